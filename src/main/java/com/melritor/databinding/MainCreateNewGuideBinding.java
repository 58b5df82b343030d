/*
 * Inflates or wraps the create-new guide view tree and exposes its ConstraintLayout root and a
 * message FrameLayout. bind requires a Lottie animation view and then the message container. It
 * throws a NullPointerException naming the first missing ID. Both inflate overloads delegate to
 * bind.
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

public final class MainCreateNewGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from R.id.guideMsg.
   */
  @NonNull
  public final FrameLayout guideMsg;

  public MainCreateNewGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout guideMsg) {
    this.rootView = rootView;
    this.guideMsg = guideMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCreateNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCreateNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is done by the addView below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.main_create_new_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCreateNewGuideBinding bind(@NonNull View rootView) {
    // id records the ID being looked up so the failure message can include it.
    int id;
    missingId: {
      // The animation view is checked only for presence, yet bind still throws if it is absent.
      id = R.id.createGuide;
      LottieAnimationView createGuide = ViewBindings.findChildViewById(rootView, id);
      if (createGuide == null) {
        break missingId;
      }

      id = R.id.guideMsg;
      FrameLayout guideMsg = ViewBindings.findChildViewById(rootView, id);
      if (guideMsg == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new MainCreateNewGuideBinding((ConstraintLayout) rootView, guideMsg);
    }
    // If guideMsg alone is missing, id equals R.id.guideMsg here, and its resource name is
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
