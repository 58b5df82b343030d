/*
 * Lifecycle observer that waits for ON_DESTROY, then detaches itself from the source's lifecycle
 * and runs the stored Runnable; every other event is ignored.
 */
package com.flyjingfish.android_aop_core.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class Utils$addObserver$1 implements LifecycleEventObserver {
    public final Runnable action;

    public Utils$addObserver$1(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer is removed before the action runs, so it is already detached even if
            // the action throws.
            source.getLifecycle().removeObserver(this);
            this.action.run();
        }
    }
}
