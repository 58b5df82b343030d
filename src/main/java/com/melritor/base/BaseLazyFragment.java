package com.melritor.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;

/**
 * Fragment that loads its data once: when its view is created, or, with lazy loading enabled,
 * the first time it is resumed (shown in its pager).
 */
public abstract class BaseLazyFragment<P, VB extends ViewBinding> extends BaseVbFragment<P, VB> {
    /**
     * True once loadData and lazyLoadData have run.
     */
    public boolean isLoaded;

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public void loadData() {
    }

    public void lazyLoadData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isLoaded = false;
        if (!isLazyLoadEnabled()) {
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            load();
        }
    }

    private void load() {
        isLoaded = true;
        loadData();
        lazyLoadData();
    }
}
