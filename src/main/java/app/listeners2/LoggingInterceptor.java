/*
 * Times each HTTP call and logs its status, method, path and duration under the "http" tag.
 */
package app.listeners2;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.util3.DebugLog;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // If proceed throws, nothing is logged and the exception passes on to the caller.
        long cost = System.currentTimeMillis();
        Request request = chain.request();
        Response resParameter = chain.proceed(request);
        cost = System.currentTimeMillis() - cost;
        // For example, a 200 GET to /v1/items taking 42 ms logs "← 200 GET /v1/items cost=42ms";
        // encodedPath leaves out the query string.
        String tag = "\u2190 " + resParameter.code() + " " + request.method() + " " + request.url().encodedPath() + " cost=" + cost + "ms";
        DebugLog.logWithTag("http", tag);
        return resParameter;
    }
}
