// 替身：微信 OpenSDK 的最小替代。
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
