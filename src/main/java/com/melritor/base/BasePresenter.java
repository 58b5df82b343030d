/*
 * Base presenter holding a view and an optional model. Each constructor calls attach. When the
 * view is a LifecycleOwner, attach registers the presenter and the model as observers of its
 * lifecycle, so ON_DESTROY reaches both; in that case the model must be a LifecycleObserver or the
 * cast fails. On ON_DESTROY, release unregisters the presenter from EventBus if it uses it and
 * drops the view and the model.
 */
package com.melritor.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;
import com.melritor.ui.view.LifecycleModel;
import com.melritor.ui.view.LifecyclePresenter;
import app.mvp.BaseView;

public class BasePresenter<V extends BaseView, M extends LifecycleModel> implements LifecyclePresenter, LifecycleObserver {
    public V view;
    public M model;

    public BasePresenter(V view, M model) {
        this.view = view;
        this.model = model;
        attach();
    }

    public BasePresenter(V view) {
        this.view = view;
        attach();
    }

    public BasePresenter() {
        attach();
    }

    public void release() {
        if (useEventBus()) EventBus.getDefault().unregister(this);
        model = null;
        view = null;
    }

    public void attach() {
        if (view != null && view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
            if (model != null)
                ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleObserver) model);
        }
        // useEventBus is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set.
        if (useEventBus()) EventBus.getDefault().register(this);
    }

    public boolean useEventBus() {
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        release();
        if (view != null)
            lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
