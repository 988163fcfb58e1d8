/*
 * Keeps one process-wide OkHttpClient with 60-second timeouts, which is created when the class
 * loads and can be replaced through setClient. It also holds a global User-Agent that
 * applyUserAgent writes into request builders whenever the request names none of its own.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.androidnetworking.common.ANRequest;

public abstract class HttpClientHolder {

    /**
     * While this field is being initialized, client is still null, so getOrCreateClient falls
     * through to createClient.
     */
    public static OkHttpClient client = getOrCreateClient();

    public static String userAgent = null;

    /**
     * The request's own User-Agent wins; otherwise the global userAgent is copied into the
     * request and sent.
     */
    public static void applyUserAgent(Request.Builder builder, ANRequest request) {
        if (request.getUserAgent() != null) {
            builder.addHeader("User-Agent", request.getUserAgent());
        } else if (userAgent != null) {
            request.setUserAgent(userAgent);
            builder.addHeader("User-Agent", userAgent);
        }

        // builder.headers replaces every header set so far, which drops the User-Agent added
        // above. It is added back below unless the request's own headers already carry one.
        Headers headers = request.getHeaders();
        if (headers != null) {
            builder.headers(headers);

            if (request.getUserAgent() != null && !headers.names().contains("User-Agent")) {
                builder.addHeader("User-Agent", request.getUserAgent());
            }
        }
    }
    public static OkHttpClient getOrCreateClient() {
        return client != null ? client : createClient();
    }

    public static OkHttpClient createClient() {
        return new OkHttpClient()
                .newBuilder()
                .connectTimeout(60L, TimeUnit.SECONDS)   // connect timeout 60s
                .readTimeout(60L, TimeUnit.SECONDS)      // read timeout 60s
                .writeTimeout(60L, TimeUnit.SECONDS)     // write timeout 60s
                .build();
    }
    public static void setClient(OkHttpClient client) {
        HttpClientHolder.client = client;
    }
}
