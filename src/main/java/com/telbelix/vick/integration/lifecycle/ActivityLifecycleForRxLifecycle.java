package com.telbelix.vick.integration.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import lifecycle.ActivityLifecycleProvider;

/**
 * Feeds each ActivityLifecycleProvider's subject with its RxLifecycle activity events, and gives
 * fragment activities the fragment counterpart.
 */
public final class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {
    public final FragmentLifecycleForRxLifecycle fragmentLifecycle = new FragmentLifecycleForRxLifecycle();

    @SuppressWarnings("unchecked")
    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleProvider) {
            BehaviorSubject<ActivityEvent> subject = ((ActivityLifecycleProvider) activity).lifecycleSubject();
            if (subject != null) {
                subject.onNext(event);
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof ActivityLifecycleProvider) {
            emit(activity, ActivityEvent.CREATE);
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentLifecycle, true);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        emit(activity, ActivityEvent.DESTROY);
    }
}
