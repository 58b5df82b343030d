package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritor.ui.view.TownVideoView;
import com.no.color.R;

/**
 * Binds R.layout.dialog_town_share_layout_new: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogTownShareLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout shareLoadingLayout;

  @NonNull
  public final FrameLayout shareActionLayout;

  @NonNull
  public final FrameLayout shareFailLayout;

  @NonNull
  public final FrameLayout shareCardLayout;

  @NonNull
  public final TownVideoView townVideo;

  @NonNull
  public final FrameLayout timerGroup;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final FrameLayout actionGroup;

  public DialogTownShareLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout shareLoadingLayout,
      @NonNull FrameLayout shareActionLayout,
      @NonNull FrameLayout shareFailLayout,
      @NonNull FrameLayout shareCardLayout,
      @NonNull TownVideoView townVideo,
      @NonNull FrameLayout timerGroup,
      @NonNull TextView timerText,
      @NonNull FrameLayout contentGroup,
      @NonNull FrameLayout actionGroup) {
    this.rootView = rootView;
    this.shareLoadingLayout = shareLoadingLayout;
    this.shareActionLayout = shareActionLayout;
    this.shareFailLayout = shareFailLayout;
    this.shareCardLayout = shareCardLayout;
    this.townVideo = townVideo;
    this.timerGroup = timerGroup;
    this.timerText = timerText;
    this.contentGroup = contentGroup;
    this.actionGroup = actionGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownShareLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_town_share_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownShareLayoutNewBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.share_loading_layout;
      FrameLayout shareLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLoadingLayout == null) {
        break missingId;
      }

      id = R.id.share_action_layout;
      FrameLayout shareActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareActionLayout == null) {
        break missingId;
      }

      id = R.id.share_fail_layout;
      FrameLayout shareFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFailLayout == null) {
        break missingId;
      }

      id = R.id.share_card_layout;
      FrameLayout shareCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareCardLayout == null) {
        break missingId;
      }

      id = R.id.town_video;
      TownVideoView townVideo = ViewBindings.findChildViewById(rootView, id);
      if (townVideo == null) {
        break missingId;
      }

      id = R.id.timer_group;
      FrameLayout timerGroup = ViewBindings.findChildViewById(rootView, id);
      if (timerGroup == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.content_group;
      FrameLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.action_group;
      FrameLayout actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      return new DialogTownShareLayoutNewBinding((ConstraintLayout) rootView, shareLoadingLayout, shareActionLayout, shareFailLayout, shareCardLayout, townVideo, timerGroup, timerText, contentGroup, actionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
