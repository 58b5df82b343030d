package com.telbelix.vick.base.java_databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Adapter whose rows are the ViewBinding named by its second type argument; a subclass that
 * names none gets rows from its layout id.
 */
public abstract class BaseVbAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseVbHolder<VB>> {

    public BaseVbAdapter() {
        super(0);
    }

    public BaseVbAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseVbHolder<VB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        VB binding = ViewBindings.inflate(getClass(), LayoutInflater.from(parent.getContext()), parent);
        if (binding == null) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        return new BaseVbHolder<>(binding);
    }
}
