package com.melritor.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.ExploreItem;

import app.ui.click.ItemClickCallback;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * The pictures of one explore section. The section binds each picture and loads its image; a tap
 * on a picture goes to onSubItemClickListener when set, else to the click callback (set by the
 * section, or the explore list's).
 */
public class RecycleExploreNewSubAdapter extends RecyclerBaseAdapter {
    /** The section this list belongs to. */
    public final ExploreItem exploreItem;
    /** Called with (path, adapter, position, direct tap); set by sections that route clicks themselves. */
    public Function4<String, RecyclerView.Adapter, Integer, Boolean, Boolean> onSubItemClickListener;

    public RecycleExploreNewSubAdapter(ExploreItem item) {
        super(item.getSubResLayoutId());
        this.exploreItem = item;
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.clickListener = callback;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        String path = exploreItem.convert(item, helper);
        // A null path means the section handles the picture's clicks and images itself.
        if (path == null) {
            return;
        }
        exploreItem.convertPayloads(item, helper);
        helper.itemView.setOnClickListener(v -> onSubItemClick(path, helper.getAdapterPosition() - getHeaderLayoutCount()));
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, String item, @NonNull List<Object> payloads) {
        exploreItem.convertPayloads(item, helper);
    }

    private void onSubItemClick(String path, int position) {
        if (position < 0) {
            return;
        }
        if (onSubItemClickListener != null) {
            onSubItemClickListener.invoke(path, listAdapter, position, true);
            return;
        }
        ItemClickCallback callback = clickListener != null ? clickListener : exploreItem.mOnItemClickListener;
        if (callback != null) {
            callback.onItemAction(path, listAdapter, position, true);
        }
    }
}
