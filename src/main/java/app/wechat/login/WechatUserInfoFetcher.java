/*
 * As a Runnable, turns a WeChat OAuth authorization code into a user profile through two chained
 * HTTP calls. The first call exchanges the code for an access token and openid; the second uses
 * both to fetch the profile. The fields are packed into a WechatUserInfoBean and handed to the
 * optional listener. Any failure along the way delivers null instead.
 */
package app.wechat.login;

import com.myjiedian.job.bean.WechatUserInfoBean;
import com.myjiedian.job.utils.wechat.OnGetWechatUserInfoListener;
import com.myjiedian.job.utils.wechat.WeChatUtils;

import org.json.JSONObject;

public final class WechatUserInfoFetcher implements Runnable {

    public final String code;
    public final OnGetWechatUserInfoListener listener;

    public WechatUserInfoFetcher(String code, OnGetWechatUserInfoListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String code = this.code;
        OnGetWechatUserInfoListener listener = this.listener;
        try {
            String getAuthUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + "YOUR_WECHAT_APP_ID" + "&secret=" + "YOUR_WECHAT_APP_SECRET" + "&code=" + code + "&grant_type=authorization_code";
            String authJson = WeChatUtils.getUrl(getAuthUrl);

            JSONObject authJsonObject = new JSONObject(authJson);
            // If the token reply lacks access_token or openid, for example an error object,
            // getString throws and control jumps to the catch, skipping the second call.
            String accessToken = authJsonObject.getString("access_token");
            String open_id = authJsonObject.getString("openid");

            // This request needs both values from the first reply, so the two calls must run in
            // this order.
            String getInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + open_id;
            String infoJson = WeChatUtils.getUrl(getInfoUrl);

            JSONObject infoJsonObject = new JSONObject(infoJson);
            String nickname = infoJsonObject.getString("nickname");
            // Every profile field is required: getString and getInt throw on an absent key. A
            // reply without unionid, for example, yields null for the whole result rather than a
            // partial bean.
            int sex = infoJsonObject.getInt("sex");
            String headimgurl = infoJsonObject.getString("headimgurl");
            String country = infoJsonObject.getString("country");
            String province = infoJsonObject.getString("province");
            String city = infoJsonObject.getString("city");
            String unionid = infoJsonObject.getString("unionid");

            // open_id comes from the token reply, not the profile reply.
            WechatUserInfoBean userInfoBean = new WechatUserInfoBean(nickname, sex, headimgurl, country, province, city, unionid, open_id);
            if (listener != null) {
                listener.onGetWechatUserInfo(userInfoBean);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onGetWechatUserInfo(null);
            }
            e.printStackTrace();
        }
    }
}
