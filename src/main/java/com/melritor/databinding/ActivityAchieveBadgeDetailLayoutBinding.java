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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritor.ui.view.BadgeLightView;
import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;

/**
 * Binds R.layout.activity_achieve_badge_detail_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityAchieveBadgeDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout badgeView;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BadgeLightView badgeLight;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final TextView badgeStatus;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LottieAnimationView rewardAnimView;

  @NonNull
  public final ImageView badgeBg;

  @NonNull
  public final ImageView badgeInset;

  @NonNull
  public final ImageView badgeLevel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout rootLayout;

  public ActivityAchieveBadgeDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout badgeView,
      @NonNull ImageView starImage,
      @NonNull TextView backButton,
      @NonNull RecyclerView recyclerView,
      @NonNull BadgeLightView badgeLight,
      @NonNull TextView badgeName,
      @NonNull TextView badgeDesc,
      @NonNull TextView badgeStatus,
      @NonNull FrameLayout shareContainer,
      @NonNull ImageView shareIcon,
      @NonNull TextView shareText,
      @NonNull LottieAnimationView rewardAnimView,
      @NonNull ImageView badgeBg,
      @NonNull ImageView badgeInset,
      @NonNull ImageView badgeLevel,
      @NonNull Guideline guideline,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.starImage = starImage;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.badgeLight = badgeLight;
    this.badgeName = badgeName;
    this.badgeDesc = badgeDesc;
    this.badgeStatus = badgeStatus;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.rewardAnimView = rewardAnimView;
    this.badgeBg = badgeBg;
    this.badgeInset = badgeInset;
    this.badgeLevel = badgeLevel;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveBadgeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveBadgeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_achieve_badge_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveBadgeDetailLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.badge_view;
      FrameLayout badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.badge_light;
      BadgeLightView badgeLight = ViewBindings.findChildViewById(rootView, id);
      if (badgeLight == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badge_desc;
      TextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badge_status;
      TextView badgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatus == null) {
        break missingId;
      }

      id = R.id.share_container;
      FrameLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.reward_anim_view;
      LottieAnimationView rewardAnimView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimView == null) {
        break missingId;
      }

      id = R.id.badge_bg;
      ImageView badgeBg = ViewBindings.findChildViewById(rootView, id);
      if (badgeBg == null) {
        break missingId;
      }

      id = R.id.badge_inset;
      ImageView badgeInset = ViewBindings.findChildViewById(rootView, id);
      if (badgeInset == null) {
        break missingId;
      }

      id = R.id.badge_level;
      ImageView badgeLevel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLevel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ActivityAchieveBadgeDetailLayoutBinding((ConstraintLayout) rootView, badgeView, starImage, backButton, recyclerView, badgeLight, badgeName, badgeDesc, badgeStatus, shareContainer, shareIcon, shareText, rewardAnimView, badgeBg, badgeInset, badgeLevel, guideline, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
