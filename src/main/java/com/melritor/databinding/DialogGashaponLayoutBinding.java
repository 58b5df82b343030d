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
import com.no.color.R;

/**
 * Binds R.layout.dialog_gashapon_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogGashaponLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView gashaponAnimation;

  @NonNull
  public final ImageView tigerClose;

  @NonNull
  public final TextView tigerAdText;

  @NonNull
  public final FrameLayout tigerContainer;

  @NonNull
  public final View tigerLight;

  @NonNull
  public final ImageView tigerWheelBg;

  @NonNull
  public final View reelLeft;

  @NonNull
  public final View reelMiddle;

  @NonNull
  public final View reelRight;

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
  public final View tigerAnim;

  @NonNull
  public final LottieAnimationView gashaponMachine;

  @NonNull
  public final ImageView gashaponClose;

  @NonNull
  public final LottieAnimationView gashaponResult;

  @NonNull
  public final View gashaponHelp;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnTiger;

  @NonNull
  public final View btnWheel;

  @NonNull
  public final View btnGashapon;

  @NonNull
  public final FrameLayout taskContainer;

  public DialogGashaponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView,
      @NonNull LottieAnimationView gashaponAnimation,
      @NonNull ImageView tigerClose,
      @NonNull TextView tigerAdText,
      @NonNull FrameLayout tigerContainer,
      @NonNull View tigerLight,
      @NonNull ImageView tigerWheelBg,
      @NonNull View reelLeft,
      @NonNull View reelMiddle,
      @NonNull View reelRight,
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
      @NonNull View tigerAnim,
      @NonNull LottieAnimationView gashaponMachine,
      @NonNull ImageView gashaponClose,
      @NonNull LottieAnimationView gashaponResult,
      @NonNull View gashaponHelp,
      @NonNull View btnBack,
      @NonNull View btnTiger,
      @NonNull View btnWheel,
      @NonNull View btnGashapon,
      @NonNull FrameLayout taskContainer) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.gashaponAnimation = gashaponAnimation;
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
    this.gashaponClose = gashaponClose;
    this.gashaponResult = gashaponResult;
    this.gashaponHelp = gashaponHelp;
    this.btnBack = btnBack;
    this.btnTiger = btnTiger;
    this.btnWheel = btnWheel;
    this.btnGashapon = btnGashapon;
    this.taskContainer = taskContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGashaponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGashaponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gashapon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGashaponLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.gashapon_animation;
      LottieAnimationView gashaponAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gashaponAnimation == null) {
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
      View tigerLight = ViewBindings.findChildViewById(rootView, id);
      if (tigerLight == null) {
        break missingId;
      }

      id = R.id.tiger_wheel_bg;
      ImageView tigerWheelBg = ViewBindings.findChildViewById(rootView, id);
      if (tigerWheelBg == null) {
        break missingId;
      }

      id = R.id.reel_left;
      View reelLeft = ViewBindings.findChildViewById(rootView, id);
      if (reelLeft == null) {
        break missingId;
      }

      id = R.id.reel_middle;
      View reelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (reelMiddle == null) {
        break missingId;
      }

      id = R.id.reel_right;
      View reelRight = ViewBindings.findChildViewById(rootView, id);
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
      View tigerAnim = ViewBindings.findChildViewById(rootView, id);
      if (tigerAnim == null) {
        break missingId;
      }

      id = R.id.gashapon_machine;
      LottieAnimationView gashaponMachine = ViewBindings.findChildViewById(rootView, id);
      if (gashaponMachine == null) {
        break missingId;
      }

      id = R.id.gashapon_close;
      ImageView gashaponClose = ViewBindings.findChildViewById(rootView, id);
      if (gashaponClose == null) {
        break missingId;
      }

      id = R.id.gashapon_result;
      LottieAnimationView gashaponResult = ViewBindings.findChildViewById(rootView, id);
      if (gashaponResult == null) {
        break missingId;
      }

      id = R.id.gashapon_help;
      View gashaponHelp = ViewBindings.findChildViewById(rootView, id);
      if (gashaponHelp == null) {
        break missingId;
      }

      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_tiger;
      View btnTiger = ViewBindings.findChildViewById(rootView, id);
      if (btnTiger == null) {
        break missingId;
      }

      id = R.id.btn_wheel;
      View btnWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnWheel == null) {
        break missingId;
      }

      id = R.id.btn_gashapon;
      View btnGashapon = ViewBindings.findChildViewById(rootView, id);
      if (btnGashapon == null) {
        break missingId;
      }

      id = R.id.task_container;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      return new DialogGashaponLayoutBinding((ConstraintLayout) rootView, lottieView, gashaponAnimation, tigerClose, tigerAdText, tigerContainer, tigerLight, tigerWheelBg, reelLeft, reelMiddle, reelRight, binding_tigerCoin, tigerPromotion, tigerPlay, tigerHelp, wheelClose, binding_wheelCoin, wheelAdPlay, wheelCoinPlay, wheelAdCount, wheelCoinCount, wheelHelp, wheelPlate, wheelPlateCover, wheelCenter, coinTrans, wheelRewardIcon, wheelLight, gashaponCount, gashaponPlay, tigerAnim, gashaponMachine, gashaponClose, gashaponResult, gashaponHelp, btnBack, btnTiger, btnWheel, btnGashapon, taskContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
