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
import com.melritor.ui.view.WheelMarqueeControlView;
import com.no.color.R;

/**
 * Binds R.layout.dialog_diy_wheel_reward_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogDiyWheelRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View wheel;

  @NonNull
  public final FrameLayout lightView;

  @NonNull
  public final FrameLayout diyRewardWandContainer;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final FrameLayout diyRewardSubContainer;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView diyBombRewardText;

  @NonNull
  public final TextView diyBucketRewardText;

  @NonNull
  public final TextView diyWandRewardText;

  @NonNull
  public final View diyRewardCollect;

  @NonNull
  public final View wheelStart;

  @NonNull
  public final View wheelPlate;

  @NonNull
  public final View wheelPointer;

  @NonNull
  public final WheelMarqueeControlView wheelLight;

  @NonNull
  public final ImageView wheelClose;

  public DialogDiyWheelRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View wheel,
      @NonNull FrameLayout lightView,
      @NonNull FrameLayout diyRewardWandContainer,
      @NonNull View space1,
      @NonNull View space2,
      @NonNull FrameLayout diyRewardSubContainer,
      @NonNull TextView rewardTitleText,
      @NonNull TextView diyBombRewardText,
      @NonNull TextView diyBucketRewardText,
      @NonNull TextView diyWandRewardText,
      @NonNull View diyRewardCollect,
      @NonNull View wheelStart,
      @NonNull View wheelPlate,
      @NonNull View wheelPointer,
      @NonNull WheelMarqueeControlView wheelLight,
      @NonNull ImageView wheelClose) {
    this.rootView = rootView;
    this.wheel = wheel;
    this.lightView = lightView;
    this.diyRewardWandContainer = diyRewardWandContainer;
    this.space1 = space1;
    this.space2 = space2;
    this.diyRewardSubContainer = diyRewardSubContainer;
    this.rewardTitleText = rewardTitleText;
    this.diyBombRewardText = diyBombRewardText;
    this.diyBucketRewardText = diyBucketRewardText;
    this.diyWandRewardText = diyWandRewardText;
    this.diyRewardCollect = diyRewardCollect;
    this.wheelStart = wheelStart;
    this.wheelPlate = wheelPlate;
    this.wheelPointer = wheelPointer;
    this.wheelLight = wheelLight;
    this.wheelClose = wheelClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyWheelRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyWheelRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_diy_wheel_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyWheelRewardLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.wheel;
      View wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.light_view;
      FrameLayout lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.diy_reward_wand_container;
      FrameLayout diyRewardWandContainer = ViewBindings.findChildViewById(rootView, id);
      if (diyRewardWandContainer == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.diy_reward_sub_container;
      FrameLayout diyRewardSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (diyRewardSubContainer == null) {
        break missingId;
      }

      id = R.id.reward_title_text;
      TextView rewardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleText == null) {
        break missingId;
      }

      id = R.id.diy_bomb_reward_text;
      TextView diyBombRewardText = ViewBindings.findChildViewById(rootView, id);
      if (diyBombRewardText == null) {
        break missingId;
      }

      id = R.id.diy_bucket_reward_text;
      TextView diyBucketRewardText = ViewBindings.findChildViewById(rootView, id);
      if (diyBucketRewardText == null) {
        break missingId;
      }

      id = R.id.diy_wand_reward_text;
      TextView diyWandRewardText = ViewBindings.findChildViewById(rootView, id);
      if (diyWandRewardText == null) {
        break missingId;
      }

      id = R.id.diy_reward_collect;
      View diyRewardCollect = ViewBindings.findChildViewById(rootView, id);
      if (diyRewardCollect == null) {
        break missingId;
      }

      id = R.id.wheel_start;
      View wheelStart = ViewBindings.findChildViewById(rootView, id);
      if (wheelStart == null) {
        break missingId;
      }

      id = R.id.wheel_plate;
      View wheelPlate = ViewBindings.findChildViewById(rootView, id);
      if (wheelPlate == null) {
        break missingId;
      }

      id = R.id.wheel_pointer;
      View wheelPointer = ViewBindings.findChildViewById(rootView, id);
      if (wheelPointer == null) {
        break missingId;
      }

      id = R.id.wheel_light;
      WheelMarqueeControlView wheelLight = ViewBindings.findChildViewById(rootView, id);
      if (wheelLight == null) {
        break missingId;
      }

      id = R.id.wheel_close;
      ImageView wheelClose = ViewBindings.findChildViewById(rootView, id);
      if (wheelClose == null) {
        break missingId;
      }

      return new DialogDiyWheelRewardLayoutBinding((ConstraintLayout) rootView, wheel, lightView, diyRewardWandContainer, space1, space2, diyRewardSubContainer, rewardTitleText, diyBombRewardText, diyBucketRewardText, diyWandRewardText, diyRewardCollect, wheelStart, wheelPlate, wheelPointer, wheelLight, wheelClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
