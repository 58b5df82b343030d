package com.telbelix.vick.base.java_databinding;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.IBasePActivity;
import com.telbelix.vick.mvp.BasePresenter;

/**
 * Activity whose content is the ViewBinding named by its second type argument. After the
 * content is set the presenter gets this view and initData runs.
 */
public abstract class BaseVbActivity<P, VB extends ViewBinding> extends IBasePActivity<P> {
    public VB mBinding;
    /**
     * The same binding as mBinding, under the name other callers use.
     */
    public VB binding;

    public VB getBinding() {
        return mBinding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ViewBindings.inflate(getClass(), getLayoutInflater(), null);
        binding = mBinding;
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        }
        syncPresenter();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
        binding = null;
    }
}
