/*
 * Hands out proxied Retrofit service implementations, one per interface, and keeps them in a cache
 * keyed by canonical class name that is created lazily. retrofitProvider and cacheFactory must be
 * set before the first getService call. Each proxy sends its method calls through
 * RetrofitInvocationHandler.
 */
package app.rx2;

import app.cache2.Cache2;
import app.cache2.CacheConfig;

import javax.inject.Provider;

import io.rx_cache2.internal.RxCache;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory {

    public Provider<Retrofit> retrofitProvider;

    public Provider<RxCache> rxCacheProvider;
    public Cache2<String, Object> serviceCache;
    public Cache2.CacheFactory<String, Object> cacheFactory;

    public <T> T getService(Class<T> service) {
        if (serviceCache == null) {
            serviceCache = cacheFactory.create(CacheConfig.DEFAULT);
        }
        if (serviceCache == null) {
            throw new NullPointerException("mRetrofitServiceCache is null ");
        } else {
            String canonicalName = service.getCanonicalName();
            // Local and anonymous classes have no canonical name, so they all share the empty key.
            if (canonicalName == null) {
                canonicalName = "";
            }

            T retrofitService = (T) serviceCache.get(canonicalName);
            // A cache miss builds a proxy that implements only the requested interface and stores
            // it, so later calls for the same interface return the same proxy.
            if (retrofitService == null) {
                ClassLoader classLoader = service.getClassLoader();
                Class[] interfaces = new Class[]{service};
                InvocationHandler handler = new RetrofitInvocationHandler(retrofitProvider.get(), service);
                retrofitService = (T) Proxy.newProxyInstance(classLoader, interfaces, handler);
                serviceCache.put(canonicalName, retrofitService);

            }
            return retrofitService;
        }
    }
}
