package com.telbelix.vick.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter with a model and the view it drives. The view is attached by the screen after
 * injection and dropped in onDestroy.
 */
public class BasePresenter<M, V> implements LifecycleObserver {
    public M model;
    public V view;

    public BasePresenter() {
    }

    public BasePresenter(M model) {
        this.model = model;
    }

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    /** The presenter follows the view's lifecycle (its @OnLifecycleEvent methods) when the view has one. */
    public void attachView(V view) {
        this.view = view;
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Presenters that subscribe to events override this to return true.
     */
    public boolean useEventBus() {
        return false;
    }

    public void onDestroy() {
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.view = null;
    }
}
