package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;

/**
 * Binds R.layout.activity_new_color_head: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityNewColorHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tipView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView progressLogo;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView rewardLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rewardView;

  @NonNull
  public final TextView progressTip;

  public ActivityNewColorHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tipView,
      @NonNull TextView tipText,
      @NonNull ImageView progressLogo,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView rewardLogo,
      @NonNull ProgressBar progress,
      @NonNull FrameLayout rewardView,
      @NonNull TextView progressTip) {
    this.rootView = rootView;
    this.tipView = tipView;
    this.tipText = tipText;
    this.progressLogo = progressLogo;
    this.animationView = animationView;
    this.rewardLogo = rewardLogo;
    this.progress = progress;
    this.rewardView = rewardView;
    this.progressTip = progressTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_color_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorHeadBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.tip_view;
      FrameLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.progress_logo;
      ImageView progressLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressLogo == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.reward_logo;
      LottieAnimationView rewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (rewardLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reward_view;
      FrameLayout rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.progress_tip;
      TextView progressTip = ViewBindings.findChildViewById(rootView, id);
      if (progressTip == null) {
        break missingId;
      }

      return new ActivityNewColorHeadBinding((ConstraintLayout) rootView, tipView, tipText, progressLogo, animationView, rewardLogo, progress, rewardView, progressTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
