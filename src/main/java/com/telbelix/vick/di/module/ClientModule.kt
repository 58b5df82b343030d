/*
 * Builds the app's networking, caching and event bus objects. One Gson instance serves both as the
 * Retrofit converter and as the RxCache serializer, and the OkHttp client carries Retrofit's
 * requests. Each factory takes an optional configuration callback. A null callback is skipped;
 * otherwise it may change the builder before the object is built. Because of these dependencies,
 * Gson must be built first, then OkHttp, then Retrofit.
 */
package com.telbelix.vick.di.module

import android.app.Application

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telbelix.vick.di.listener.EventBusBuilderConfiguration
import com.telbelix.vick.di.listener.GsonConfiguration
import com.telbelix.vick.di.listener.OkHttpConfiguration
import com.telbelix.vick.di.listener.RetrofitConfiguration
import com.telbelix.vick.di.listener.RxCacheConfiguration
import com.telbelix.vick.http.GlobalHttpHandler
import com.telbelix.vick.integration.EventBusWrapper
import com.telbelix.vick.utils.FileUtils

import io.rx_cache2.internal.RxCache
import io.victoralbertos.jolyglot.GsonSpeaker

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ClientModule {

    /**
     * The configuration changes the builder before create is called, so its type adapters and
     * settings apply to the returned instance.
     */
    fun provideGson(application: Application, configuration: GsonConfiguration?): Gson {
        val builder = GsonBuilder()
        configuration?.gsonConfiguration(application, builder)
        return builder.create()
    }

    /**
     * A request passes first through the global handler interceptor, which may replace it. Next
     * come the extra interceptors in list order, and last the network interceptor, which sees only
     * requests that actually reach the network.
     */
    fun provideOkHttpClient(application: Application,
                            configuration: OkHttpConfiguration?,
                            globalHttpHandler: GlobalHttpHandler,
                            interceptor: Interceptor,
                            interceptors: ArrayList<Interceptor>?,
                            executorService: ExecutorService): OkHttpClient {
        // The configuration runs after the defaults set below, so it can override the 10-second
        // timeouts or the dispatcher.
        val builder = OkHttpClient.Builder()
        builder
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addNetworkInterceptor(interceptor)
            .addInterceptor(object: Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    globalHttpHandler.run {
                        return chain.proceed(onHttpRequestBefore(chain, chain.request()))
                    }
                }
            })

        interceptors?.run {
            for (interceptor in this) {
                builder.addInterceptor(interceptor)
            }
        }
        //为 OkHttp 设置默认的线程池
        builder.dispatcher(Dispatcher(executorService))
        //应用于 OkHttp 的配置
        configuration?.run { okHttpConfiguration(application, builder) }
        return builder.build()
    }

    fun provideRetrofit(application: Application, configuration: RetrofitConfiguration?,
                        okHttpClient: OkHttpClient, httpUrl: HttpUrl, gson: Gson): Retrofit {
        val builder = Retrofit.Builder()
        builder
            .baseUrl(httpUrl)
            .client(okHttpClient)
        //应用于 Retrofit 的配置
        configuration?.run { retrofitConfiguration(application, builder) }
        // These are added after the configuration hook, so any converter or call adapter factories
        // it adds are tried before these ones.
        builder
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使用 Rxjava
            .addConverterFactory(GsonConverterFactory.create(gson))//使用 Gson
        return builder.build()
    }

    fun provideRxCache(application: Application, configuration: RxCacheConfiguration?, file: File, gson: Gson): RxCache {
        val builder = RxCache.Builder()
        configuration?.run { configRxCache(application, builder) }
        // Persisted data goes in an RxCache subfolder of the given directory, and that folder is
        // created before the builder is finished.
        val cacheDirectory = File(file, "RxCache")
        FileUtils.makeDirs(cacheDirectory)
        return builder.persistence(cacheDirectory, GsonSpeaker(gson))
    }

    fun provideEventBus(eventBusBuilderConfiguration: EventBusBuilderConfiguration?): EventBusWrapper {
        // This is true only when a configuration was supplied, and the wrapper receives it
        // together with the default bus.
        val needInstallDefaultEventBus: Boolean
        val eventBusBuilder = EventBus.builder()
        if (eventBusBuilderConfiguration != null) {
            eventBusBuilderConfiguration.eventBusBuilderConfiguration(eventBusBuilder)
            needInstallDefaultEventBus = true
        } else {
            needInstallDefaultEventBus = false
        }

        // Makes this builder's bus the process-wide default, which is the bus that getDefault
        // returns below.
        eventBusBuilder.installDefaultEventBus()
        return EventBusWrapper(EventBus.getDefault(), needInstallDefaultEventBus)
    }
}
