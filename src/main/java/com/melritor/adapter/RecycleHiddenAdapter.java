/*
 * Lists image URL strings in a grid and lets the user restore one through a dialog. Tapping a row
 * opens the dialog; confirming deletes the URL from the database's hidden data, removes it from
 * the adapter list, refreshes the rows, sets deleted and calls emptyListener once the list is
 * empty.
 */
package com.melritor.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.dao.data.DataBaseManager;
import com.gardebex.free_diy.view.AppLog;
import app.listeners.DismissClickListener;
import com.bumptech.glide.Glide;
import com.gardebex.free_diy.view.ScaleTouchListener;

/**
 * 回收站
 */

public class RecycleHiddenAdapter extends BaseQuickAdapter {
    public RecycleHiddenAdapter() {
        super(R.layout.item_artwork, null);
    }

    /**
     * Set to true on the first confirmed removal and never cleared here, so callers can tell
     * whether any item was removed.
     */
    public boolean deleted = false;

    /**
     * Optional; when null, emptying the list raises no callback.
     */
    public EmptyListener emptyListener;

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        String imgUrl = (String) o;
        ImageView loadingView = (ImageView) baseViewHolder.getView(R.id.item_loading);
        baseViewHolder.getView(R.id.item_container).setOnTouchListener(new ScaleTouchListener());
        Glide.with(baseViewHolder.itemView.getContext()).asGif().load(R.drawable.loading).into(loadingView);
        baseViewHolder.setGone(R.id.item_tag_new, false);
        com.melritor.ui.view.ImageLoader.load(imgUrl, (ImageView) baseViewHolder.getView(R.id.item_artwork), loadingView);
        // The VIP logo state depends only on whether the URL text contains vip.
        baseViewHolder.setGone(R.id.vip_artwork_logo, imgUrl.contains("vip"));
        baseViewHolder.getView(R.id.item_container).setOnClickListener(v -> {
            // The dialog needs an Activity; with any other context the tap does nothing.
            if (mContext instanceof Activity) {
                MaterialDialog layout = AppLog.createCustomDialog((Activity) mContext,
                        R.layout.long_press_hiden_display_dialog_layout, 288.0F);
                ImageView dialogImg = layout.getCustomView().findViewById(R.id.item_artwork);
                com.melritor.ui.view.ImageLoader.load(imgUrl, dialogImg, null);
                View confirmBtn = layout.getCustomView().findViewById(R.id.re_display);
                confirmBtn.setOnTouchListener(new ScaleTouchListener(0.95F));
                confirmBtn.setOnClickListener(v1 -> {
                    deleted = true;
                    DataBaseManager.getInstance().deleteUserHiddenData(imgUrl);
                    // Only the first entry equal to imgUrl is removed; pos stays -1 when the URL
                    // is no longer in the list, and no removal is announced.
                    int pos = -1;
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).equals(imgUrl)) {
                            pos = i;
                            getData().remove(i);
                            break;
                        }
                    }
                    if (pos >= 0) {
                        notifyItemRemoved(pos);
                    }
                    // Rebinds every remaining row after the removal shifts later items up by one.
                    notifyItemRangeChanged(0, getData().size());
                    // Example: removing the only remaining URL leaves size 0, so onEmpty runs
                    // once.
                    if (getData().size() == 0) {
                        if (emptyListener != null) {
                            emptyListener.onEmpty();
                        }
                    }
                    layout.dismiss();
                });
                layout.getCustomView().findViewById(R.id.close).setOnClickListener(new DismissClickListener(layout, 1));
                layout.show();
            }
        });
        // The like marker's state is taken from the database's current like list on every bind.
        baseViewHolder.setGone(R.id.collect_love, DataBaseManager.getInstance().getLikeList().contains(imgUrl));
    }

    public interface EmptyListener {
        void onEmpty();
    }
}
