// 微信 OpenSDK 的替身。
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {

    /**
     * Ignores context and appId and builds the response from the extras wx_resp_type, wx_resp_code
     * and wx_resp_err_code, returning false when the type is 0; the OpenSDK's handleIntent instead
     * reads the response WeChat sends back.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return (intent, handler) -> {
            int type = intent.getIntExtra("wx_resp_type", 0);
            if (type == 0) {
                return false;
            }
            BaseResp resp = type == SendAuth.TYPE ? new SendAuth.Resp(intent.getStringExtra("wx_resp_code")) : new BaseResp(type);
            resp.errCode = intent.getIntExtra("wx_resp_err_code", 0);
            handler.onResp(resp);
            return true;
        };
    }
}
