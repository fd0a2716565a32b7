/*
 * Robolectric tests for the site-host and WeChat profile fetches against a MockWebServer, the
 * header interceptor, the WeChat callback activities and the launcher's policy links. answer
 * queues canned replies in order and swaps HttpUtils.client for one that reroutes every request to
 * the local server, so fetchers reach it whatever host they name. Each request consumes the next
 * reply, so the order of runs and of takeRequest calls matters.
 */
package meldaria.com.xx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.http.sitehost.SiteHostFetcher;
import app.network.headers.HeaderInterceptor;
import app.wechat.login.WechatUserInfoFetcher;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.myjiedian.job.base.SystemConst;
import com.myjiedian.job.bean.WechatUserInfoBean;
import com.myjiedian.job.bean.event.WechatRespEvent;
import com.myjiedian.job.ui.tools.web.WebViewActivity;
import com.myjiedian.job.utils.http.HttpUtils;
import com.myjiedian.job.utils.http.OnGetSiteHostListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meldaria.com.xx.wxapi.WXEntryActivity;
import meldaria.com.xx.wxapi.WXPayEntryActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * JUnit creates a new instance per test, so each test gets its own server and reply queue.
     */
    private final MockWebServer server = new MockWebServer();

    private void answer(String... bodies) {
        for (String body : bodies) {
            server.enqueue(new MockResponse().setBody(body));
        }
        // Each request keeps its path and query but goes over plain http to the mock server's host
        // and port; HttpUtils.client is static, so the swap stays in place after the test.
        HttpUtils.client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                .build())).build();
    }

    @Test
    public void siteHostReachesListenerOrNulls() throws Exception {
        // The first reply yields S and h; the empty body and the empty object each yield two
        // nulls, six entries in all.
        answer("{\"data\":{\"site_name\":\"S\",\"host\":\"h\"}}", "", "{}");
        List<String> got = new ArrayList<>();
        OnGetSiteHostListener listener = (siteName, host) -> got.addAll(Arrays.asList(siteName, host));
        for (int i = 0; i < 3; i++) {
            new SiteHostFetcher(listener).run();
        }
        assertEquals(Arrays.asList("S", "h", null, null, null, null), got);
        // Only the first recorded request is checked, for the x-cloud-site-id header value
        // asserted here.
        assertEquals("480", server.takeRequest().getHeader("x-cloud-site-id"));
    }

    @Test
    public void wechatCodeBecomesUserInfoOrNull() throws Exception {
        // The good code uses two replies, token then profile; the bad code gets the empty object
        // as its token reply and yields null without a profile request.
        answer("{\"access_token\":\"T\",\"openid\":\"O\"}", "{\"nickname\":\"N\",\"sex\":1,\"headimgurl\":\"H\","
                + "\"country\":\"CN\",\"province\":\"P\",\"city\":\"C\",\"unionid\":\"U\"}", "{}");
        List<WechatUserInfoBean> got = new ArrayList<>();
        new WechatUserInfoFetcher("c1", got::add).run();
        new WechatUserInfoFetcher("bad", got::add).run();
        WechatUserInfoBean bean = got.get(0);
        assertEquals(Arrays.asList("N", 1, "H", "CN", "P", "C", "U", "O"), Arrays.asList(bean.nickname, bean.sex,
                bean.headimgurl, bean.country, bean.province, bean.city, bean.unionid, bean.openid));
        assertNull(got.get(1));
        // The first request exchanges the code, sent as a query parameter; the second asks for the
        // profile with the token and openid from the first reply.
        assertEquals("c1", server.takeRequest().getRequestUrl().queryParameter("code"));
        assertEquals("/sns/userinfo?access_token=T&openid=O", server.takeRequest().getPath());
    }

    @Test
    public void headersAreAddedAndRequestKept() throws Exception {
        // The interceptor reads these: the token becomes the Bearer authorization and the site id
        // the x-site-id header.
        SystemConst.setToken("tk");
        SystemConst.setSiteId(7);
        server.enqueue(new MockResponse());
        // A fresh client with only HeaderInterceptor.INSTANCE is used, not HttpUtils.client, so no
        // rerouting is involved.
        Response response = new OkHttpClient.Builder().addInterceptor(HeaderInterceptor.INSTANCE).build().newCall(
                new Request.Builder().url(server.url("/p")).header("a", "b").tag(String.class, "tag")
                        .post(RequestBody.create("body", null)).build()).execute();
        RecordedRequest request = server.takeRequest();
        // Tag, method, body and the existing header must survive, alongside the added
        // authorization, x-platform, x-cloud-site-id and x-site-id headers.
        assertEquals(Arrays.asList("tag", "POST", "body", "b", "Bearer tk", "4", "480", "7"), Arrays.asList(
                response.request().tag(String.class), request.getMethod(), request.getBody().readUtf8(), request.getHeader("a"),
                request.getHeader("authorization"), request.getHeader("x-platform"), request.getHeader("x-cloud-site-id"),
                request.getHeader("x-site-id")));
    }

    /**
     * Builds the extras WXAPIFactory reads here; type 1 equals SendAuth.TYPE and yields a sign-in
     * response carrying code c1.
     */
    private static Intent wechatResp(int type) {
        return new Intent().putExtra("wx_resp_type", type).putExtra("wx_resp_code", "c1");
    }

    @Test
    public void wechatCallbacksPostSignInCodeAndFinish() {
        List<WechatRespEvent> events = new ArrayList<>();
        // observeForever collects every posted event without a lifecycle owner.
        LiveEventBus.get(WechatRespEvent.class).observeForever(events::add);
        Activity login = Robolectric.buildActivity(WXEntryActivity.class, wechatResp(1)).create().get();
        // A non-zero error code posts an event with loginSuccess false and no code.
        Robolectric.buildActivity(WXEntryActivity.class, wechatResp(1).putExtra("wx_resp_err_code", -2)).create();
        // Type 5 is not SendAuth.TYPE, so it posts nothing but the activity still finishes.
        Activity other = Robolectric.buildActivity(WXEntryActivity.class, wechatResp(5)).create().get();
        assertEquals(2, events.size());
        assertTrue(events.get(0).loginSuccess && !events.get(1).loginSuccess);
        assertEquals("c1", events.get(0).code);
        assertTrue(login.isFinishing() && other.isFinishing());
        // WXPayEntryActivity must finish whether the response arrives through onNewIntent or the
        // launch intent.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).create().newIntent(wechatResp(5)).get().isFinishing());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, wechatResp(5)).create().get().isFinishing());
    }

    @Test
    public void launcherLinksOpenTheirPagesInWebView() throws Exception {
        // Resolves the launcher activity from the manifest rather than naming a class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("meldaria.com.xx");
        Activity about = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        Object[][] links = {
                {R.id.tv_user_agreement, "account/agreement?from=shanyan", "用户协议", true},
                {R.id.tv_privacy_policy, "account/privacypolicy?from=shanyan", "隐私政策", true},
                {R.id.tv_permission_list, "permission-list", "", false},
                {R.id.tv_personal_info_list, "personal-information-list", "", false},
                {R.id.tv_third_share_list, "third-share-list", "", false},
        };
        for (Object[] link : links) {
            about.findViewById((int) link[0]).performClick();
            // getNextStartedActivity takes the intent the click started, which then launches a
            // real WebViewActivity.
            Activity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
            TextView title = web.findViewById(R.id.tv_title);
            WebView webView = web.findViewById(R.id.web_view);
            // Each link loads the portal base plus its path; only the first two carry a title and
            // show it.
            assertEquals("https://portal.example/seekwap/" + link[1], shadowOf(webView).getLastLoadedUrl());
            assertEquals(link[2], title.getText().toString());
            assertEquals((boolean) link[3] ? View.VISIBLE : View.GONE, title.getVisibility());
        }
    }
}
