/*
 * Binds the bonus_reward_invalid layout: inflate creates the tree, and bind finds bonusClose and
 * bonusCollect under its LinearLayout root, throwing if either is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusRewardInvalidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final CustomTextView bonusCollect;

  /**
   * Stores the references unchecked; bind supplies non-null views found in the same tree.
   */
  public BonusRewardInvalidBinding(@NonNull LinearLayout rootView, @NonNull ImageView bonusClose,
      @NonNull CustomTextView bonusCollect) {
    this.rootView = rootView;
    this.bonusClose = bonusClose;
    this.bonusCollect = bonusCollect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back and can be handed to bind; a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bonus_reward_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardInvalidBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    String missingId;
    // bonus_close is searched first, so a layout missing both views reports bonusClose;
    // bonusCollect is reported only when bonus_close was found.
    missingId: {
      missingId = "bonusClose";
      ImageView bonusClose = rootView.findViewById(R.id.bonus_close);
      if (bonusClose == null) {
        break missingId;
      }

      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new BonusRewardInvalidBinding((LinearLayout) rootView, bonusClose, bonusCollect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
