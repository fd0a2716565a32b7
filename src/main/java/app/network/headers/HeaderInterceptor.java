/*
 * OkHttp interceptor that adds authorization, platform and site headers to every outgoing request
 * before passing it down the chain. It builds a new Request from the original's URL, method, body
 * and tags, with the original headers plus four added entries. The token and site id are read from
 * SystemConst on each call, so a change there applies to the next request.
 */
package app.network.headers;

import android.util.Log;

import com.myjiedian.job.base.SystemConst;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderInterceptor implements Interceptor {

    /**
     * Shared instance; the interceptor keeps no state, so one object can serve every client.
     */
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The token is logged as a masked literal, so these log lines do not expose its value.
        Log.d("OkHttp", "authorization:  Bearer ***");
        Log.d("OkHttp", "x-platform: 4");
        Log.d("OkHttp", "x-cloud-site-id: 480");
        Log.d("OkHttp", "x-site-id: " + SystemConst.getSiteId());

        // Rebuild the request from its parts, adding the extra headers
        Request originalRequest = chain.request();
        HttpUrl url = originalRequest.url();
        String method = originalRequest.method();
        RequestBody body = originalRequest.body();
        Map tags;
        // toMutableMap makes a fresh copy, so the new request does not share the original's tag
        // map; an empty source just becomes a new empty map.
        if (originalRequest.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(originalRequest.getTags$okhttp());
        }
        Headers.Builder headers = originalRequest.headers().newBuilder();
        // Headers.Builder.add appends rather than replaces, so a request that already carries one
        // of these names ends up with both values.
        headers.add("authorization", "Bearer " + SystemConst.getToken());
        headers.add("x-platform", "4");
        headers.add("x-cloud-site-id", "480");
        headers.add("x-site-id", String.valueOf(SystemConst.getSiteId()));
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers builtHeaders = headers.build();
        Map immutableTags;
        // Empty tags become the shared empty map; otherwise an unmodifiable copy keeps later edits
        // to the mutable map from reaching the built request.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return chain.proceed(new Request(url, method, builtHeaders, body, immutableTags));
    }
}
