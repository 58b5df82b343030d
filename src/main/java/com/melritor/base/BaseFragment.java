/*
 * Base fragment that inflates the layout from getLayoutId, binds its views with ButterKnife and
 * then calls initView, in that order, so initView can use bound views. It exposes a
 * BehaviorSubject for fragment lifecycle events but never feeds it itself; FragmentRxLifecycle
 * pushes the events in. onDestroyView drops the root view and unbinds the views.
 */
package com.melritor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.subjects.BehaviorSubject;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import com.melritor.ui.view.PresenterInjector;
import com.melritor.ui.view.RxLifecycleView;

public abstract class BaseFragment extends Fragment implements RxLifecycleView {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a late subscriber
     * still learns the current lifecycle state.
     */
    public BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public Unbinder unbinder;
    public View rootView;

    public BaseFragment() {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public Observable<FragmentEvent> getLifecycleSubject() {
        return this.lifecycleSubject;
    }

    @Override
    public void bindPresenter(Object target) {
        PresenterInjector.inject(this, target);
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, adding the view to the container is left to the fragment
        // manager.
        rootView = inflater.inflate(this.getLayoutId(), container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        this.initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
