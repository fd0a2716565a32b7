/*
 * Bus event for WeChat callbacks; loginSuccess stays false and code null unless setLoginSuccess
 * runs.
 */
package com.myjiedian.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class WechatRespEvent implements LiveEvent {

    public boolean loginSuccess;
    public String code;

    public void setLoginSuccess(String code) {
        this.loginSuccess = true;
        this.code = code;
    }
}
