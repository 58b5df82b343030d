package com.telbelix.vick.integration.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import lifecycle.FragmentLifecycleProvider;

/**
 * Feeds each FragmentLifecycleProvider's subject with its RxLifecycle fragment events.
 */
public final class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    @SuppressWarnings("unchecked")
    private static void emit(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleProvider) {
            BehaviorSubject<FragmentEvent> subject = ((FragmentLifecycleProvider) fragment).lifecycleSubject();
            if (subject != null) {
                subject.onNext(event);
            }
        }
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        emit(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        emit(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        emit(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, FragmentEvent.DETACH);
    }
}
