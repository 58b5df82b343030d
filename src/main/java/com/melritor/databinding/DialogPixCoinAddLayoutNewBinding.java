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
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.R;

/**
 * Binds R.layout.dialog_pix_coin_add_layout_new: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogPixCoinAddLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View tipBubble;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView wheelButton;

  @NonNull
  public final TextView optionButton;

  @NonNull
  public final TextView loginRewardButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final CustomTextView coins180Price;

  @NonNull
  public final CustomTextView coins960Price;

  @NonNull
  public final CustomTextView coins3000Price;

  @NonNull
  public final CustomTextView coins4000Price;

  @NonNull
  public final CustomTextView coins8200Price;

  @NonNull
  public final FrameLayout detailView;

  @NonNull
  public final FrameLayout packageCoinBuyTipBgContainer;

  @NonNull
  public final TextView packageBuyTip;

  @NonNull
  public final ImageView packageClose;

  @NonNull
  public final View play;

  @NonNull
  public final View packageCoinBuyCoin1;

  @NonNull
  public final TextView packageBuyVip;

  @NonNull
  public final View packageBuyCoin;

  @NonNull
  public final FrameLayout packageBuyVipContainer;

  @NonNull
  public final TextView packageCoinBuyCoin2;

  @NonNull
  public final TextView packageCoinBuyCoin3;

  @NonNull
  public final TextView packageCoinBuyCoin4;

  @NonNull
  public final TextView packageCoinBuyCoin5;

  @NonNull
  public final TextView packageCoinBuyCoin6;

  public DialogPixCoinAddLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tipBubble,
      @NonNull TextView helpButton,
      @NonNull TextView closeButton,
      @NonNull TextView wheelButton,
      @NonNull TextView optionButton,
      @NonNull TextView loginRewardButton,
      @NonNull TextView tipText,
      @NonNull ImageView gemIcon,
      @NonNull CustomTextView coins180Price,
      @NonNull CustomTextView coins960Price,
      @NonNull CustomTextView coins3000Price,
      @NonNull CustomTextView coins4000Price,
      @NonNull CustomTextView coins8200Price,
      @NonNull FrameLayout detailView,
      @NonNull FrameLayout packageCoinBuyTipBgContainer,
      @NonNull TextView packageBuyTip,
      @NonNull ImageView packageClose,
      @NonNull View play,
      @NonNull View packageCoinBuyCoin1,
      @NonNull TextView packageBuyVip,
      @NonNull View packageBuyCoin,
      @NonNull FrameLayout packageBuyVipContainer,
      @NonNull TextView packageCoinBuyCoin2,
      @NonNull TextView packageCoinBuyCoin3,
      @NonNull TextView packageCoinBuyCoin4,
      @NonNull TextView packageCoinBuyCoin5,
      @NonNull TextView packageCoinBuyCoin6) {
    this.rootView = rootView;
    this.tipBubble = tipBubble;
    this.helpButton = helpButton;
    this.closeButton = closeButton;
    this.wheelButton = wheelButton;
    this.optionButton = optionButton;
    this.loginRewardButton = loginRewardButton;
    this.tipText = tipText;
    this.gemIcon = gemIcon;
    this.coins180Price = coins180Price;
    this.coins960Price = coins960Price;
    this.coins3000Price = coins3000Price;
    this.coins4000Price = coins4000Price;
    this.coins8200Price = coins8200Price;
    this.detailView = detailView;
    this.packageCoinBuyTipBgContainer = packageCoinBuyTipBgContainer;
    this.packageBuyTip = packageBuyTip;
    this.packageClose = packageClose;
    this.play = play;
    this.packageCoinBuyCoin1 = packageCoinBuyCoin1;
    this.packageBuyVip = packageBuyVip;
    this.packageBuyCoin = packageBuyCoin;
    this.packageBuyVipContainer = packageBuyVipContainer;
    this.packageCoinBuyCoin2 = packageCoinBuyCoin2;
    this.packageCoinBuyCoin3 = packageCoinBuyCoin3;
    this.packageCoinBuyCoin4 = packageCoinBuyCoin4;
    this.packageCoinBuyCoin5 = packageCoinBuyCoin5;
    this.packageCoinBuyCoin6 = packageCoinBuyCoin6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPixCoinAddLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPixCoinAddLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pix_coin_add_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPixCoinAddLayoutNewBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.tip_bubble;
      View tipBubble = ViewBindings.findChildViewById(rootView, id);
      if (tipBubble == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.wheel_button;
      TextView wheelButton = ViewBindings.findChildViewById(rootView, id);
      if (wheelButton == null) {
        break missingId;
      }

      id = R.id.option_button;
      TextView optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.login_reward_button;
      TextView loginRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRewardButton == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.gem_icon;
      ImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gemIcon == null) {
        break missingId;
      }

      id = R.id.coins180_price;
      CustomTextView coins180Price = ViewBindings.findChildViewById(rootView, id);
      if (coins180Price == null) {
        break missingId;
      }

      id = R.id.coins960_price;
      CustomTextView coins960Price = ViewBindings.findChildViewById(rootView, id);
      if (coins960Price == null) {
        break missingId;
      }

      id = R.id.coins3000_price;
      CustomTextView coins3000Price = ViewBindings.findChildViewById(rootView, id);
      if (coins3000Price == null) {
        break missingId;
      }

      id = R.id.coins4000_price;
      CustomTextView coins4000Price = ViewBindings.findChildViewById(rootView, id);
      if (coins4000Price == null) {
        break missingId;
      }

      id = R.id.coins8200_price;
      CustomTextView coins8200Price = ViewBindings.findChildViewById(rootView, id);
      if (coins8200Price == null) {
        break missingId;
      }

      id = R.id.detailView;
      FrameLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_tip_bg_container;
      FrameLayout packageCoinBuyTipBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyTipBgContainer == null) {
        break missingId;
      }

      id = R.id.package_buy_tip;
      TextView packageBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (packageBuyTip == null) {
        break missingId;
      }

      id = R.id.package_close;
      ImageView packageClose = ViewBindings.findChildViewById(rootView, id);
      if (packageClose == null) {
        break missingId;
      }

      id = R.id.play;
      View play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin1;
      View packageCoinBuyCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin1 == null) {
        break missingId;
      }

      id = R.id.package_buy_vip;
      TextView packageBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (packageBuyVip == null) {
        break missingId;
      }

      id = R.id.package_buy_coin;
      View packageBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (packageBuyCoin == null) {
        break missingId;
      }

      id = R.id.package_buy_vip_container;
      FrameLayout packageBuyVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageBuyVipContainer == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin2;
      TextView packageCoinBuyCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin2 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin3;
      TextView packageCoinBuyCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin3 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin4;
      TextView packageCoinBuyCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin4 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin5;
      TextView packageCoinBuyCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin5 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin6;
      TextView packageCoinBuyCoin6 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin6 == null) {
        break missingId;
      }

      return new DialogPixCoinAddLayoutNewBinding((ConstraintLayout) rootView, tipBubble, helpButton, closeButton, wheelButton, optionButton, loginRewardButton, tipText, gemIcon, coins180Price, coins960Price, coins3000Price, coins4000Price, coins8200Price, detailView, packageCoinBuyTipBgContainer, packageBuyTip, packageClose, play, packageCoinBuyCoin1, packageBuyVip, packageBuyCoin, packageBuyVipContainer, packageCoinBuyCoin2, packageCoinBuyCoin3, packageCoinBuyCoin4, packageCoinBuyCoin5, packageCoinBuyCoin6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
