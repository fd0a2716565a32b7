// 微信 OpenSDK 的替身。
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    public static final int TYPE = 1;

    /**
     * Holds only code; the OpenSDK Resp also has state, lang and country fields.
     */
    public static final class Resp extends BaseResp {

        public final String code;

        public Resp(String code) {
            super(TYPE);
            this.code = code;
        }
    }
}
