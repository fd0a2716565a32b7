/*
 * Receives WeChat's callback after a payment request and then closes. onCreate and onNewIntent
 * both pass their intent to the API handle, which calls back into onResp. No result is forwarded
 * elsewhere from here.
 */
package meldaria.com.xx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注意：WXPayEntryActivity是固定死的包路径，错误的包路径将收不到回调哦
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "app_id");

        //处理微信传入的 intent，结果回调到本类的 onReq / onResp
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the existing activity is
        // reused instead of recreated.
        setIntent(intent);

        //用于接收新的intent
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        resp.getType();
        // Every response closes the activity, whatever its type or error code.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }
}
