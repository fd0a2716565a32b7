package app.network.headers;

import android.util.Log;

import com.myjiedian.job.base.SystemConst;

import h.o.b_2;
import h.o.f_2;

import j.f0;
import j.i0;
import j.j0;
import j.x;
import j.y;
import j.z;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderInterceptor implements z {

    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final j0 intercept(z.a_2 chain) throws IOException {
        Log.d("OkHttp", "authorization:  Bearer ***");
        Log.d("OkHttp", "x-platform: 4");
        Log.d("OkHttp", "x-cloud-site-id: 480");
        Log.d("OkHttp", "x-site-id: " + SystemConst.getSiteId());

        // Rebuild the request from its parts, adding the extra headers
        f0 originalRequest = chain.S();
        y url = originalRequest.b;
        String method = originalRequest.c;
        i0 body = originalRequest.e;
        Map tags;
        if (originalRequest.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = b_2.p(originalRequest.f_3);
        }
        x.a_2 headers = originalRequest.d.c();
        headers.a("authorization", "Bearer " + SystemConst.getToken());
        headers.a("x-platform", "4");
        headers.a("x-cloud-site-id", "480");
        headers.a("x-site-id", String.valueOf(SystemConst.getSiteId()));
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        x builtHeaders = headers.d();
        Map immutableTags;
        if (tags.isEmpty()) {
            b_2.b();
            immutableTags = f_2.a;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return chain.d(new f0(url, method, builtHeaders, body, immutableTags));
    }
}
