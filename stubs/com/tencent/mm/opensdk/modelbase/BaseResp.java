// 替身：微信 OpenSDK 的最小替代。
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {

    public final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
