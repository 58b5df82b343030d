package com.telbelix.vick.base.java_databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.IBasePFragment;
import com.telbelix.vick.mvp.BasePresenter;

/**
 * Fragment whose view is the ViewBinding named by its second type argument. Once the view exists
 * the presenter gets this view and initData runs.
 */
public abstract class BaseVbFragment<P, VB extends ViewBinding> extends IBasePFragment<P> {
    public VB mBinding;
    /**
     * The same binding as mBinding, under the name other callers use.
     */
    public VB binding;

    public VB getBinding() {
        return mBinding;
    }

    /**
     * Sets up the views; runs once the binding and presenter are in place, before initData.
     */
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Fragments shown in a pager that should be built before they are first selected return true.
     */
    public boolean isPreloadEnabled() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ViewBindings.inflate(getClass(), inflater, container);
        binding = mBinding;
        if (mBinding == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectDependencies();
        syncPresenter();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        binding = null;
    }
}
