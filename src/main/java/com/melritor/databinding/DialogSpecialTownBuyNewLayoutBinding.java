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
 * Binds R.layout.dialog_special_town_buy_new_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogSpecialTownBuyNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView vipBuyButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView vipPriceText;

  @NonNull
  public final TextView buyPriceText;

  @NonNull
  public final FrameLayout vipFrame;

  @NonNull
  public final FrameLayout vipTopView;

  @NonNull
  public final FrameLayout vipBottomView;

  @NonNull
  public final View vipSpace;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final TextView gemCount;

  @NonNull
  public final TextView gemButton;

  public DialogSpecialTownBuyNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vipBuyButton,
      @NonNull TextView buyButton,
      @NonNull TextView vipPriceText,
      @NonNull TextView buyPriceText,
      @NonNull FrameLayout vipFrame,
      @NonNull FrameLayout vipTopView,
      @NonNull FrameLayout vipBottomView,
      @NonNull View vipSpace,
      @NonNull TextView closeButton,
      @NonNull ImageView previewImage,
      @NonNull ImageView gemIcon,
      @NonNull TextView gemCount,
      @NonNull TextView gemButton) {
    this.rootView = rootView;
    this.vipBuyButton = vipBuyButton;
    this.buyButton = buyButton;
    this.vipPriceText = vipPriceText;
    this.buyPriceText = buyPriceText;
    this.vipFrame = vipFrame;
    this.vipTopView = vipTopView;
    this.vipBottomView = vipBottomView;
    this.vipSpace = vipSpace;
    this.closeButton = closeButton;
    this.previewImage = previewImage;
    this.gemIcon = gemIcon;
    this.gemCount = gemCount;
    this.gemButton = gemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_special_town_buy_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialTownBuyNewLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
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

      id = R.id.buy_price_text;
      TextView buyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceText == null) {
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

      id = R.id.vip_bottom_view;
      FrameLayout vipBottomView = ViewBindings.findChildViewById(rootView, id);
      if (vipBottomView == null) {
        break missingId;
      }

      id = R.id.vip_space;
      View vipSpace = ViewBindings.findChildViewById(rootView, id);
      if (vipSpace == null) {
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

      id = R.id.gem_icon;
      ImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gemIcon == null) {
        break missingId;
      }

      id = R.id.gem_count;
      TextView gemCount = ViewBindings.findChildViewById(rootView, id);
      if (gemCount == null) {
        break missingId;
      }

      id = R.id.gem_button;
      TextView gemButton = ViewBindings.findChildViewById(rootView, id);
      if (gemButton == null) {
        break missingId;
      }

      return new DialogSpecialTownBuyNewLayoutBinding((ConstraintLayout) rootView, vipBuyButton, buyButton, vipPriceText, buyPriceText, vipFrame, vipTopView, vipBottomView, vipSpace, closeButton, previewImage, gemIcon, gemCount, gemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
