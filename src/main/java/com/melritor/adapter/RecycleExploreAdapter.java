package com.melritor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.bean.ExploreItem;

import app.ui.click.ItemClickCallback;

import java.util.List;

/**
 * The explore tab's list: one row per section, each with the section's layout. Picture clicks of
 * every section go to itemClickHandler; a tap on a section's head goes to itemClickListener with
 * the section's type as the view's tag.
 */
public class RecycleExploreAdapter extends BaseMultiItemQuickAdapter<ExploreItem, BaseViewHolder> {
    public ItemClickCallback itemClickHandler;
    public View.OnClickListener itemClickListener;

    public RecycleExploreAdapter(List<ExploreItem> data) {
        super(data);
        for (ExploreItem item : data) {
            addItemType(item.getItemType(), item.getResLayoutId());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExploreItem item) {
        item.mOnItemClickListener = itemClickHandler;
        View head = helper.getView(R.id.explore_head);
        if (head != null) {
            head.setTag(item.getItemType());
            head.setOnClickListener(itemClickListener);
        }
        item.convert(helper);
    }
}
