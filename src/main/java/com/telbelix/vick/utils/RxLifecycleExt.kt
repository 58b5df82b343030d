package com.telbelix.vick.utils

import com.telbelix.vick.mvp.IView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.BehaviorSubject
import lifecycle.ActivityLifecycleProvider

/**
 * Ends the stream when the view's activity reaches [event]. The view must be an
 * ActivityLifecycleProvider (every IBasePActivity is).
 */
fun <T> bindUntilEvent(view: IView, event: ActivityEvent): LifecycleTransformer<T> {
    val provider = view as? ActivityLifecycleProvider
        ?: throw IllegalArgumentException("view isn't ActivityLifecycleProvider")
    @Suppress("UNCHECKED_CAST")
    val subject = provider.lifecycleSubject() as BehaviorSubject<ActivityEvent>
    return RxLifecycle.bindUntilEvent(subject, event)
}
