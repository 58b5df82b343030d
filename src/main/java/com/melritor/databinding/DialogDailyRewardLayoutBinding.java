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
 * Binds R.layout.dialog_daily_reward_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogDailyRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final FrameLayout rewardView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView startButton;

  public DialogDailyRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingView,
      @NonNull FrameLayout rewardView,
      @NonNull ImageView loadingImage,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull TextView closeButton,
      @NonNull TextView startButton) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rewardView = rewardView;
    this.loadingImage = loadingImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_daily_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyRewardLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reward_view;
      FrameLayout rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new DialogDailyRewardLayoutBinding((ConstraintLayout) rootView, loadingView, rewardView, loadingImage, titleText, messageText, closeButton, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
