package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.R;

/**
 * Binds R.layout.dialog_get_more_tool: the views its callers use, in a scroll view (the offer is taller than a
 * small screen's dialog).
 */
public final class DialogGetMoreToolBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView packButton;

  @NonNull
  public final CustomTextView confirmButton;

  @NonNull
  public final TextView watchAdButton;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final ImageView smallPackIcon;

  @NonNull
  public final TextView smallPackText;

  @NonNull
  public final ImageView largePackIcon;

  @NonNull
  public final TextView largePackText;

  @NonNull
  public final TextView adHint;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View adDivider;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final View btnBuyNow;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView bottomWatchButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final FrameLayout watchAdLayout;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView watchRewardIcon;

  @NonNull
  public final TextView watchRewardText;

  @NonNull
  public final ImageView buyRewardIcon;

  @NonNull
  public final TextView buyRewardText;

  public DialogGetMoreToolBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView close,
      @NonNull TextView packButton,
      @NonNull CustomTextView confirmButton,
      @NonNull TextView watchAdButton,
      @NonNull TextView originalPrice,
      @NonNull TextView title,
      @NonNull ImageView bonusIcon,
      @NonNull TextView bonusText,
      @NonNull ImageView smallPackIcon,
      @NonNull TextView smallPackText,
      @NonNull ImageView largePackIcon,
      @NonNull TextView largePackText,
      @NonNull TextView adHint,
      @NonNull View bottomSpace,
      @NonNull View adDivider,
      @NonNull ImageView adIcon,
      @NonNull TextView adLabel,
      @NonNull View buttonSpace,
      @NonNull TextView price,
      @NonNull TextView monthPrice,
      @NonNull View btnBuyNow,
      @NonNull FrameLayout adContainer,
      @NonNull View topSpace,
      @NonNull TextView bottomWatchButton,
      @NonNull TextView buyButton,
      @NonNull FrameLayout watchAdLayout,
      @NonNull TextView originalPriceText,
      @NonNull TextView titleText,
      @NonNull ImageView descImage,
      @NonNull TextView messageText,
      @NonNull ImageView watchRewardIcon,
      @NonNull TextView watchRewardText,
      @NonNull ImageView buyRewardIcon,
      @NonNull TextView buyRewardText) {
    this.rootView = rootView;
    this.close = close;
    this.packButton = packButton;
    this.confirmButton = confirmButton;
    this.watchAdButton = watchAdButton;
    this.originalPrice = originalPrice;
    this.title = title;
    this.bonusIcon = bonusIcon;
    this.bonusText = bonusText;
    this.smallPackIcon = smallPackIcon;
    this.smallPackText = smallPackText;
    this.largePackIcon = largePackIcon;
    this.largePackText = largePackText;
    this.adHint = adHint;
    this.bottomSpace = bottomSpace;
    this.adDivider = adDivider;
    this.adIcon = adIcon;
    this.adLabel = adLabel;
    this.buttonSpace = buttonSpace;
    this.price = price;
    this.monthPrice = monthPrice;
    this.btnBuyNow = btnBuyNow;
    this.adContainer = adContainer;
    this.topSpace = topSpace;
    this.bottomWatchButton = bottomWatchButton;
    this.buyButton = buyButton;
    this.watchAdLayout = watchAdLayout;
    this.originalPriceText = originalPriceText;
    this.titleText = titleText;
    this.descImage = descImage;
    this.messageText = messageText;
    this.watchRewardIcon = watchRewardIcon;
    this.watchRewardText = watchRewardText;
    this.buyRewardIcon = buyRewardIcon;
    this.buyRewardText = buyRewardText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetMoreToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetMoreToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_more_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetMoreToolBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pack_button;
      TextView packButton = ViewBindings.findChildViewById(rootView, id);
      if (packButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      CustomTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bonus_icon;
      ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.small_pack_icon;
      ImageView smallPackIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallPackIcon == null) {
        break missingId;
      }

      id = R.id.small_pack_text;
      TextView smallPackText = ViewBindings.findChildViewById(rootView, id);
      if (smallPackText == null) {
        break missingId;
      }

      id = R.id.large_pack_icon;
      ImageView largePackIcon = ViewBindings.findChildViewById(rootView, id);
      if (largePackIcon == null) {
        break missingId;
      }

      id = R.id.large_pack_text;
      TextView largePackText = ViewBindings.findChildViewById(rootView, id);
      if (largePackText == null) {
        break missingId;
      }

      id = R.id.ad_hint;
      TextView adHint = ViewBindings.findChildViewById(rootView, id);
      if (adHint == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ad_divider;
      View adDivider = ViewBindings.findChildViewById(rootView, id);
      if (adDivider == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.button_space;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      View btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.bottom_watch_button;
      TextView bottomWatchButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomWatchButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.watch_ad_layout;
      FrameLayout watchAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchAdLayout == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_image;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.watch_reward_icon;
      ImageView watchRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchRewardIcon == null) {
        break missingId;
      }

      id = R.id.watch_reward_text;
      TextView watchRewardText = ViewBindings.findChildViewById(rootView, id);
      if (watchRewardText == null) {
        break missingId;
      }

      id = R.id.buy_reward_icon;
      ImageView buyRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyRewardIcon == null) {
        break missingId;
      }

      id = R.id.buy_reward_text;
      TextView buyRewardText = ViewBindings.findChildViewById(rootView, id);
      if (buyRewardText == null) {
        break missingId;
      }

      return new DialogGetMoreToolBinding((NestedScrollView) rootView, close, packButton, confirmButton, watchAdButton, originalPrice, title, bonusIcon, bonusText, smallPackIcon, smallPackText, largePackIcon, largePackText, adHint, bottomSpace, adDivider, adIcon, adLabel, buttonSpace, price, monthPrice, btnBuyNow, adContainer, topSpace, bottomWatchButton, buyButton, watchAdLayout, originalPriceText, titleText, descImage, messageText, watchRewardIcon, watchRewardText, buyRewardIcon, buyRewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
