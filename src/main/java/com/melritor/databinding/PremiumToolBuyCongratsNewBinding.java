package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.premium_tool_buy_congrats_new: the views its callers use, rooted at a ConstraintLayout.
 */
public final class PremiumToolBuyCongratsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final FrameLayout hiddenView;

  @NonNull
  public final TextView collectBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rewardContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vipBadge;

  @NonNull
  public final View popupPremium;

  @NonNull
  public final TextView dialogCollect;

  @NonNull
  public final View dialogAdNew;

  @NonNull
  public final View dailyGiftWatch;

  @NonNull
  public final FrameLayout collectTextContainer;

  @NonNull
  public final LinearLayout dialogToolContainer;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final View collectNew;

  @NonNull
  public final FrameLayout collectContainer;

  public PremiumToolBuyCongratsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeBtn,
      @NonNull TextView collectText,
      @NonNull FrameLayout hiddenView,
      @NonNull TextView collectBtn,
      @NonNull TextView titleText,
      @NonNull LinearLayout rewardContainer,
      @NonNull ImageView close,
      @NonNull TextView secondaryButton,
      @NonNull TextView collectButton,
      @NonNull TextView title,
      @NonNull View vipBadge,
      @NonNull View popupPremium,
      @NonNull TextView dialogCollect,
      @NonNull View dialogAdNew,
      @NonNull View dailyGiftWatch,
      @NonNull FrameLayout collectTextContainer,
      @NonNull LinearLayout dialogToolContainer,
      @NonNull ImageView bonusClose,
      @NonNull View collectNew,
      @NonNull FrameLayout collectContainer) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.collectText = collectText;
    this.hiddenView = hiddenView;
    this.collectBtn = collectBtn;
    this.titleText = titleText;
    this.rewardContainer = rewardContainer;
    this.close = close;
    this.secondaryButton = secondaryButton;
    this.collectButton = collectButton;
    this.title = title;
    this.vipBadge = vipBadge;
    this.popupPremium = popupPremium;
    this.dialogCollect = dialogCollect;
    this.dialogAdNew = dialogAdNew;
    this.dailyGiftWatch = dailyGiftWatch;
    this.collectTextContainer = collectTextContainer;
    this.dialogToolContainer = dialogToolContainer;
    this.bonusClose = bonusClose;
    this.collectNew = collectNew;
    this.collectContainer = collectContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumToolBuyCongratsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumToolBuyCongratsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_tool_buy_congrats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumToolBuyCongratsNewBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      FrameLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      TextView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.reward_container;
      LinearLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.collect_button;
      TextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_badge;
      View vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.popup_premium;
      View popupPremium = ViewBindings.findChildViewById(rootView, id);
      if (popupPremium == null) {
        break missingId;
      }

      id = R.id.dialog_collect;
      TextView dialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollect == null) {
        break missingId;
      }

      id = R.id.dialog_ad_new;
      View dialogAdNew = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdNew == null) {
        break missingId;
      }

      id = R.id.daily_gift_watch;
      View dailyGiftWatch = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftWatch == null) {
        break missingId;
      }

      id = R.id.collect_text_container;
      FrameLayout collectTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectTextContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tool_container;
      LinearLayout dialogToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolContainer == null) {
        break missingId;
      }

      id = R.id.bonus_close;
      ImageView bonusClose = ViewBindings.findChildViewById(rootView, id);
      if (bonusClose == null) {
        break missingId;
      }

      id = R.id.collect_new;
      View collectNew = ViewBindings.findChildViewById(rootView, id);
      if (collectNew == null) {
        break missingId;
      }

      id = R.id.collect_container;
      FrameLayout collectContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectContainer == null) {
        break missingId;
      }

      return new PremiumToolBuyCongratsNewBinding((ConstraintLayout) rootView, closeBtn, collectText, hiddenView, collectBtn, titleText, rewardContainer, close, secondaryButton, collectButton, title, vipBadge, popupPremium, dialogCollect, dialogAdNew, dailyGiftWatch, collectTextContainer, dialogToolContainer, bonusClose, collectNew, collectContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
