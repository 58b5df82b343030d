package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;

/**
 * Binds R.layout.explore_activity_daily: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ExploreActivityDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView todayBackground;

  @NonNull
  public final ImageView todayImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final View todayMask;

  @NonNull
  public final LottieAnimationView todayNewView;

  @NonNull
  public final FrameLayout todayLayout;

  @NonNull
  public final LottieAnimationView giftAnimView;

  @NonNull
  public final FrameLayout giftOpenedLayout;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final LottieAnimationView subAnimationView;

  public ExploreActivityDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView todayBackground,
      @NonNull ImageView todayImage,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout emptyView,
      @NonNull View todayMask,
      @NonNull LottieAnimationView todayNewView,
      @NonNull FrameLayout todayLayout,
      @NonNull LottieAnimationView giftAnimView,
      @NonNull FrameLayout giftOpenedLayout,
      @NonNull ImageView giftImage,
      @NonNull LottieAnimationView subAnimationView) {
    this.rootView = rootView;
    this.todayBackground = todayBackground;
    this.todayImage = todayImage;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.todayMask = todayMask;
    this.todayNewView = todayNewView;
    this.todayLayout = todayLayout;
    this.giftAnimView = giftAnimView;
    this.giftOpenedLayout = giftOpenedLayout;
    this.giftImage = giftImage;
    this.subAnimationView = subAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityDailyBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.today_background;
      ImageView todayBackground = ViewBindings.findChildViewById(rootView, id);
      if (todayBackground == null) {
        break missingId;
      }

      id = R.id.today_image;
      ImageView todayImage = ViewBindings.findChildViewById(rootView, id);
      if (todayImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.today_mask;
      View todayMask = ViewBindings.findChildViewById(rootView, id);
      if (todayMask == null) {
        break missingId;
      }

      id = R.id.today_new_view;
      LottieAnimationView todayNewView = ViewBindings.findChildViewById(rootView, id);
      if (todayNewView == null) {
        break missingId;
      }

      id = R.id.today_layout;
      FrameLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.gift_anim_view;
      LottieAnimationView giftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimView == null) {
        break missingId;
      }

      id = R.id.gift_opened_layout;
      FrameLayout giftOpenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftOpenedLayout == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.sub_animation_view;
      LottieAnimationView subAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (subAnimationView == null) {
        break missingId;
      }

      return new ExploreActivityDailyBinding((ConstraintLayout) rootView, todayBackground, todayImage, recyclerView, emptyView, todayMask, todayNewView, todayLayout, giftAnimView, giftOpenedLayout, giftImage, subAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
