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
import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.CoinTransAnimationView;
import com.melritor.ui.view.tiger.MarqueeControlView;
import com.melritor.ui.view.tiger.WheelView;
import com.no.color.R;

/**
 * Binds R.layout.home_tiger_lucky_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class HomeTigerLuckyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView opportunityText;

  @NonNull
  public final LottieAnimationView tigerAnimation;

  @NonNull
  public final View secondSlot;

  @NonNull
  public final DialogDailyCoinUnlockLayoutBinding coinLayout;

  @NonNull
  public final View thirdSlot;

  @NonNull
  public final ImageView tigerClose;

  @NonNull
  public final TextView tigerAdText;

  @NonNull
  public final FrameLayout tigerContainer;

  @NonNull
  public final MarqueeControlView tigerLight;

  @NonNull
  public final ImageView tigerWheelBg;

  @NonNull
  public final WheelView reelLeft;

  @NonNull
  public final WheelView reelMiddle;

  @NonNull
  public final WheelView reelRight;

  @NonNull
  public final TigerCoinLayoutBinding tigerCoin;

  @NonNull
  public final TextView tigerPromotion;

  @NonNull
  public final View tigerPlay;

  @NonNull
  public final View tigerHelp;

  @NonNull
  public final ImageView wheelClose;

  @NonNull
  public final DialogDailyCoinUnlockLayoutBinding wheelCoin;

  @NonNull
  public final View wheelAdPlay;

  @NonNull
  public final View wheelCoinPlay;

  @NonNull
  public final TextView wheelAdCount;

  @NonNull
  public final TextView wheelCoinCount;

  @NonNull
  public final View wheelHelp;

  @NonNull
  public final View wheelPlate;

  @NonNull
  public final View wheelPlateCover;

  @NonNull
  public final View wheelCenter;

  @NonNull
  public final CoinTransAnimationView coinTrans;

  @NonNull
  public final ImageView wheelRewardIcon;

  @NonNull
  public final View wheelLight;

  @NonNull
  public final TextView gashaponCount;

  @NonNull
  public final View gashaponPlay;

  @NonNull
  public final LottieAnimationView tigerAnim;

  @NonNull
  public final View gashaponMachine;

  public HomeTigerLuckyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView opportunityText,
      @NonNull LottieAnimationView tigerAnimation,
      @NonNull View secondSlot,
      @NonNull DialogDailyCoinUnlockLayoutBinding coinLayout,
      @NonNull View thirdSlot,
      @NonNull ImageView tigerClose,
      @NonNull TextView tigerAdText,
      @NonNull FrameLayout tigerContainer,
      @NonNull MarqueeControlView tigerLight,
      @NonNull ImageView tigerWheelBg,
      @NonNull WheelView reelLeft,
      @NonNull WheelView reelMiddle,
      @NonNull WheelView reelRight,
      @NonNull TigerCoinLayoutBinding tigerCoin,
      @NonNull TextView tigerPromotion,
      @NonNull View tigerPlay,
      @NonNull View tigerHelp,
      @NonNull ImageView wheelClose,
      @NonNull DialogDailyCoinUnlockLayoutBinding wheelCoin,
      @NonNull View wheelAdPlay,
      @NonNull View wheelCoinPlay,
      @NonNull TextView wheelAdCount,
      @NonNull TextView wheelCoinCount,
      @NonNull View wheelHelp,
      @NonNull View wheelPlate,
      @NonNull View wheelPlateCover,
      @NonNull View wheelCenter,
      @NonNull CoinTransAnimationView coinTrans,
      @NonNull ImageView wheelRewardIcon,
      @NonNull View wheelLight,
      @NonNull TextView gashaponCount,
      @NonNull View gashaponPlay,
      @NonNull LottieAnimationView tigerAnim,
      @NonNull View gashaponMachine) {
    this.rootView = rootView;
    this.opportunityText = opportunityText;
    this.tigerAnimation = tigerAnimation;
    this.secondSlot = secondSlot;
    this.coinLayout = coinLayout;
    this.thirdSlot = thirdSlot;
    this.tigerClose = tigerClose;
    this.tigerAdText = tigerAdText;
    this.tigerContainer = tigerContainer;
    this.tigerLight = tigerLight;
    this.tigerWheelBg = tigerWheelBg;
    this.reelLeft = reelLeft;
    this.reelMiddle = reelMiddle;
    this.reelRight = reelRight;
    this.tigerCoin = tigerCoin;
    this.tigerPromotion = tigerPromotion;
    this.tigerPlay = tigerPlay;
    this.tigerHelp = tigerHelp;
    this.wheelClose = wheelClose;
    this.wheelCoin = wheelCoin;
    this.wheelAdPlay = wheelAdPlay;
    this.wheelCoinPlay = wheelCoinPlay;
    this.wheelAdCount = wheelAdCount;
    this.wheelCoinCount = wheelCoinCount;
    this.wheelHelp = wheelHelp;
    this.wheelPlate = wheelPlate;
    this.wheelPlateCover = wheelPlateCover;
    this.wheelCenter = wheelCenter;
    this.coinTrans = coinTrans;
    this.wheelRewardIcon = wheelRewardIcon;
    this.wheelLight = wheelLight;
    this.gashaponCount = gashaponCount;
    this.gashaponPlay = gashaponPlay;
    this.tigerAnim = tigerAnim;
    this.gashaponMachine = gashaponMachine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTigerLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTigerLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tiger_lucky_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTigerLuckyLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.opportunity_text;
      TextView opportunityText = ViewBindings.findChildViewById(rootView, id);
      if (opportunityText == null) {
        break missingId;
      }

      id = R.id.tiger_animation;
      LottieAnimationView tigerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tigerAnimation == null) {
        break missingId;
      }

      id = R.id.second_slot;
      View secondSlot = ViewBindings.findChildViewById(rootView, id);
      if (secondSlot == null) {
        break missingId;
      }

      id = R.id.coin_layout;
      View coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }
      DialogDailyCoinUnlockLayoutBinding binding_coinLayout = DialogDailyCoinUnlockLayoutBinding.bind(coinLayout);

      id = R.id.third_slot;
      View thirdSlot = ViewBindings.findChildViewById(rootView, id);
      if (thirdSlot == null) {
        break missingId;
      }

      id = R.id.tiger_close;
      ImageView tigerClose = ViewBindings.findChildViewById(rootView, id);
      if (tigerClose == null) {
        break missingId;
      }

      id = R.id.tiger_ad_text;
      TextView tigerAdText = ViewBindings.findChildViewById(rootView, id);
      if (tigerAdText == null) {
        break missingId;
      }

      id = R.id.tiger_container;
      FrameLayout tigerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tigerContainer == null) {
        break missingId;
      }

      id = R.id.tiger_light;
      MarqueeControlView tigerLight = ViewBindings.findChildViewById(rootView, id);
      if (tigerLight == null) {
        break missingId;
      }

      id = R.id.tiger_wheel_bg;
      ImageView tigerWheelBg = ViewBindings.findChildViewById(rootView, id);
      if (tigerWheelBg == null) {
        break missingId;
      }

      id = R.id.reel_left;
      WheelView reelLeft = ViewBindings.findChildViewById(rootView, id);
      if (reelLeft == null) {
        break missingId;
      }

      id = R.id.reel_middle;
      WheelView reelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (reelMiddle == null) {
        break missingId;
      }

      id = R.id.reel_right;
      WheelView reelRight = ViewBindings.findChildViewById(rootView, id);
      if (reelRight == null) {
        break missingId;
      }

      id = R.id.tiger_coin;
      View tigerCoin = ViewBindings.findChildViewById(rootView, id);
      if (tigerCoin == null) {
        break missingId;
      }
      TigerCoinLayoutBinding binding_tigerCoin = TigerCoinLayoutBinding.bind(tigerCoin);

      id = R.id.tiger_promotion;
      TextView tigerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tigerPromotion == null) {
        break missingId;
      }

      id = R.id.tiger_play;
      View tigerPlay = ViewBindings.findChildViewById(rootView, id);
      if (tigerPlay == null) {
        break missingId;
      }

      id = R.id.tiger_help;
      View tigerHelp = ViewBindings.findChildViewById(rootView, id);
      if (tigerHelp == null) {
        break missingId;
      }

      id = R.id.wheel_close;
      ImageView wheelClose = ViewBindings.findChildViewById(rootView, id);
      if (wheelClose == null) {
        break missingId;
      }

      id = R.id.wheel_coin;
      View wheelCoin = ViewBindings.findChildViewById(rootView, id);
      if (wheelCoin == null) {
        break missingId;
      }
      DialogDailyCoinUnlockLayoutBinding binding_wheelCoin = DialogDailyCoinUnlockLayoutBinding.bind(wheelCoin);

      id = R.id.wheel_ad_play;
      View wheelAdPlay = ViewBindings.findChildViewById(rootView, id);
      if (wheelAdPlay == null) {
        break missingId;
      }

      id = R.id.wheel_coin_play;
      View wheelCoinPlay = ViewBindings.findChildViewById(rootView, id);
      if (wheelCoinPlay == null) {
        break missingId;
      }

      id = R.id.wheel_ad_count;
      TextView wheelAdCount = ViewBindings.findChildViewById(rootView, id);
      if (wheelAdCount == null) {
        break missingId;
      }

      id = R.id.wheel_coin_count;
      TextView wheelCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (wheelCoinCount == null) {
        break missingId;
      }

      id = R.id.wheel_help;
      View wheelHelp = ViewBindings.findChildViewById(rootView, id);
      if (wheelHelp == null) {
        break missingId;
      }

      id = R.id.wheel_plate;
      View wheelPlate = ViewBindings.findChildViewById(rootView, id);
      if (wheelPlate == null) {
        break missingId;
      }

      id = R.id.wheel_plate_cover;
      View wheelPlateCover = ViewBindings.findChildViewById(rootView, id);
      if (wheelPlateCover == null) {
        break missingId;
      }

      id = R.id.wheel_center;
      View wheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (wheelCenter == null) {
        break missingId;
      }

      id = R.id.coin_trans;
      CoinTransAnimationView coinTrans = ViewBindings.findChildViewById(rootView, id);
      if (coinTrans == null) {
        break missingId;
      }

      id = R.id.wheel_reward_icon;
      ImageView wheelRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (wheelRewardIcon == null) {
        break missingId;
      }

      id = R.id.wheel_light;
      View wheelLight = ViewBindings.findChildViewById(rootView, id);
      if (wheelLight == null) {
        break missingId;
      }

      id = R.id.gashapon_count;
      TextView gashaponCount = ViewBindings.findChildViewById(rootView, id);
      if (gashaponCount == null) {
        break missingId;
      }

      id = R.id.gashaponPlay;
      View gashaponPlay = ViewBindings.findChildViewById(rootView, id);
      if (gashaponPlay == null) {
        break missingId;
      }

      id = R.id.tiger_anim;
      LottieAnimationView tigerAnim = ViewBindings.findChildViewById(rootView, id);
      if (tigerAnim == null) {
        break missingId;
      }

      id = R.id.gashapon_machine;
      View gashaponMachine = ViewBindings.findChildViewById(rootView, id);
      if (gashaponMachine == null) {
        break missingId;
      }

      return new HomeTigerLuckyLayoutBinding((ConstraintLayout) rootView, opportunityText, tigerAnimation, secondSlot, binding_coinLayout, thirdSlot, tigerClose, tigerAdText, tigerContainer, tigerLight, tigerWheelBg, reelLeft, reelMiddle, reelRight, binding_tigerCoin, tigerPromotion, tigerPlay, tigerHelp, wheelClose, binding_wheelCoin, wheelAdPlay, wheelCoinPlay, wheelAdCount, wheelCoinCount, wheelHelp, wheelPlate, wheelPlateCover, wheelCenter, coinTrans, wheelRewardIcon, wheelLight, gashaponCount, gashaponPlay, tigerAnim, gashaponMachine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
