// 微信 OpenSDK 的替身。
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

public interface IWXAPI {

    /**
     * Only handleIntent; the OpenSDK interface also declares registerApp and sendReq.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
