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
import com.melritor.ui.view.CircleColorView;
import com.no.color.R;

/**
 * Binds R.layout.activity_new_color_bottom: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityNewColorBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pickModeView;

  @NonNull
  public final CircleColorView ccvNewSelectColorCircleView;

  @NonNull
  public final FrameLayout currentColorView;

  @NonNull
  public final FrameLayout circleColorView;

  public ActivityNewColorBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pickModeView,
      @NonNull CircleColorView ccvNewSelectColorCircleView,
      @NonNull FrameLayout currentColorView,
      @NonNull FrameLayout circleColorView) {
    this.rootView = rootView;
    this.pickModeView = pickModeView;
    this.ccvNewSelectColorCircleView = ccvNewSelectColorCircleView;
    this.currentColorView = currentColorView;
    this.circleColorView = circleColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_color_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorBottomBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.pick_mode_view;
      FrameLayout pickModeView = ViewBindings.findChildViewById(rootView, id);
      if (pickModeView == null) {
        break missingId;
      }

      id = R.id.ccv_new_select_color_circle_view;
      CircleColorView ccvNewSelectColorCircleView = ViewBindings.findChildViewById(rootView, id);
      if (ccvNewSelectColorCircleView == null) {
        break missingId;
      }

      id = R.id.current_color_view;
      FrameLayout currentColorView = ViewBindings.findChildViewById(rootView, id);
      if (currentColorView == null) {
        break missingId;
      }

      id = R.id.circle_color_view;
      FrameLayout circleColorView = ViewBindings.findChildViewById(rootView, id);
      if (circleColorView == null) {
        break missingId;
      }

      return new ActivityNewColorBottomBinding((ConstraintLayout) rootView, pickModeView, ccvNewSelectColorCircleView, currentColorView, circleColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
