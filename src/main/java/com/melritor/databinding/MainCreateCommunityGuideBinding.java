/*
 * Inflates or wraps the community-creation guide view tree and exposes its ConstraintLayout root
 * and a message FrameLayout. bind requires a top image, a Lottie animation view and the message
 * container, checked in that order. It throws a NullPointerException naming the first missing ID.
 * Both inflate overloads delegate to bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;

public final class MainCreateCommunityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from R.id.guideMsg, which is the last of the three lookups.
   */
  @NonNull
  public final FrameLayout guideMsg;

  public MainCreateCommunityGuideBinding(@NonNull ConstraintLayout rootView,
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
  public static MainCreateCommunityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCreateCommunityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root. The parent, when given, only
    // supplies LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.main_create_community_guide, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCreateCommunityGuideBinding bind(@NonNull View rootView) {
    // id holds the current lookup's ID for the error message after a break.
    int id;
    missingId: {
      // The top image and the animation are checked only for presence, so either one missing makes
      // bind throw.
      id = R.id.community_guide_top;
      ImageView communityGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (communityGuideTop == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new MainCreateCommunityGuideBinding((ConstraintLayout) rootView, guideMsg);
    }
    // For example, if createGuide is missing, guideMsg is never looked up, and createGuide's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
