/*
 * Binds the layout_home_daily_item_head view tree to a ConstraintLayout root and five children:
 * the collect image, the loading image, the picture, its container and the date text. bind looks
 * up nine IDs in order and passes the five kept ones to the constructor. A missing child ends bind
 * with a NullPointerException naming its ID.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.kt_view.CustomBorderImageView;
import com.melritor.ui.view.AutoFitImageView;

public final class LayoutHomeDailyItemHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the collect_love ID, not an ID matching this name.
   */
  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final AutoFitImageView dailyGiftLoadingImage;

  /**
   * Filled from ivDailyPic. ivDailyPicCardBg has the same CustomBorderImageView type but is not
   * kept.
   */
  @NonNull
  public final CustomBorderImageView dailyPicImage;

  @NonNull
  public final RelativeLayout dailyPicLayout;

  @NonNull
  public final TextView dailyPicDateText;

  public LayoutHomeDailyItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectImage, @NonNull AutoFitImageView dailyGiftLoadingImage,
      @NonNull CustomBorderImageView dailyPicImage, @NonNull RelativeLayout dailyPicLayout,
      @NonNull TextView dailyPicDateText) {
    this.rootView = rootView;
    this.collectImage = collectImage;
    this.dailyGiftLoadingImage = dailyGiftLoadingImage;
    this.dailyPicImage = dailyPicImage;
    this.dailyPicLayout = dailyPicLayout;
    this.dailyPicDateText = dailyPicDateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDailyItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDailyItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_daily_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDailyItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clTodayPic, ivDailyPicBg, ivDailyPicCardBg and tvToday get no field, but bind still throws
      // if any of them is absent.
      id = R.id.clTodayPic;
      ConstraintLayout clTodayPic = ViewBindings.findChildViewById(rootView, id);
      if (clTodayPic == null) {
        break missingId;
      }

      id = R.id.collect_love;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      // The daily_gift_loading ID fills dailyGiftLoadingImage. A view of another class under this
      // ID throws ClassCastException from the generic lookup.
      id = R.id.daily_gift_loading;
      AutoFitImageView dailyGiftLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftLoadingImage == null) {
        break missingId;
      }

      id = R.id.ivDailyPic;
      CustomBorderImageView dailyPicImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyPicImage == null) {
        break missingId;
      }

      id = R.id.ivDailyPicBg;
      ImageView ivDailyPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPicBg == null) {
        break missingId;
      }

      id = R.id.ivDailyPicCardBg;
      CustomBorderImageView ivDailyPicCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPicCardBg == null) {
        break missingId;
      }

      // rlDailyPic fills dailyPicLayout, and tvDailyPicDate below fills dailyPicDateText.
      id = R.id.rlDailyPic;
      RelativeLayout dailyPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyPicLayout == null) {
        break missingId;
      }

      id = R.id.tvDailyPicDate;
      TextView dailyPicDateText = ViewBindings.findChildViewById(rootView, id);
      if (dailyPicDateText == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups, so a missing child is reported before a root
      // that is not a ConstraintLayout.
      return new LayoutHomeDailyItemHeadBinding((ConstraintLayout) rootView, collectImage,
          dailyGiftLoadingImage, dailyPicImage, dailyPicLayout, dailyPicDateText);
    }
    // id names the first absent view. For example, if everything up to tvDailyPicDate exists but
    // tvToday does not, the message names tvToday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
