/*
 * Binds the head section of the main daily list. inflate builds the view tree, and bind looks up
 * ten child ids in a fixed order, throwing on the first one that is absent. Seven of those views,
 * plus the root, become public final fields. ivDailyPicCardBg, statusBarView and tvDesc are only
 * checked for presence. The binding holds no other state, and each field is set once in the
 * constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.kt_view.CustomBorderImageView;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.ShapeImageView;
import com.melritor.ui.view.StatusBarView;

public final class LayoutMainDailyItemHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTodayPic;

  @NonNull
  public final ImageView collectLove;

  @NonNull
  public final LottieAnimationView dailyGift;

  @NonNull
  public final AutoFitImageView dailyGiftLoading;

  @NonNull
  public final ShapeImageView ivDailyPic;

  @NonNull
  public final RelativeLayout rlDailyPic;

  @NonNull
  public final TextView tvDailyPicDate;

  /**
   * Takes views that have already been found. bind is the usual way to get an instance, because it
   * has null-checked every one of them.
   */
  public LayoutMainDailyItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTodayPic, @NonNull ImageView collectLove,
      @NonNull LottieAnimationView dailyGift, @NonNull AutoFitImageView dailyGiftLoading,
      @NonNull ShapeImageView ivDailyPic, @NonNull RelativeLayout rlDailyPic,
      @NonNull TextView tvDailyPicDate) {
    this.rootView = rootView;
    this.clTodayPic = clTodayPic;
    this.collectLove = collectLove;
    this.dailyGift = dailyGift;
    this.dailyGiftLoading = dailyGiftLoading;
    this.ivDailyPic = ivDailyPic;
    this.rlDailyPic = rlDailyPic;
    this.tvDailyPicDate = tvDailyPicDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDailyItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDailyItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_daily_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDailyItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: execution only reaches its end after a lookup failed, and id then holds the
    // id that was being searched for.
    missingId: {
      id = R.id.clTodayPic;
      ConstraintLayout clTodayPic = ViewBindings.findChildViewById(rootView, id);
      if (clTodayPic == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase, while the local and field names are
      // camelCase either way; for example, collect_love becomes collectLove.
      id = R.id.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = R.id.daily_gift;
      LottieAnimationView dailyGift = ViewBindings.findChildViewById(rootView, id);
      if (dailyGift == null) {
        break missingId;
      }

      id = R.id.daily_gift_loading;
      AutoFitImageView dailyGiftLoading = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftLoading == null) {
        break missingId;
      }

      id = R.id.ivDailyPic;
      ShapeImageView ivDailyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPic == null) {
        break missingId;
      }

      // Found and null-checked only, then dropped, like statusBarView and tvDesc below.
      id = R.id.ivDailyPicCardBg;
      CustomBorderImageView ivDailyPicCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPicCardBg == null) {
        break missingId;
      }

      id = R.id.rlDailyPic;
      RelativeLayout rlDailyPic = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyPic == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvDailyPicDate;
      TextView tvDailyPicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPicDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root view itself is cast, so the layout's top-level element must be a
      // ConstraintLayout.
      return new LayoutMainDailyItemHeadBinding((ConstraintLayout) rootView, clTodayPic, collectLove,
          dailyGift, dailyGiftLoading, ivDailyPic, rlDailyPic, tvDailyPicDate);
    }
    // The message uses the resource entry name rather than the integer id, so the failing view can
    // be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
