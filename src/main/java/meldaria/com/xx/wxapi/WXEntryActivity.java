/*
 * Receives WeChat's callback after a login request, relays the outcome to the rest of the app
 * through LiveEventBus, then closes itself. onCreate creates the API handle and passes it the
 * launching intent, which calls back into onResp. onResp finishes the activity whatever the
 * response type.
 */
package meldaria.com.xx.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.myjiedian.job.bean.event.WechatRespEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注意：WXEntryActivity是固定死的包路径，错误的包路径将收不到回调哦
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        //处理微信传入的 intent，结果回调到本类的 onReq / onResp
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) resp).code;
            //获取到 code，用于换取 access_token

            WechatRespEvent wechatRespEvent = new WechatRespEvent();
            // Only ERR_OK stores the code. A cancelled or denied login still posts an event, just
            // without setLoginSuccess, so subscribers hear of every auth response.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                wechatRespEvent.setLoginSuccess(code);
            }
            LiveEventBus.get(WechatRespEvent.class).post(wechatRespEvent);
        }
        // The guard avoids calling finish again on an activity that is already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Incoming requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }
}
