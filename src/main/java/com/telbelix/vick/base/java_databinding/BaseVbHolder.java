package com.telbelix.vick.base.java_databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder that keeps the row's ViewBinding (null when the row was built from a layout id).
 */
public class BaseVbHolder<VB extends ViewBinding> extends BaseViewHolder {
    public final VB viewBinding;
    /**
     * The same binding as viewBinding.
     */
    public final VB binding;

    public BaseVbHolder(VB viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.binding = viewBinding;
    }

    public BaseVbHolder(View view) {
        super(view);
        this.viewBinding = null;
        this.binding = null;
    }
}
