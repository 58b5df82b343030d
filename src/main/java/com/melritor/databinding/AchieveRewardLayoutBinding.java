package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.melritor.ui.view.RewardEffectView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.achieve_reward_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AchieveRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RewardEffectView effectView;

  @NonNull
  public final TextView extraButton;

  @NonNull
  public final AchieveRewardItemToolLayoutBinding rewardItems;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeDescription;

  @NonNull
  public final TextView doubleCollectButton;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final FrameLayout lightView;

  public AchieveRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RewardEffectView effectView,
      @NonNull TextView extraButton,
      @NonNull AchieveRewardItemToolLayoutBinding rewardItems,
      @NonNull ImageView badgeImage,
      @NonNull TextView badgeName,
      @NonNull TextView badgeDescription,
      @NonNull TextView doubleCollectButton,
      @NonNull TextView collectButton,
      @NonNull FrameLayout lightView) {
    this.rootView = rootView;
    this.effectView = effectView;
    this.extraButton = extraButton;
    this.rewardItems = rewardItems;
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
    this.badgeDescription = badgeDescription;
    this.doubleCollectButton = doubleCollectButton;
    this.collectButton = collectButton;
    this.lightView = lightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.achieve_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveRewardLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.effect_view;
      RewardEffectView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = R.id.extra_button;
      TextView extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.reward_items;
      View rewardItems = ViewBindings.findChildViewById(rootView, id);
      if (rewardItems == null) {
        break missingId;
      }
      AchieveRewardItemToolLayoutBinding binding_rewardItems = AchieveRewardItemToolLayoutBinding.bind(rewardItems);

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badge_description;
      TextView badgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (badgeDescription == null) {
        break missingId;
      }

      id = R.id.double_collect_button;
      TextView doubleCollectButton = ViewBindings.findChildViewById(rootView, id);
      if (doubleCollectButton == null) {
        break missingId;
      }

      id = R.id.collect_button;
      TextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.light_view;
      FrameLayout lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      return new AchieveRewardLayoutBinding((ConstraintLayout) rootView, effectView, extraButton, binding_rewardItems, badgeImage, badgeName, badgeDescription, doubleCollectButton, collectButton, lightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
