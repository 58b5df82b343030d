/*
 * Fragment lifecycle callbacks that turn each callback into the matching FragmentEvent on the
 * fragment's lifecycle subject, for fragments implementing RxLifecycleView; other fragments are
 * ignored. It has no effect until it is registered with a FragmentManager. On creation it also
 * registers the fragment with EventBus when asked and binds its presenter from the application's
 * injector, all before emitting CREATE. On destruction it unregisters from EventBus before
 * emitting DESTROY.
 */
package com.melritor.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melritor.ui.view.AppComponent;
import org.greenrobot.eventbus.EventBus;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.melritor.ui.view.RxLifecycleView;

public class FragmentRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.ATTACH);
        }
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof RxLifecycleView) {
            RxLifecycleView rxLifecycleView = (RxLifecycleView) f;
            if (rxLifecycleView.useEventBus()) EventBus.getDefault().register(f);
            // The presenter is bound only when the application object implements AppComponent;
            // otherwise no injector is handed to the fragment.
            if (f.getActivity().getApplicationContext() instanceof AppComponent) {
                rxLifecycleView.bindPresenter(((AppComponent) f.getActivity().getApplicationContext()).getPresenterInjector());
            }
            // CREATE is emitted last, so subscribers see a fragment whose presenter is already
            // bound.
            rxLifecycleView.getLifecycleSubject().onNext(FragmentEvent.CREATE);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof RxLifecycleView) {
            RxLifecycleView rxLifecycleView = (RxLifecycleView) f;
            // This unregistration pairs with the registration at creation, both decided by
            // useEventBus.
            if (rxLifecycleView.useEventBus()) EventBus.getDefault().unregister(f);
            rxLifecycleView.getLifecycleSubject().onNext(FragmentEvent.DESTROY);
        }
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.DETACH);
        }
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.PAUSE);
        }
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.RESUME);
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.START);
        }
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.STOP);
        }
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        // This fires after the fragment's view is created, so for BaseFragment the views are
        // already bound by then.
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.CREATE_VIEW);
        }
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof RxLifecycleView) {
            ((RxLifecycleView) f).getLifecycleSubject().onNext(FragmentEvent.DESTROY_VIEW);
        }
    }
}
