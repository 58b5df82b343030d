package app.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import retrofit2.Converter;

/**
 * The HTTP settings the config modules give at start: the API base URL, extra interceptors,
 * headers sent with every request, extra converters and the debug flag.
 */
public final class HttpConfig {
    public HttpUrl baseUrl;
    public List<Interceptor> interceptors;
    public Map<String, String> headers;
    public List<Converter.Factory> converters;
    public boolean debug;

    /**
     * Filled by every config module in turn; a later module can overwrite what an earlier one set.
     */
    public static final class Builder {
        public HttpUrl baseUrl;
        public final List<Interceptor> interceptors = new ArrayList<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final List<Converter.Factory> converters = new ArrayList<>();
        public boolean debug;

        /**
         * Throws IllegalArgumentException for a URL that is not http or https.
         */
        public Builder baseUrl(String url) {
            this.baseUrl = HttpUrl.get(url);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder addConverter(Converter.Factory factory) {
            converters.add(factory);
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
