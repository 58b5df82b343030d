/*
 * Inflates or wraps the long-press guide view tree and exposes its ConstraintLayout root and a
 * FrameLayout container. bind confirms, in order, that the container, a Lottie animation view and
 * a text view are present. It throws a NullPointerException naming the first ID it cannot find.
 * Both inflate overloads route through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;

public final class LongPressGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from R.id.long_press_artwork_container.
   */
  @NonNull
  public final FrameLayout artworkContainer;

  public LongPressGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout artworkContainer) {
    this.rootView = rootView;
    this.artworkContainer = artworkContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens through the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.long_press_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressGuideLayoutBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the failure message names the right view.
    int id;
    missingId: {
      id = R.id.long_press_artwork_container;
      FrameLayout artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      // The root is cast after the container check but before the other lookups. A wrong root type
      // throws ClassCastException only once the container has been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The animation view and the OK text view are checked only for presence.
      id = R.id.long_press_guide_animation;
      LottieAnimationView guideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (guideAnimation == null) {
        break missingId;
      }

      id = R.id.long_press_guide_ok;
      CustomTextView guideOk = ViewBindings.findChildViewById(rootView, id);
      if (guideOk == null) {
        break missingId;
      }

      return new LongPressGuideLayoutBinding(layout, artworkContainer);
    }
    // For example, if long_press_guide_ok alone is missing, id still holds that ID here, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
