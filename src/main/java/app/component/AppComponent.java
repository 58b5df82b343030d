package app.component;

import android.app.Application;

import com.google.gson.Gson;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.di.module.ClientModule;
import com.telbelix.vick.http.GlobalHttpHandler;
import com.telbelix.vick.integration.AppActivityLifecycle;
import com.telbelix.vick.integration.AppBaseFragmentLifecycle;
import com.telbelix.vick.integration.lifecycle.ActivityLifecycleForRxLifecycle;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.cache2.Cache2;
import app.cache2.LruCache;
import app.cache2.MixedCache;
import app.http.HttpConfig;
import app.rx2.RetrofitServiceFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app-wide objects, built once on first use from the HTTP settings of the config modules:
 * the global cache, Gson, the OkHttp client, Retrofit, the service factory and the framework's
 * lifecycle callbacks.
 */
public final class AppComponent implements com.telbelix.vick.di.component.AppComponent {
    public final ClientModule clientModule;
    public final HttpConfig config;
    public final BaseApplication application;

    private Cache2<String, Object> globalCache;
    private Gson gson;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private RetrofitServiceFactory retrofitManager;
    private AppActivityLifecycle baseLifecycle;
    private ActivityLifecycleForRxLifecycle rxLifecycle;

    /**
     * The framework's activity callbacks, as the screen graph reads them.
     */
    public final Provider<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = this::provideAppBaseLifecycle;
    public final Provider<Application.ActivityLifecycleCallbacks> rxLifecycleCallbacks = this::provideAppRxLifecycle;

    public AppComponent(ClientModule clientModule, HttpConfig config, BaseApplication application) {
        this.clientModule = clientModule;
        this.config = config;
        this.application = application;
    }

    /**
     * The global cache (provideGlobalCache).
     */
    public Cache2<String, Object> cache() {
        return provideGlobalCache();
    }

    /**
     * The Retrofit service factory (provideRetrofitManager).
     */
    public RetrofitServiceFactory serviceFactory() {
        return provideRetrofitManager();
    }

    /**
     * The presenter of screens without one (provideNullPresenter).
     */
    public com.melritor.base.BasePresenter presenter() {
        return (com.melritor.base.BasePresenter) provideNullPresenter();
    }

    @Override
    public Application application() {
        return application;
    }

    /**
     * The global cache; "Keep=" keys are never evicted.
     */
    public Cache2<String, Object> getCache() {
        return provideGlobalCache();
    }

    /**
     * Builds a new LRU cache sized by the config.
     */
    public Cache2.CacheFactory<String, Object> cacheFactory() {
        return config -> new LruCache<>(config.maxSize);
    }

    @Override
    public synchronized Cache2<String, Object> provideGlobalCache() {
        if (globalCache == null) {
            globalCache = new MixedCache<>(150);
        }
        return globalCache;
    }

    @Override
    public synchronized Application.ActivityLifecycleCallbacks provideAppBaseLifecycle() {
        if (baseLifecycle == null) {
            baseLifecycle = new AppActivityLifecycle();
            baseLifecycle.cache = provideGlobalCache();
            baseLifecycle.fragmentLifecycle = new AppBaseFragmentLifecycle();
        }
        return baseLifecycle;
    }

    @Override
    public synchronized Application.ActivityLifecycleCallbacks provideAppRxLifecycle() {
        if (rxLifecycle == null) {
            rxLifecycle = new ActivityLifecycleForRxLifecycle();
        }
        return rxLifecycle;
    }

    @Override
    public Object provideNullPresenter() {
        return null;
    }

    public synchronized Gson gson() {
        if (gson == null) {
            gson = clientModule.provideGson(application, null);
        }
        return gson;
    }

    /**
     * Adds the configured headers to every request, then the configured interceptors run.
     */
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            ArrayList<Interceptor> interceptors = new ArrayList<>();
            final Map<String, String> headers = config.headers;
            if (headers != null && !headers.isEmpty()) {
                interceptors.add(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                });
            }
            if (config.interceptors != null) {
                interceptors.addAll(config.interceptors);
            }
            ExecutorService executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>());
            Interceptor passThrough = chain -> chain.proceed(chain.request());
            okHttpClient = clientModule.provideOkHttpClient(application, null, GlobalHttpHandler.EMPTY, passThrough,
                    interceptors, executor);
        }
        return okHttpClient;
    }

    /**
     * Retrofit on the configured base URL, with the configured converters before Gson.
     */
    public synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = clientModule.provideRetrofit(application, (context, builder) -> {
                if (config.converters != null) {
                    for (Converter.Factory factory : config.converters) {
                        builder.addConverterFactory(factory);
                    }
                }
            }, okHttpClient(), config.baseUrl, gson());
        }
        return retrofit;
    }

    @Override
    public synchronized RetrofitServiceFactory provideRetrofitManager() {
        if (retrofitManager == null) {
            RetrofitServiceFactory factory = new RetrofitServiceFactory();
            factory.retrofitProvider = this::retrofit;
            factory.cacheFactory = cacheFactory();
            retrofitManager = factory;
        }
        return retrofitManager;
    }
}
