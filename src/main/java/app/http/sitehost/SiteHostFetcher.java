/*
 * As a Runnable, asks a site-host endpoint for the current site's name and host and reports them
 * to one listener. The request carries a fixed x-cloud-site-id header. The listener receives
 * either both parsed values or a pair of nulls, so callers only need to handle those two cases.
 */
package app.http.sitehost;

import android.text.TextUtils;

import com.myjiedian.job.utils.http.HttpUtils;
import com.myjiedian.job.utils.http.OnGetSiteHostListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SiteHostFetcher implements Runnable {

    public final OnGetSiteHostListener listener;

    public SiteHostFetcher(OnGetSiteHostListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        OnGetSiteHostListener listener = this.listener;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("x-cloud-site-id", "480");
        String json = HttpUtils.getUrl("https://sitehost.example/api/site-host", headers);
        try {
            // TextUtils.isEmpty covers both null and "", so an absent body skips parsing and
            // reports nulls instead of making JSONObject throw.
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                // Expects a body shaped like {"data":{"site_name":...,"host":...}}. A missing data
                // object or key throws JSONException, which lands in the catch below.
                JSONObject data = jsonObject.getJSONObject("data");
                listener.onSiteHost(data.getString("site_name"), data.getString("host"));
            } else {
                listener.onSiteHost(null, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse failures are reported the same way as an empty body.
            listener.onSiteHost(null, null);
        }
    }
}
