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
 * Binds R.layout.dialog_invited_bonus_reward_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogInvitedBonusRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView rewardTip;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final FrameLayout rewardView;

  public DialogInvitedBonusRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmButton,
      @NonNull FrameLayout loadingView,
      @NonNull ImageView loadingImage,
      @NonNull TextView rewardTip,
      @NonNull TextView rewardTitle,
      @NonNull FrameLayout rewardView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.loadingView = loadingView;
    this.loadingImage = loadingImage;
    this.rewardTip = rewardTip;
    this.rewardTitle = rewardTitle;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invited_bonus_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedBonusRewardLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.invited_bonus_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.invited_bonus_tip;
      TextView rewardTip = ViewBindings.findChildViewById(rootView, id);
      if (rewardTip == null) {
        break missingId;
      }

      id = R.id.invited_bonus_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.reward_view;
      FrameLayout rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      return new DialogInvitedBonusRewardLayoutBinding((ConstraintLayout) rootView, confirmButton, loadingView, loadingImage, rewardTip, rewardTitle, rewardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
