package com.gardebex.free_diy.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import lifecycle.ActivityLifecycleProvider
import lifecycle.FragmentLifecycleProvider
import lifecycle.LifecycleProvider

/**
 * Glide requests for a screen, and the transformers that end a stream with a screen's lifecycle.
 * A lifecycle source is a screen or view that is a lifecycle.LifecycleProvider (every framework
 * activity and fragment is); anything else is refused.
 */
object GlideRequestProvider {

    @JvmStatic
    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    /** Ends the stream when the source reaches the event. */
    @JvmStatic
    fun <T> bindUntilEvent(source: Any?, event: Enum<*>): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(subject(source), event)

    /** The same, arguments the other way round. */
    @JvmStatic
    fun <T> bindUntilEvent(event: Enum<*>, source: Any?): LifecycleTransformer<T> = bindUntilEvent(source, event)

    /** The same as bindUntilEvent. */
    @JvmStatic
    fun <T> bindUntilEventFirst(event: Enum<*>, source: Any?): LifecycleTransformer<T> = bindUntilEvent(source, event)

    /** The same as bindUntilEvent. */
    @JvmStatic
    fun <T> bindLifecycle(source: Any?, event: Enum<*>): LifecycleTransformer<T> = bindUntilEvent(source, event)

    /** Ends the stream at the event that matches the one the source is in now (create -> destroy, ...). */
    @JvmStatic
    fun <T> bindViewLifecycle(source: Any?): LifecycleTransformer<T> {
        @Suppress("UNCHECKED_CAST")
        return when (source) {
            is ActivityLifecycleProvider ->
                RxLifecycleAndroid.bindActivity(source.lifecycleSubject() as Observable<ActivityEvent>)
            is FragmentLifecycleProvider ->
                RxLifecycleAndroid.bindFragment(source.lifecycleSubject() as Observable<FragmentEvent>)
            else -> throw IllegalArgumentException("this is view is not lifecycleAble")
        }
    }

    /** The same as bindViewLifecycle. */
    @JvmStatic
    fun <T> bindLifecycle(source: Any?): LifecycleTransformer<T> = bindViewLifecycle(source)

    /** The same as bindViewLifecycle. */
    @JvmStatic
    fun <T> applyScheduler(source: Any?): LifecycleTransformer<T> = bindViewLifecycle(source)

    private fun subject(source: Any?): Observable<Enum<*>> {
        val provider = source as? LifecycleProvider<*>
            ?: throw IllegalArgumentException("this is view is not lifecycleAble")
        @Suppress("UNCHECKED_CAST")
        return provider.lifecycleSubject() as Observable<Enum<*>>
    }
}
