/*
 * Checks that an item_main_daily view tree holds the same ten child IDs, in the same order and
 * types, as ItemHomeDailyBinding, and wraps its ConstraintLayout root. Only the root is kept. A
 * missing child makes bind throw a NullPointerException naming it.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.CustomRoundAngleImageView;
import com.melritor.ui.view.GifView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ItemMainDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMainDailyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false. The manual attach
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are only tested for presence. None is stored, so callers reach them through
      // getRoot.
      id = R.id.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = R.id.daily_lock;
      // A view under daily_lock of another class throws ClassCastException from the generic
      // lookup, not the missing-view error.
      CustomRoundAngleImageView dailyLock = ViewBindings.findChildViewById(rootView, id);
      if (dailyLock == null) {
        break missingId;
      }

      id = R.id.daily_reward_logo;
      ImageView dailyRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardLogo == null) {
        break missingId;
      }

      id = R.id.daily_reward_msg;
      CustomTextView dailyRewardMsg = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardMsg == null) {
        break missingId;
      }

      id = R.id.daily_reward_sun_bg;
      ImageView dailyRewardSunBg = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardSunBg == null) {
        break missingId;
      }

      id = R.id.daily_reward_why;
      ImageView dailyRewardWhy = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardWhy == null) {
        break missingId;
      }

      id = R.id.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      // The root cast follows seven lookups. A root of the wrong type is caught only if
      // collect_love through item_artwork all exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.item_date;
      CustomTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_finished;
      GifView itemFinished = ViewBindings.findChildViewById(rootView, id);
      if (itemFinished == null) {
        break missingId;
      }

      id = R.id.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      // item_date, item_finished and item_loading must also exist before this line is reached,
      // even though nothing keeps them.
      return new ItemMainDailyBinding(rootLayout);
    }
    // id holds the ID that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
