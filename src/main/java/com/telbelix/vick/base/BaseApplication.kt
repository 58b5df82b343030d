package com.telbelix.vick.base

import android.app.Activity
import android.content.Context
import app.delegate.AppDelegate
import com.telbelix.vick.di.component.AppComponent
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import app.lifecycle2.TrackedApplication

/**
 * Framework application, on the app's tracked-application base (activity tracking, remote config,
 * update dialog; the consent and ad managers take it as a TrackedApplication): owns the AppDelegate and forwards attachBaseContext, onCreate,
 * onTerminate and onLowMemory to it. The delegate reads the config modules named in the
 * manifest, builds the AppComponent and registers the framework's callbacks; screens are
 * injected through [androidInjector].
 */
abstract class BaseApplication : TrackedApplication(), HasAndroidInjector {

    @JvmField
    var mAppDelegate: AppDelegate? = null

    /**
     * The same delegate as mAppDelegate, under the name other callers use.
     */
    @JvmField
    var appDelegate: AppDelegate? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        BaseApplication.instance = this
        val delegate = AppDelegate()
        mAppDelegate = delegate
        appDelegate = delegate
        delegate.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        mAppDelegate?.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        mAppDelegate?.onTerminate(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mAppDelegate?.onLowMemory(this)
    }

    /**
     * The screen graph's injector, set on the delegate by the config module; it throws for a class
     * it has no factory for.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        @Suppress("UNCHECKED_CAST")
        return mAppDelegate!!.androidInjector as AndroidInjector<Any>
    }

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication

        /**
         * The activity most recently resumed.
         */
        @JvmStatic
        lateinit var lastActivity: Activity

        @JvmStatic
        fun getApp(): BaseApplication = instance

        fun getContext(): Context = instance

        /**
         * Valid once onCreate has run; it throws before.
         */
        @JvmStatic
        fun getAppComponent(): AppComponent {
            return instance.mAppDelegate!!.getAppComponent()
                ?: throw IllegalStateException("AppComponent is not built yet")
        }
    }
}
