package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.dialog_bonus_reward_common_layout_new: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogBonusRewardCommonLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final LinearLayout rewardContainer;

  public DialogBonusRewardCommonLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title,
      @NonNull ImageView adIcon,
      @NonNull TextView adButton,
      @NonNull TextView descText,
      @NonNull TextView collectText,
      @NonNull FrameLayout rootLayout,
      @NonNull TextView collectButton,
      @NonNull LinearLayout rewardContainer) {
    this.rootView = rootView;
    this.title = title;
    this.adIcon = adIcon;
    this.adButton = adButton;
    this.descText = descText;
    this.collectText = collectText;
    this.rootLayout = rootLayout;
    this.collectButton = collectButton;
    this.rewardContainer = rewardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bonus_reward_common_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutNewBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.collect_button;
      TextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.reward_container;
      LinearLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      return new DialogBonusRewardCommonLayoutNewBinding((ConstraintLayout) rootView, title, adIcon, adButton, descText, collectText, rootLayout, collectButton, rewardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
