/*
 * Sets up the OkHttp client builder with long timeouts, a disk response cache in the app's cache
 * directory, one network interceptor and three application interceptors.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import app.events.OkHttpConfiguration;
import app.data.CacheOverrideInterceptor;
import app.network.CommonHeaderInterceptor;
import app.data.UrlRewriteInterceptor;

import com.telbelix.vick.base.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientConfigurer implements OkHttpConfiguration {

    public final BaseApplication application;

    public HttpClientConfigurer(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void configure(@NonNull OkHttpClient.Builder builder) {
        builder.connectTimeout(180, TimeUnit.SECONDS);
        builder.readTimeout(180, TimeUnit.SECONDS);
        builder.writeTimeout(180, TimeUnit.SECONDS);
        // As a network interceptor it sees only responses that come from the network, before they
        // reach the cache; it does not see cache hits.
        builder.addNetworkInterceptor(new CacheOverrideInterceptor());
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps in the http_cache directory.
        int SIZE_OF_CACHE = 10 * 1024 * 1024;
        builder.cache(new Cache(new File(application.getCacheDir(), "http_cache"), SIZE_OF_CACHE));
        // Application interceptors run in the order added (headers, URL rewrite, then logging), so
        // the logger's timing covers the cache, the network interceptor and the call itself.
        builder.addInterceptor(new CommonHeaderInterceptor());
        builder.addInterceptor(new UrlRewriteInterceptor());
        builder.addInterceptor(new LoggingInterceptor());
    }
}
