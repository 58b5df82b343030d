package com.melritor.adapter;

import com.no.color.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import app.artwork.transform.BitmapUtils;

import java.util.List;

/**
 * The newly arrived pictures of Explore; the two of today's daily list carry the NEW tag. A click
 * goes to clickListener with the picture's path.
 */
public class RecyclerNewArrivalsAdapter extends BaseCategoryAdapter {
    public final List<String> dailyTwoList;

    public RecyclerNewArrivalsAdapter(List<String> data, List<String> dailyTwoList) {
        super(R.layout.adapter_all_item_layout, data);
        this.dailyTwoList = dailyTwoList;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        loadLoadingImage(helper);
        helper.setGone(R.id.collect_love, false);
        helper.setGone(R.id.item_tag_new, dailyTwoList != null && dailyTwoList.contains(item));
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
