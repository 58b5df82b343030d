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
 * Binds R.layout.dialog_limit_bonus_reward_layout_new: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogLimitBonusRewardLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout multipleRewardLayout;

  @NonNull
  public final FrameLayout singleRewardLayout;

  @NonNull
  public final ImageView singleRewardImage;

  @NonNull
  public final TextView singleRewardCount;

  @NonNull
  public final TextView bombCount;

  @NonNull
  public final TextView wandCount;

  @NonNull
  public final TextView bucketCount;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView closeButton;

  public DialogLimitBonusRewardLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title,
      @NonNull FrameLayout multipleRewardLayout,
      @NonNull FrameLayout singleRewardLayout,
      @NonNull ImageView singleRewardImage,
      @NonNull TextView singleRewardCount,
      @NonNull TextView bombCount,
      @NonNull TextView wandCount,
      @NonNull TextView bucketCount,
      @NonNull TextView coinCount,
      @NonNull TextView actionButton,
      @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.title = title;
    this.multipleRewardLayout = multipleRewardLayout;
    this.singleRewardLayout = singleRewardLayout;
    this.singleRewardImage = singleRewardImage;
    this.singleRewardCount = singleRewardCount;
    this.bombCount = bombCount;
    this.wandCount = wandCount;
    this.bucketCount = bucketCount;
    this.coinCount = coinCount;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_limit_bonus_reward_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutNewBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.multiple_reward_layout;
      FrameLayout multipleRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleRewardLayout == null) {
        break missingId;
      }

      id = R.id.single_reward_layout;
      FrameLayout singleRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleRewardLayout == null) {
        break missingId;
      }

      id = R.id.single_reward_image;
      ImageView singleRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (singleRewardImage == null) {
        break missingId;
      }

      id = R.id.single_reward_count;
      TextView singleRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (singleRewardCount == null) {
        break missingId;
      }

      id = R.id.bomb_count;
      TextView bombCount = ViewBindings.findChildViewById(rootView, id);
      if (bombCount == null) {
        break missingId;
      }

      id = R.id.wand_count;
      TextView wandCount = ViewBindings.findChildViewById(rootView, id);
      if (wandCount == null) {
        break missingId;
      }

      id = R.id.bucket_count;
      TextView bucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketCount == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogLimitBonusRewardLayoutNewBinding((ConstraintLayout) rootView, title, multipleRewardLayout, singleRewardLayout, singleRewardImage, singleRewardCount, bombCount, wandCount, bucketCount, coinCount, actionButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
