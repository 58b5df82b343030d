/*
 * Builds a new RetrofitServiceFactory on each get call and fills in its Retrofit and RxCache
 * providers and its cache factory from this provider's own injected providers. Each factory built
 * this way has its own service cache. That cache is left unset here and is created on the
 * factory's first getService call.
 */
package app.rx2;

import android.app.Application;

import app.cache2.Cache2;

import app.di.ApplicationComponent.ApplicationProvider;
import javax.inject.Provider;
import app.ui.click.Providers;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFactoryProvider implements Provider<RetrofitServiceFactory> {
    public final Provider<Retrofit> retrofitProvider;
    public final Provider rxCacheProvider;
    public final ApplicationProvider applicationProvider;
    public final Provider<Cache2.CacheFactory<String, Object>> cacheFactoryProvider;

    public ServiceFactoryProvider(Provider<Retrofit> retrofitProvider, Provider rxCacheProvider,
                                  ApplicationProvider applicationProvider,
                                  Provider<Cache2.CacheFactory<String, Object>> cacheFactoryProvider) {
        this.retrofitProvider = retrofitProvider;
        this.rxCacheProvider = rxCacheProvider;
        this.applicationProvider = applicationProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
    }

    @Override
    public RetrofitServiceFactory get() {
        RetrofitServiceFactory retrofitServiceFactory = new RetrofitServiceFactory();
        retrofitServiceFactory.retrofitProvider = Providers.wrap(this.retrofitProvider);
        retrofitServiceFactory.rxCacheProvider = Providers.wrap(this.rxCacheProvider);

        Application application = (Application) applicationProvider.get();
        // getService needs this field to build the service cache on its first call, so leaving it
        // unset makes that first call fail.
        retrofitServiceFactory.cacheFactory = this.cacheFactoryProvider.get();
        return retrofitServiceFactory;
    }
}
