package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gardebex.ad_common.view.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.no.color.R;

/**
 * Binds R.layout.activity_bonus_detail: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityBonusDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final View actionBarHeight;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bonusDetailBg;

  @NonNull
  public final RecyclerView bonusDetailRecycle;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final View ivBack;

  @NonNull
  public final CustomTextView tvName;

  public ActivityBonusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar,
      @NonNull View actionBarHeight,
      @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout bonusDetailBg,
      @NonNull RecyclerView bonusDetailRecycle,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull View ivBack,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarHeight = actionBarHeight;
    this.appBarLayout = appBarLayout;
    this.bonusDetailBg = bonusDetailBg;
    this.bonusDetailRecycle = bonusDetailRecycle;
    this.collapsingLayout = collapsingLayout;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDetailBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_height;
      View actionBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHeight == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bonus_detail_bg;
      RelativeLayout bonusDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailBg == null) {
        break missingId;
      }

      id = R.id.bonus_detail_recycle;
      RecyclerView bonusDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailRecycle == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityBonusDetailBinding((ConstraintLayout) rootView, actionBar, actionBarHeight, appBarLayout, bonusDetailBg, bonusDetailRecycle, collapsingLayout, ivBack, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
