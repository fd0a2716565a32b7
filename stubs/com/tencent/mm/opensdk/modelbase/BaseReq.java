// 微信 OpenSDK 的替身。
package com.tencent.mm.opensdk.modelbase;

/**
 * Empty here; the OpenSDK class declares fields and abstract methods.
 */
public abstract class BaseReq {
}
