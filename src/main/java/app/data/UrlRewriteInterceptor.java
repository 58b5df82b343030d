/*
 * Sends marked requests to the host currently configured as base URL, leaving all others
 * untouched.
 */
package app.data;

import app.adsmanager.CommonAdUmManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UrlRewriteInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String headerValue = request.header("url_dynamic_head_key");
        // Only the exact marker value set by buildSignedRequest triggers the rewrite.
        if (headerValue != null && headerValue.equals("url_dynamic_head_value")) {
            HttpUrl originalUrl = request.url();
            HttpUrl apiUrl = HttpUrl.parse(CommonAdUmManager.Companion.getInstance().getBaseUrl());
            // Path, query and the remaining headers are kept; only scheme, host and port change.
            // The base URL must parse, since HttpUrl.parse gives null otherwise.
            HttpUrl newUrl = originalUrl.newBuilder()
                    .scheme(apiUrl.scheme())
                    .host(apiUrl.host())
                    .port(apiUrl.port())
                    .build();
            Request newRequest = request.newBuilder()
                    .removeHeader("url_dynamic_head_key")
                    .url(newUrl)
                    .build();
            return chain.proceed(newRequest);
        }
        return chain.proceed(request);
    }
}
