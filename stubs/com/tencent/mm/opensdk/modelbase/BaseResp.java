// 微信 OpenSDK 的替身。
package com.tencent.mm.opensdk.modelbase;

/**
 * Concrete with a constructor-set type; in OpenSDK it is abstract and subclasses supply getType.
 */
public class BaseResp {

    public final int type;
    public int errCode;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
