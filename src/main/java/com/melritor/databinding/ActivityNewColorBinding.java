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
import com.melritor.ui.view.NewSelectColorView;
import com.no.color.R;

/**
 * Binds R.layout.activity_new_color: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityNewColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActivityNewColorBottomBinding bottomLayout;

  @NonNull
  public final BannerDrinkLayoutBinding headerContainer;

  @NonNull
  public final LayoutColorMaskLayoutBinding layoutColorMask;

  @NonNull
  public final AdapterDiyColorItemBinding layoutColorContent;

  @NonNull
  public final ActivityNewColorHeadBinding head;

  @NonNull
  public final ActivityNewColorHeadBinding headBinding;

  @NonNull
  public final ActivityNewColorBottomBinding layoutColorBottom;

  @NonNull
  public final ActivityNewColorHeadBinding headLayout;

  @NonNull
  public final ActivityDiyLayoutBinding colorContent;

  @NonNull
  public final TopBarLayoutBinding topBar;

  @NonNull
  public final ActivityDiyLayoutBinding content;

  @NonNull
  public final ActivityDiyLayoutBinding colorLayout;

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
  public final View wheelLight;

  @NonNull
  public final ImageView wheelClose;

  @NonNull
  public final ColorCanvasLayoutBinding colorCanvas;

  @NonNull
  public final ColorLikeOrHateLayoutBinding colorLikeOrHateLayout;

  @NonNull
  public final ActivityNewColorBottomBinding colorBottom;

  @NonNull
  public final FrameLayout diyTipLayout;

  @NonNull
  public final LottieAnimationView diyReward;

  @NonNull
  public final NewSelectColorView colorProgress;

  @NonNull
  public final TextView diyTipText;

  @NonNull
  public final ColorTopLayoutBinding colorTop;

  @NonNull
  public final LottieAnimationView bonusAnimation;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView finishAnimation;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final TextView drawDuration;

  @NonNull
  public final LottieAnimationView packageCoin;

  @NonNull
  public final LottieAnimationView enlargeGuide;

  public ActivityNewColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityNewColorBottomBinding bottomLayout,
      @NonNull BannerDrinkLayoutBinding headerContainer,
      @NonNull LayoutColorMaskLayoutBinding layoutColorMask,
      @NonNull AdapterDiyColorItemBinding layoutColorContent,
      @NonNull ActivityNewColorHeadBinding head,
      @NonNull ActivityNewColorHeadBinding headBinding,
      @NonNull ActivityNewColorBottomBinding layoutColorBottom,
      @NonNull ActivityNewColorHeadBinding headLayout,
      @NonNull ActivityDiyLayoutBinding colorContent,
      @NonNull TopBarLayoutBinding topBar,
      @NonNull ActivityDiyLayoutBinding content,
      @NonNull ActivityDiyLayoutBinding colorLayout,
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
      @NonNull View wheelLight,
      @NonNull ImageView wheelClose,
      @NonNull ColorCanvasLayoutBinding colorCanvas,
      @NonNull ColorLikeOrHateLayoutBinding colorLikeOrHateLayout,
      @NonNull ActivityNewColorBottomBinding colorBottom,
      @NonNull FrameLayout diyTipLayout,
      @NonNull LottieAnimationView diyReward,
      @NonNull NewSelectColorView colorProgress,
      @NonNull TextView diyTipText,
      @NonNull ColorTopLayoutBinding colorTop,
      @NonNull LottieAnimationView bonusAnimation,
      @NonNull FrameLayout adContainer,
      @NonNull LottieAnimationView finishAnimation,
      @NonNull TextView completeTitle,
      @NonNull TextView drawDuration,
      @NonNull LottieAnimationView packageCoin,
      @NonNull LottieAnimationView enlargeGuide) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.headerContainer = headerContainer;
    this.layoutColorMask = layoutColorMask;
    this.layoutColorContent = layoutColorContent;
    this.head = head;
    this.headBinding = headBinding;
    this.layoutColorBottom = layoutColorBottom;
    this.headLayout = headLayout;
    this.colorContent = colorContent;
    this.topBar = topBar;
    this.content = content;
    this.colorLayout = colorLayout;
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
    this.colorCanvas = colorCanvas;
    this.colorLikeOrHateLayout = colorLikeOrHateLayout;
    this.colorBottom = colorBottom;
    this.diyTipLayout = diyTipLayout;
    this.diyReward = diyReward;
    this.colorProgress = colorProgress;
    this.diyTipText = diyTipText;
    this.colorTop = colorTop;
    this.bonusAnimation = bonusAnimation;
    this.adContainer = adContainer;
    this.finishAnimation = finishAnimation;
    this.completeTitle = completeTitle;
    this.drawDuration = drawDuration;
    this.packageCoin = packageCoin;
    this.enlargeGuide = enlargeGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      ActivityNewColorBottomBinding binding_bottomLayout = ActivityNewColorBottomBinding.bind(bottomLayout);

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      BannerDrinkLayoutBinding binding_headerContainer = BannerDrinkLayoutBinding.bind(headerContainer);

      id = R.id.layout_color_mask;
      View layoutColorMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorMask == null) {
        break missingId;
      }
      LayoutColorMaskLayoutBinding binding_layoutColorMask = LayoutColorMaskLayoutBinding.bind(layoutColorMask);

      id = R.id.layout_color_content;
      View layoutColorContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorContent == null) {
        break missingId;
      }
      AdapterDiyColorItemBinding binding_layoutColorContent = AdapterDiyColorItemBinding.bind(layoutColorContent);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ActivityNewColorHeadBinding binding_head = ActivityNewColorHeadBinding.bind(head);

      id = R.id.head_binding;
      View headBinding = ViewBindings.findChildViewById(rootView, id);
      if (headBinding == null) {
        break missingId;
      }
      ActivityNewColorHeadBinding binding_headBinding = ActivityNewColorHeadBinding.bind(headBinding);

      id = R.id.layout_color_bottom;
      View layoutColorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorBottom == null) {
        break missingId;
      }
      ActivityNewColorBottomBinding binding_layoutColorBottom = ActivityNewColorBottomBinding.bind(layoutColorBottom);

      id = R.id.headLayout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      ActivityNewColorHeadBinding binding_headLayout = ActivityNewColorHeadBinding.bind(headLayout);

      id = R.id.color_content;
      View colorContent = ViewBindings.findChildViewById(rootView, id);
      if (colorContent == null) {
        break missingId;
      }
      ActivityDiyLayoutBinding binding_colorContent = ActivityDiyLayoutBinding.bind(colorContent);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarLayoutBinding binding_topBar = TopBarLayoutBinding.bind(topBar);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ActivityDiyLayoutBinding binding_content = ActivityDiyLayoutBinding.bind(content);

      id = R.id.color_layout;
      View colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }
      ActivityDiyLayoutBinding binding_colorLayout = ActivityDiyLayoutBinding.bind(colorLayout);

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
      View wheelLight = ViewBindings.findChildViewById(rootView, id);
      if (wheelLight == null) {
        break missingId;
      }

      id = R.id.wheel_close;
      ImageView wheelClose = ViewBindings.findChildViewById(rootView, id);
      if (wheelClose == null) {
        break missingId;
      }

      id = R.id.color_canvas;
      View colorCanvas = ViewBindings.findChildViewById(rootView, id);
      if (colorCanvas == null) {
        break missingId;
      }
      ColorCanvasLayoutBinding binding_colorCanvas = ColorCanvasLayoutBinding.bind(colorCanvas);

      id = R.id.color_like_or_hate_layout;
      View colorLikeOrHateLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLikeOrHateLayout == null) {
        break missingId;
      }
      ColorLikeOrHateLayoutBinding binding_colorLikeOrHateLayout = ColorLikeOrHateLayoutBinding.bind(colorLikeOrHateLayout);

      id = R.id.color_bottom;
      View colorBottom = ViewBindings.findChildViewById(rootView, id);
      if (colorBottom == null) {
        break missingId;
      }
      ActivityNewColorBottomBinding binding_colorBottom = ActivityNewColorBottomBinding.bind(colorBottom);

      id = R.id.diy_tip_layout;
      FrameLayout diyTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyTipLayout == null) {
        break missingId;
      }

      id = R.id.diy_reward;
      LottieAnimationView diyReward = ViewBindings.findChildViewById(rootView, id);
      if (diyReward == null) {
        break missingId;
      }

      id = R.id.color_progress;
      NewSelectColorView colorProgress = ViewBindings.findChildViewById(rootView, id);
      if (colorProgress == null) {
        break missingId;
      }

      id = R.id.diy_tip_text;
      TextView diyTipText = ViewBindings.findChildViewById(rootView, id);
      if (diyTipText == null) {
        break missingId;
      }

      id = R.id.color_top;
      View colorTop = ViewBindings.findChildViewById(rootView, id);
      if (colorTop == null) {
        break missingId;
      }
      ColorTopLayoutBinding binding_colorTop = ColorTopLayoutBinding.bind(colorTop);

      id = R.id.bonus_animation;
      LottieAnimationView bonusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bonusAnimation == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.finish_animation;
      LottieAnimationView finishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimation == null) {
        break missingId;
      }

      id = R.id.complete_title;
      TextView completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.draw_duration;
      TextView drawDuration = ViewBindings.findChildViewById(rootView, id);
      if (drawDuration == null) {
        break missingId;
      }

      id = R.id.package_coin;
      LottieAnimationView packageCoin = ViewBindings.findChildViewById(rootView, id);
      if (packageCoin == null) {
        break missingId;
      }

      id = R.id.enlarge_guide;
      LottieAnimationView enlargeGuide = ViewBindings.findChildViewById(rootView, id);
      if (enlargeGuide == null) {
        break missingId;
      }

      return new ActivityNewColorBinding((ConstraintLayout) rootView, binding_bottomLayout, binding_headerContainer, binding_layoutColorMask, binding_layoutColorContent, binding_head, binding_headBinding, binding_layoutColorBottom, binding_headLayout, binding_colorContent, binding_topBar, binding_content, binding_colorLayout, diyRewardWandContainer, space1, space2, diyRewardSubContainer, rewardTitleText, diyBombRewardText, diyBucketRewardText, diyWandRewardText, diyRewardCollect, wheelStart, wheelPlate, wheelPointer, wheelLight, wheelClose, binding_colorCanvas, binding_colorLikeOrHateLayout, binding_colorBottom, diyTipLayout, diyReward, colorProgress, diyTipText, binding_colorTop, bonusAnimation, adContainer, finishAnimation, completeTitle, drawDuration, packageCoin, enlargeGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
