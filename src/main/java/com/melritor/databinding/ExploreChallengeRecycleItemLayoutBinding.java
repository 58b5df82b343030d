package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritor.ui.view.AutoFitImageView;
import com.no.color.R;

/**
 * Binds R.layout.explore_challenge_recycle_item_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ExploreChallengeRecycleItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChallengeBadgeLayoutBinding badgeLayout;

  @NonNull
  public final TextView month;

  @NonNull
  public final AutoFitImageView artworkImage;

  @NonNull
  public final ImageView artworkBackground;

  @NonNull
  public final FrameLayout mysteryLayout;

  @NonNull
  public final FrameLayout artworkContainer;

  @NonNull
  public final CardView headCard;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final TextView monthTag;

  @NonNull
  public final ImageView successLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final View specialTag;

  @NonNull
  public final FrameLayout giftLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final ImageView mysteryIcon;

  @NonNull
  public final ImageView activityLogo;

  public ExploreChallengeRecycleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChallengeBadgeLayoutBinding badgeLayout,
      @NonNull TextView month,
      @NonNull AutoFitImageView artworkImage,
      @NonNull ImageView artworkBackground,
      @NonNull FrameLayout mysteryLayout,
      @NonNull FrameLayout artworkContainer,
      @NonNull CardView headCard,
      @NonNull ImageView headBg,
      @NonNull TextView monthTag,
      @NonNull ImageView successLogo,
      @NonNull TextView title,
      @NonNull View specialTag,
      @NonNull FrameLayout giftLayout,
      @NonNull ImageView giftIcon,
      @NonNull TextView giftText,
      @NonNull ImageView mysteryIcon,
      @NonNull ImageView activityLogo) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.month = month;
    this.artworkImage = artworkImage;
    this.artworkBackground = artworkBackground;
    this.mysteryLayout = mysteryLayout;
    this.artworkContainer = artworkContainer;
    this.headCard = headCard;
    this.headBg = headBg;
    this.monthTag = monthTag;
    this.successLogo = successLogo;
    this.title = title;
    this.specialTag = specialTag;
    this.giftLayout = giftLayout;
    this.giftIcon = giftIcon;
    this.giftText = giftText;
    this.mysteryIcon = mysteryIcon;
    this.activityLogo = activityLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreChallengeRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreChallengeRecycleItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_challenge_recycle_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreChallengeRecycleItemLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.badge_layout;
      View badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }
      ChallengeBadgeLayoutBinding binding_badgeLayout = ChallengeBadgeLayoutBinding.bind(badgeLayout);

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.artwork_image;
      AutoFitImageView artworkImage = ViewBindings.findChildViewById(rootView, id);
      if (artworkImage == null) {
        break missingId;
      }

      id = R.id.artwork_background;
      ImageView artworkBackground = ViewBindings.findChildViewById(rootView, id);
      if (artworkBackground == null) {
        break missingId;
      }

      id = R.id.mystery_layout;
      FrameLayout mysteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mysteryLayout == null) {
        break missingId;
      }

      id = R.id.artwork_container;
      FrameLayout artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = R.id.head_card;
      CardView headCard = ViewBindings.findChildViewById(rootView, id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.month_tag;
      TextView monthTag = ViewBindings.findChildViewById(rootView, id);
      if (monthTag == null) {
        break missingId;
      }

      id = R.id.success_logo;
      ImageView successLogo = ViewBindings.findChildViewById(rootView, id);
      if (successLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.special_tag;
      View specialTag = ViewBindings.findChildViewById(rootView, id);
      if (specialTag == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      FrameLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_text;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.mystery_icon;
      ImageView mysteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (mysteryIcon == null) {
        break missingId;
      }

      id = R.id.activity_logo;
      ImageView activityLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityLogo == null) {
        break missingId;
      }

      return new ExploreChallengeRecycleItemLayoutBinding((ConstraintLayout) rootView, binding_badgeLayout, month, artworkImage, artworkBackground, mysteryLayout, artworkContainer, headCard, headBg, monthTag, successLogo, title, specialTag, giftLayout, giftIcon, giftText, mysteryIcon, activityLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
