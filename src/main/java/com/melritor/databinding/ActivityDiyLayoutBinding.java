package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gardebex.free_diy.view.DiyTouchView;
import com.melritor.ui.view.NewColorTouchView;
import com.no.color.R;

/**
 * Binds R.layout.activity_diy_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityDiyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiyBottomLayoutBinding diyBottom;

  @NonNull
  public final DiyTouchView diyTouchView;

  @NonNull
  public final DiyToolsLayoutBinding diyTools;

  @NonNull
  public final DiyBottomLayoutBinding bottomLayout;

  @NonNull
  public final NewColorTouchView touchView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout pickLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ActivityDiyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiyBottomLayoutBinding diyBottom,
      @NonNull DiyTouchView diyTouchView,
      @NonNull DiyToolsLayoutBinding diyTools,
      @NonNull DiyBottomLayoutBinding bottomLayout,
      @NonNull NewColorTouchView touchView,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout pickLayout,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.diyBottom = diyBottom;
    this.diyTouchView = diyTouchView;
    this.diyTools = diyTools;
    this.bottomLayout = bottomLayout;
    this.touchView = touchView;
    this.adContainer = adContainer;
    this.pickLayout = pickLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.diy_bottom;
      View diyBottom = ViewBindings.findChildViewById(rootView, id);
      if (diyBottom == null) {
        break missingId;
      }
      DiyBottomLayoutBinding binding_diyBottom = DiyBottomLayoutBinding.bind(diyBottom);

      id = R.id.diy_touch_view;
      DiyTouchView diyTouchView = ViewBindings.findChildViewById(rootView, id);
      if (diyTouchView == null) {
        break missingId;
      }

      id = R.id.diy_tools;
      View diyTools = ViewBindings.findChildViewById(rootView, id);
      if (diyTools == null) {
        break missingId;
      }
      DiyToolsLayoutBinding binding_diyTools = DiyToolsLayoutBinding.bind(diyTools);

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      DiyBottomLayoutBinding binding_bottomLayout = DiyBottomLayoutBinding.bind(bottomLayout);

      id = R.id.touchView;
      NewColorTouchView touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.pick_layout;
      FrameLayout pickLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ActivityDiyLayoutBinding((ConstraintLayout) rootView, binding_diyBottom, diyTouchView, binding_diyTools, binding_bottomLayout, touchView, adContainer, pickLayout, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
