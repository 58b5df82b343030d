package com.telbelix.vick.base.java_databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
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
    /**
     * The same binding again, under a third name some fragments use.
     */
    public VB viewBinding;
    /**
     * The same binding again, under the name the premium pages use.
     */
    public VB mViewBinding;
    /**
     * True once the fragment has been resumed since its view was created (its content was shown).
     */
    public boolean resumed;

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
        viewBinding = mBinding;
        mViewBinding = mBinding;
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

    /** The activity this fragment is attached to, or null when detached. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * Refresh request from the host screen (payload null for a full refresh); ignored unless a
     * fragment overrides this.
     */
    public void onRefresh(Object payload) {
    }

    /** The host screen's refresh requests (MainActivity: "global_change", a hidden path) come through setData. */
    @Override
    public void setData(Object data) {
        onRefresh(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        binding = null;
        viewBinding = null;
        mViewBinding = null;
        resumed = false;
    }
}
