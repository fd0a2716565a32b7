/*
 * Receives the fetched WeChat profile, or null when the code is rejected.
 */
package com.myjiedian.job.utils.wechat;

import com.myjiedian.job.bean.WechatUserInfoBean;

public interface OnGetWechatUserInfoListener {

    void onGetWechatUserInfo(WechatUserInfoBean userInfoBean);
}
