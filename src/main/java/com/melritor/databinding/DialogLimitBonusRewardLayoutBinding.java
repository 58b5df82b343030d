package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.dialog_limit_bonus_reward_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogLimitBonusRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bombCount;

  @NonNull
  public final TextView bucketCount;

  @NonNull
  public final TextView wandCount;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View claim;

  public DialogLimitBonusRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bombCount,
      @NonNull TextView bucketCount,
      @NonNull TextView wandCount,
      @NonNull TextView coinCount,
      @NonNull ImageView close,
      @NonNull View claim) {
    this.rootView = rootView;
    this.bombCount = bombCount;
    this.bucketCount = bucketCount;
    this.wandCount = wandCount;
    this.coinCount = coinCount;
    this.close = close;
    this.claim = claim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_limit_bonus_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.bomb_count;
      TextView bombCount = ViewBindings.findChildViewById(rootView, id);
      if (bombCount == null) {
        break missingId;
      }

      id = R.id.bucket_count;
      TextView bucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketCount == null) {
        break missingId;
      }

      id = R.id.wand_count;
      TextView wandCount = ViewBindings.findChildViewById(rootView, id);
      if (wandCount == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.claim;
      View claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      return new DialogLimitBonusRewardLayoutBinding((ConstraintLayout) rootView, bombCount, bucketCount, wandCount, coinCount, close, claim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
