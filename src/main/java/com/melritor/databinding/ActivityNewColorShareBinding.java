package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.melritor.guide.view.GuideTouchView;
import com.melritor.ui.view.NewColorVideoBgView;
import com.melritor.ui.view.NewColorVideoView;
import com.no.color.R;

/**
 * Binds R.layout.activity_new_color_share: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityNewColorShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewColorVideoView videoView;

  @NonNull
  public final NewColorVideoBgView videoBgView;

  @NonNull
  public final TextView playVideoButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final View filterPlaceholder;

  @NonNull
  public final CheckBox grayBgSwitch;

  @NonNull
  public final FrameLayout shareRoot;

  @NonNull
  public final LottieAnimationView sunAnimationView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final FrameLayout signLayout;

  @NonNull
  public final TextView signName;

  @NonNull
  public final GuideTouchView composeView;

  public ActivityNewColorShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewColorVideoView videoView,
      @NonNull NewColorVideoBgView videoBgView,
      @NonNull TextView playVideoButton,
      @NonNull TextView backButton,
      @NonNull TextView changeButton,
      @NonNull TextView filterButton,
      @NonNull View filterPlaceholder,
      @NonNull CheckBox grayBgSwitch,
      @NonNull FrameLayout shareRoot,
      @NonNull LottieAnimationView sunAnimationView,
      @NonNull FrameLayout bottomContainer,
      @NonNull ImageView headImage,
      @NonNull FrameLayout signLayout,
      @NonNull TextView signName,
      @NonNull GuideTouchView composeView) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.videoBgView = videoBgView;
    this.playVideoButton = playVideoButton;
    this.backButton = backButton;
    this.changeButton = changeButton;
    this.filterButton = filterButton;
    this.filterPlaceholder = filterPlaceholder;
    this.grayBgSwitch = grayBgSwitch;
    this.shareRoot = shareRoot;
    this.sunAnimationView = sunAnimationView;
    this.bottomContainer = bottomContainer;
    this.headImage = headImage;
    this.signLayout = signLayout;
    this.signName = signName;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_color_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorShareBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.video_view;
      NewColorVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_bg_view;
      NewColorVideoBgView videoBgView = ViewBindings.findChildViewById(rootView, id);
      if (videoBgView == null) {
        break missingId;
      }

      id = R.id.play_video_button;
      TextView playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_placeholder;
      View filterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (filterPlaceholder == null) {
        break missingId;
      }

      id = R.id.gray_bg_switch;
      CheckBox grayBgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (grayBgSwitch == null) {
        break missingId;
      }

      id = R.id.share_root;
      FrameLayout shareRoot = ViewBindings.findChildViewById(rootView, id);
      if (shareRoot == null) {
        break missingId;
      }

      id = R.id.sun_animation_view;
      LottieAnimationView sunAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (sunAnimationView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      FrameLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_name;
      TextView signName = ViewBindings.findChildViewById(rootView, id);
      if (signName == null) {
        break missingId;
      }

      id = R.id.compose_view;
      GuideTouchView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ActivityNewColorShareBinding((ConstraintLayout) rootView, videoView, videoBgView, playVideoButton, backButton, changeButton, filterButton, filterPlaceholder, grayBgSwitch, shareRoot, sunAnimationView, bottomContainer, headImage, signLayout, signName, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
