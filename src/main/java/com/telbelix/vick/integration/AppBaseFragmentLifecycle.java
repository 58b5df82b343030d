package com.telbelix.vick.integration;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telbelix.vick.base.delegate.IBaseFragment;

/**
 * The framework's fragment callbacks: injects each fragment when it attaches and registers
 * fragments that use the event bus.
 */
public final class AppBaseFragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        AppActivityLifecycle.inject(f.requireActivity().getApplication(), f);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IBaseFragment && ((IBaseFragment) f).useEventBus()) {
            EventBusManager.getInstance().register(f);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof IBaseFragment && ((IBaseFragment) f).useEventBus()) {
            EventBusManager.getInstance().unregister(f);
        }
    }
}
