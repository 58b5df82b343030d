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
import com.no.color.R;

/**
 * Binds R.layout.activity_diy_share_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityDiyShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final View colorSun;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FrameLayout videoBgView;

  @NonNull
  public final View playVideo;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final TextView shareButton;

  public ActivityDiyShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout videoView,
      @NonNull TextView homeButton,
      @NonNull TextView backButton,
      @NonNull View colorSun,
      @NonNull FrameLayout nameLayout,
      @NonNull ImageView headImage,
      @NonNull TextView userName,
      @NonNull FrameLayout videoBgView,
      @NonNull View playVideo,
      @NonNull TextView filterButton,
      @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.homeButton = homeButton;
    this.backButton = backButton;
    this.colorSun = colorSun;
    this.nameLayout = nameLayout;
    this.headImage = headImage;
    this.userName = userName;
    this.videoBgView = videoBgView;
    this.playVideo = playVideo;
    this.filterButton = filterButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diy_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyShareLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.home_button;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.color_sun;
      View colorSun = ViewBindings.findChildViewById(rootView, id);
      if (colorSun == null) {
        break missingId;
      }

      id = R.id.name_layout;
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_bg_view;
      FrameLayout videoBgView = ViewBindings.findChildViewById(rootView, id);
      if (videoBgView == null) {
        break missingId;
      }

      id = R.id.play_video;
      View playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.filter_button;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ActivityDiyShareLayoutBinding((ConstraintLayout) rootView, videoView, homeButton, backButton, colorSun, nameLayout, headImage, userName, videoBgView, playVideo, filterButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
