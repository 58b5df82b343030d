package com.melritor.adapter;

import com.no.color.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.artwork.transform.BitmapUtils;
import app.ui.click.ItemClickCallback;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The pictures of one bonus reward; a tap goes to the item listener with the picture's path.
 */
public class BonusDetailAdapter extends BaseCategoryAdapter {

    public BonusDetailAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setItemListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        loadLoadingImage(helper);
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
