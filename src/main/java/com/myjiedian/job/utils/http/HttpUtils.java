/*
 * Runs blocking GETs on a shared OkHttpClient and returns the body text, or null on IOException;
 * the test replaces the public client field.
 */
package com.myjiedian.job.utils.http;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpUtils {

    public static OkHttpClient client = new OkHttpClient();

    public static String getUrl(String url, HashMap<String, String> headers) {
        Request request = new Request.Builder().url(url).headers(Headers.of(headers)).build();
        // The response closes after its body is read; HTTP error statuses still return their body
        // rather than null.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
