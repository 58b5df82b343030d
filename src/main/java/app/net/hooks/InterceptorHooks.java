/*
 * Lets an interceptor hand each request and response to pluggable hooks that may return a
 * replacement.
 */
package app.net.hooks;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hooks that may replace a request or a response passing through an interceptor.
 */
public interface InterceptorHooks {

    /**
     * Returns the request to send on; returning original leaves it unchanged.
     */
    Request onRequest(Interceptor.Chain chain,
                      Request original);

    Response onResponse(Interceptor.Chain chain,
                        Response response);

    final class Defaults {
        /**
         * Shared hooks that return both inputs unchanged, for when no change is wanted.
         */
        public static final InterceptorHooks NO_OP = new InterceptorHooks() {
            @Override
            public final Request onRequest(Interceptor.Chain chain,
                                           Request original) {
                return original;
            }

            @Override
            public final Response onResponse(Interceptor.Chain chain,
                                             Response response) {
                return response;
            }
        };
    }
}
