package com.melritor.adapter;

import com.no.color.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import app.artwork.transform.BitmapUtils;

import java.util.List;

/**
 * The top pictures of Explore, in rank order; the first three (top, second, third) carry the hot
 * badge. A click goes to clickListener with the picture's path.
 */
public class RecyclerTopAdapter extends BaseCategoryAdapter {
    public final String top;
    public final String second;
    public final String third;

    public RecyclerTopAdapter(List<String> data, String top, String second, String third) {
        super(R.layout.adapter_all_item_layout, data);
        this.top = top;
        this.second = second;
        this.third = third;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        loadLoadingImage(helper);
        helper.setGone(R.id.collect_love, false);
        helper.setGone(R.id.hot, item.equals(top) || item.equals(second) || item.equals(third));
        ImageView artwork = helper.getView(R.id.item_artwork);
        artwork.setImageDrawable(null);
        BitmapUtils.loadArtwork(item, artwork, helper.getView(R.id.item_loading));
        helper.getView(R.id.item_container).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemAction(item, this, helper.getAdapterPosition(), true);
            }
        });
    }
}
