package com.melritor.adapter;

import com.no.color.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.artwork.transform.BitmapUtils;
import app.ui.click.MysteryCategoryClickListener;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The mystery pictures opened so far; updateTime is when the next one opens (null when unknown).
 */
public class RecyclerMysteryAdapter extends BaseCategoryAdapter {

    public final String updateTime;

    public RecyclerMysteryAdapter(List<String> data, long nextUpdateTime) {
        super(R.layout.adapter_all_item_layout, data);
        updateTime = nextUpdateTime > 0
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(nextUpdateTime))
                : null;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        loadLoadingImage(helper);
        helper.setGone(R.id.collect_love, false);
        ImageView artwork = helper.getView(R.id.item_artwork);
        artwork.setImageDrawable(null);
        BitmapUtils.loadArtwork(item, artwork, helper.getView(R.id.item_loading));
        helper.getView(R.id.item_container).setOnClickListener(new MysteryCategoryClickListener(this, item, helper));
    }
}
