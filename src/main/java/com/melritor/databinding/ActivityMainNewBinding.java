package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.NoScrollViewPager;
import com.melritor.ui.view.navigation.NavigationTabBar;
import com.no.color.R;

/**
 * Binds R.layout.activity_main_new: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NavigationTabBar navigationTabBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final NavigationTabBar navigationBar;

  @NonNull
  public final View createGuideMask;

  @NonNull
  public final FrameLayout createGuideLayout;

  @NonNull
  public final LottieAnimationView createGuideAnimation;

  @NonNull
  public final NavigationTabBar bottomTab;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView confirmButton;

  public ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationTabBar navigationTabBar,
      @NonNull NoScrollViewPager viewPager,
      @NonNull NavigationTabBar navigationBar,
      @NonNull View createGuideMask,
      @NonNull FrameLayout createGuideLayout,
      @NonNull LottieAnimationView createGuideAnimation,
      @NonNull NavigationTabBar bottomTab,
      @NonNull ImageView loadingImage,
      @NonNull ImageView thumbImage,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.navigationTabBar = navigationTabBar;
    this.viewPager = viewPager;
    this.navigationBar = navigationBar;
    this.createGuideMask = createGuideMask;
    this.createGuideLayout = createGuideLayout;
    this.createGuideAnimation = createGuideAnimation;
    this.bottomTab = bottomTab;
    this.loadingImage = loadingImage;
    this.thumbImage = thumbImage;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.navigation_tab_bar;
      NavigationTabBar navigationTabBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationTabBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.create_guide_mask;
      View createGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (createGuideMask == null) {
        break missingId;
      }

      id = R.id.create_guide_layout;
      FrameLayout createGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (createGuideLayout == null) {
        break missingId;
      }

      id = R.id.create_guide_animation;
      LottieAnimationView createGuideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (createGuideAnimation == null) {
        break missingId;
      }

      id = R.id.bottom_tab;
      NavigationTabBar bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new ActivityMainNewBinding((ConstraintLayout) rootView, navigationTabBar, viewPager, navigationBar, createGuideMask, createGuideLayout, createGuideAnimation, bottomTab, loadingImage, thumbImage, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
