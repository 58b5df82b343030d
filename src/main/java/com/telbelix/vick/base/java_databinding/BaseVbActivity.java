package com.telbelix.vick.base.java_databinding;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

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

    /**
     * Sets up the views; runs once the binding and presenter are in place, before initData.
     */
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        if (useAutoBundle()) {
            bindAutoBundle();
        }
        mBinding = ViewBindings.inflate(getClass(), getLayoutInflater(), null);
        binding = mBinding;
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        }
        syncPresenter();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Fills the screen's fields from its intent through the generated "<screen>AutoBundle" class;
     * a screen that returns true from useAutoBundle must have one.
     */
    public void bindAutoBundle() {
        String bundleClassName = getClass().getName() + "AutoBundle";
        try {
            Class<?> bundleClass = Class.forName(bundleClassName);
            for (Method method : bundleClass.getMethods()) {
                if (method.getName().equals("bindIntentData") && method.getParameterTypes().length == 2) {
                    method.invoke(null, this, getIntent());
                    return;
                }
            }
            throw new IllegalStateException(bundleClassName + " has no bindIntentData");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + bundleClassName, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
        binding = null;
    }
}
