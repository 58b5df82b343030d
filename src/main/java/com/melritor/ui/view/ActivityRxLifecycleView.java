package com.melritor.ui.view;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import lifecycle.ActivityLifecycleProvider;

/**
 * An activity that keeps its own RxLifecycle subject. As an ActivityLifecycleProvider its subject
 * is fed by the app's ActivityLifecycleForRxLifecycle.
 */
public interface ActivityRxLifecycleView extends ActivityLifecycleProvider {

    /**
     * Whether the activity registers on EventBus.
     */
    boolean useEventBus();

    Observable<ActivityEvent> getLifecycleSubject();

    /**
     * The subject handed out by getLifecycleSubject, which must be a BehaviorSubject.
     */
    @Override
    default BehaviorSubject lifecycleSubject() {
        return (BehaviorSubject) getLifecycleSubject();
    }
}
