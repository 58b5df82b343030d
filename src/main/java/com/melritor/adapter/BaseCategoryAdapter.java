/*
 * Base for grids of string items that share a click callback slot. It offers a static helper that
 * plays the loading GIF into a row's item_loading view, using the dark variant when the
 * application is in night mode.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.widget.ImageView;

import app.glide2.GlideRequests;
import app.resources.PremiumUtils;
import app.ui.click.ItemClickCallback;
import app.util3.NightModeUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  /**
   * If this is null, BaseCategoryFunAdapter.onItemClick returns before doing anything.
   */
  public ItemClickCallback clickListener;

  public BaseCategoryAdapter() {
    // Layout id 0 when no layout is given.
    super(0);
  }

  public BaseCategoryAdapter(int layoutResId) {
    super(layoutResId);
  }

  public BaseCategoryAdapter(int layoutResId, List<String> data) {
    super(layoutResId, data);
  }

  public static void loadLoadingImage(BaseViewHolder holder) {
    ImageView imageView = (ImageView) holder.getView(R.id.item_loading);
    int loadingRes = R.drawable.loading;
    // Night mode is checked against the application, not the holder's own context.
    if (NightModeUtil.isNightMode(PremiumUtils.application)) {
      loadingRes = R.drawable.dark_loading;
    }
    ((GlideRequests) Glide.with(holder.itemView.getContext())).asGifRequest().load(loadingRes).into(imageView);
  }

}
