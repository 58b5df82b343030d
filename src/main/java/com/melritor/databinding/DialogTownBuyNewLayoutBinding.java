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
import com.melritor.ui.view.townlist.TownLockContainerView;
import com.melritor.ui.view.townlist.TownUnLockContainerView;
import com.no.color.R;

/**
 * Binds R.layout.dialog_town_buy_new_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogTownBuyNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView vipBuyButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView buyPriceText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout vipFrame;

  @NonNull
  public final FrameLayout vipTopView;

  @NonNull
  public final View vipSpaceTop;

  @NonNull
  public final View vipSpaceBottom;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final TextView priceButton;

  @NonNull
  public final FrameLayout defaultUnlockView;

  @NonNull
  public final TextView vipUnlockButton;

  @NonNull
  public final TextView vipUnlockPriceText;

  @NonNull
  public final TownUnLockContainerView townUnlockContainer;

  @NonNull
  public final TownLockContainerView townLockContainer;

  @NonNull
  public final View lockCover;

  public DialogTownBuyNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countdownText,
      @NonNull TextView vipBuyButton,
      @NonNull TextView buyButton,
      @NonNull TextView vipPriceText,
      @NonNull TextView priceText,
      @NonNull TextView buyPriceText,
      @NonNull ImageView logoImage,
      @NonNull TextView messageText,
      @NonNull FrameLayout vipFrame,
      @NonNull FrameLayout vipTopView,
      @NonNull View vipSpaceTop,
      @NonNull View vipSpaceBottom,
      @NonNull TextView closeButton,
      @NonNull ImageView previewImage,
      @NonNull ImageView priceIcon,
      @NonNull TextView priceButton,
      @NonNull FrameLayout defaultUnlockView,
      @NonNull TextView vipUnlockButton,
      @NonNull TextView vipUnlockPriceText,
      @NonNull TownUnLockContainerView townUnlockContainer,
      @NonNull TownLockContainerView townLockContainer,
      @NonNull View lockCover) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.vipBuyButton = vipBuyButton;
    this.buyButton = buyButton;
    this.vipPriceText = vipPriceText;
    this.priceText = priceText;
    this.buyPriceText = buyPriceText;
    this.logoImage = logoImage;
    this.messageText = messageText;
    this.vipFrame = vipFrame;
    this.vipTopView = vipTopView;
    this.vipSpaceTop = vipSpaceTop;
    this.vipSpaceBottom = vipSpaceBottom;
    this.closeButton = closeButton;
    this.previewImage = previewImage;
    this.priceIcon = priceIcon;
    this.priceButton = priceButton;
    this.defaultUnlockView = defaultUnlockView;
    this.vipUnlockButton = vipUnlockButton;
    this.vipUnlockPriceText = vipUnlockPriceText;
    this.townUnlockContainer = townUnlockContainer;
    this.townLockContainer = townLockContainer;
    this.lockCover = lockCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_town_buy_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownBuyNewLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.vip_buy_button;
      TextView vipBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.vip_price_text;
      TextView vipPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.buy_price_text;
      TextView buyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.vip_frame;
      FrameLayout vipFrame = ViewBindings.findChildViewById(rootView, id);
      if (vipFrame == null) {
        break missingId;
      }

      id = R.id.vip_top_view;
      FrameLayout vipTopView = ViewBindings.findChildViewById(rootView, id);
      if (vipTopView == null) {
        break missingId;
      }

      id = R.id.vip_space_top;
      View vipSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (vipSpaceTop == null) {
        break missingId;
      }

      id = R.id.vip_space_bottom;
      View vipSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (vipSpaceBottom == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.price_button;
      TextView priceButton = ViewBindings.findChildViewById(rootView, id);
      if (priceButton == null) {
        break missingId;
      }

      id = R.id.default_unlock_view;
      FrameLayout defaultUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (defaultUnlockView == null) {
        break missingId;
      }

      id = R.id.vip_unlock_button;
      TextView vipUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlockButton == null) {
        break missingId;
      }

      id = R.id.vip_unlock_price_text;
      TextView vipUnlockPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlockPriceText == null) {
        break missingId;
      }

      id = R.id.town_unlock_container;
      TownUnLockContainerView townUnlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (townUnlockContainer == null) {
        break missingId;
      }

      id = R.id.town_lock_container;
      TownLockContainerView townLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (townLockContainer == null) {
        break missingId;
      }

      id = R.id.lock_cover;
      View lockCover = ViewBindings.findChildViewById(rootView, id);
      if (lockCover == null) {
        break missingId;
      }

      return new DialogTownBuyNewLayoutBinding((ConstraintLayout) rootView, countdownText, vipBuyButton, buyButton, vipPriceText, priceText, buyPriceText, logoImage, messageText, vipFrame, vipTopView, vipSpaceTop, vipSpaceBottom, closeButton, previewImage, priceIcon, priceButton, defaultUnlockView, vipUnlockButton, vipUnlockPriceText, townUnlockContainer, townLockContainer, lockCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
