/*
 * Base model that reacts to its owner's ON_DESTROY by running release, an empty hook for
 * subclasses, and then removing itself as an observer.
 */
package com.melritor.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.melritor.ui.view.LifecycleModel;

public class BaseModel implements LifecycleModel, LifecycleObserver {
    public BaseModel() {}

    public void release() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory(LifecycleOwner lifecycleOwner) {
        release();
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
