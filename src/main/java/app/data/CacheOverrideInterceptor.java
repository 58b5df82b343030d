/*
 * Rewrites the caching headers of every response passing through the OkHttp chain so that a cache
 * may keep it, and serve it stale, for up to twelve hours, whatever the server sent.
 */
package app.data;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheOverrideInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain2) throws IOException {
        Response response = chain2.proceed(chain2.request());
        CacheControl CACHE_CONTROL = new CacheControl.Builder()
                .maxAge(12, TimeUnit.HOURS)
                .maxStale(12, TimeUnit.HOURS)
                .build();
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", CACHE_CONTROL.toString())
                .build();
    }
}
