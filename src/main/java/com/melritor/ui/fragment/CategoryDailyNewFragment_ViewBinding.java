/*
 * Connects the daily fragment's header-card fields to views in the inflated layout and disconnects
 * them again. The constructor calls the base binding first, then looks up each card view by id.
 * Every lookup is required, so a missing id or a wrong view type fails at bind time rather than
 * later. unbind clears the target, nulls every card field, then lets the base class clear its own
 * bindings.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class CategoryDailyNewFragment_ViewBinding extends BaseCategoryFragment_ViewBinding {
  public CategoryDailyNewFragment target;

  @UiThread
  public CategoryDailyNewFragment_ViewBinding(CategoryDailyNewFragment target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup searches the same source view, so all ten card views must be in the layout
    // passed in.
    target.mLayoutToday = Utils.findRequiredViewAsType(source, R.id.layout_today, "field 'mLayoutToday'", ViewGroup.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mIvShadow'", ImageView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLayoutDraw = Utils.findRequiredViewAsType(source, R.id.layout_draw, "field 'mLayoutDraw'", ViewGroup.class);
    target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.tv_draw, "field 'mTvDraw'", TextView.class);
    target.mIvArtworkBox = Utils.findRequiredViewAsType(source, R.id.iv_artwork_box, "field 'mIvArtworkBox'", ImageView.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mIvArtwork = Utils.findRequiredViewAsType(source, R.id.iv_artwork, "field 'mIvArtwork'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryDailyNewFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToday = null;
    target.mIvBg = null;
    target.mIvShadow = null;
    target.mTvToday = null;
    target.mTvDate = null;
    target.mLayoutDraw = null;
    target.mTvDraw = null;
    target.mIvArtworkBox = null;
    target.mIvLoading = null;
    target.mIvArtwork = null;

    // Runs last, so the base binding clears its fields after this class has cleared its own.
    super.unbind();
  }
}
