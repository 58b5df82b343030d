package com.melritor.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.click.ItemClickCallback;

import java.util.ArrayList;

/**
 * A list of picture paths whose clicks go to clickListener, which receives listAdapter as the
 * clicked adapter (this adapter unless a wrapping adapter is set).
 */
public abstract class RecyclerBaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ItemClickCallback clickListener;
    public RecyclerView.Adapter listAdapter = this;

    public RecyclerBaseAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    /** Whether tag is one of the listed items. */
    public boolean canSelect(String tag) {
        return getData().contains(tag);
    }
}
