package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.mine_header_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class MineHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView toolButton;

  @NonNull
  public final TextView adToolButton;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final FrameLayout userLayout;

  @NonNull
  public final FrameLayout achieveLayout;

  @NonNull
  public final FrameLayout artProgressLayout;

  @NonNull
  public final FrameLayout rewardLayout;

  @NonNull
  public final View buttonEntry;

  @NonNull
  public final View actionEntry;

  @NonNull
  public final ProgressBar artProgressBar;

  @NonNull
  public final TextView artProgressText;

  @NonNull
  public final View userBadge;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView headerCoinText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView bombText;

  @NonNull
  public final TextView bucketText;

  @NonNull
  public final TextView wandText;

  @NonNull
  public final TextView invitedText;

  @NonNull
  public final ProgressBar achieveProgressBar;

  @NonNull
  public final TextView achieveProgressText;

  @NonNull
  public final View inviteRedDot;

  public MineHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toolButton,
      @NonNull TextView adToolButton,
      @NonNull FrameLayout loginLayout,
      @NonNull FrameLayout userLayout,
      @NonNull FrameLayout achieveLayout,
      @NonNull FrameLayout artProgressLayout,
      @NonNull FrameLayout rewardLayout,
      @NonNull View buttonEntry,
      @NonNull View actionEntry,
      @NonNull ProgressBar artProgressBar,
      @NonNull TextView artProgressText,
      @NonNull View userBadge,
      @NonNull TextView coinText,
      @NonNull TextView headerCoinText,
      @NonNull TextView hintText,
      @NonNull TextView bombText,
      @NonNull TextView bucketText,
      @NonNull TextView wandText,
      @NonNull TextView invitedText,
      @NonNull ProgressBar achieveProgressBar,
      @NonNull TextView achieveProgressText,
      @NonNull View inviteRedDot) {
    this.rootView = rootView;
    this.toolButton = toolButton;
    this.adToolButton = adToolButton;
    this.loginLayout = loginLayout;
    this.userLayout = userLayout;
    this.achieveLayout = achieveLayout;
    this.artProgressLayout = artProgressLayout;
    this.rewardLayout = rewardLayout;
    this.buttonEntry = buttonEntry;
    this.actionEntry = actionEntry;
    this.artProgressBar = artProgressBar;
    this.artProgressText = artProgressText;
    this.userBadge = userBadge;
    this.coinText = coinText;
    this.headerCoinText = headerCoinText;
    this.hintText = hintText;
    this.bombText = bombText;
    this.bucketText = bucketText;
    this.wandText = wandText;
    this.invitedText = invitedText;
    this.achieveProgressBar = achieveProgressBar;
    this.achieveProgressText = achieveProgressText;
    this.inviteRedDot = inviteRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.tool_button;
      TextView toolButton = ViewBindings.findChildViewById(rootView, id);
      if (toolButton == null) {
        break missingId;
      }

      id = R.id.ad_tool_button;
      TextView adToolButton = ViewBindings.findChildViewById(rootView, id);
      if (adToolButton == null) {
        break missingId;
      }

      id = R.id.login_layout;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      FrameLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.achieve_layout;
      FrameLayout achieveLayout = ViewBindings.findChildViewById(rootView, id);
      if (achieveLayout == null) {
        break missingId;
      }

      id = R.id.art_progress_layout;
      FrameLayout artProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (artProgressLayout == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      FrameLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.button_entry;
      View buttonEntry = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntry == null) {
        break missingId;
      }

      id = R.id.action_entry;
      View actionEntry = ViewBindings.findChildViewById(rootView, id);
      if (actionEntry == null) {
        break missingId;
      }

      id = R.id.art_progress_bar;
      ProgressBar artProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (artProgressBar == null) {
        break missingId;
      }

      id = R.id.art_progress_text;
      TextView artProgressText = ViewBindings.findChildViewById(rootView, id);
      if (artProgressText == null) {
        break missingId;
      }

      id = R.id.user_badge;
      View userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.header_coin_text;
      TextView headerCoinText = ViewBindings.findChildViewById(rootView, id);
      if (headerCoinText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.bomb_text;
      TextView bombText = ViewBindings.findChildViewById(rootView, id);
      if (bombText == null) {
        break missingId;
      }

      id = R.id.bucket_text;
      TextView bucketText = ViewBindings.findChildViewById(rootView, id);
      if (bucketText == null) {
        break missingId;
      }

      id = R.id.wand_text;
      TextView wandText = ViewBindings.findChildViewById(rootView, id);
      if (wandText == null) {
        break missingId;
      }

      id = R.id.invited_text;
      TextView invitedText = ViewBindings.findChildViewById(rootView, id);
      if (invitedText == null) {
        break missingId;
      }

      id = R.id.achieve_progress_bar;
      ProgressBar achieveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (achieveProgressBar == null) {
        break missingId;
      }

      id = R.id.achieve_progress_text;
      TextView achieveProgressText = ViewBindings.findChildViewById(rootView, id);
      if (achieveProgressText == null) {
        break missingId;
      }

      id = R.id.invite_red_dot;
      View inviteRedDot = ViewBindings.findChildViewById(rootView, id);
      if (inviteRedDot == null) {
        break missingId;
      }

      return new MineHeaderLayoutBinding((ConstraintLayout) rootView, toolButton, adToolButton, loginLayout, userLayout, achieveLayout, artProgressLayout, rewardLayout, buttonEntry, actionEntry, artProgressBar, artProgressText, userBadge, coinText, headerCoinText, hintText, bombText, bucketText, wandText, invitedText, achieveProgressBar, achieveProgressText, inviteRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
