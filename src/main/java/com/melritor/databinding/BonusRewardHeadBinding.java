/*
 * Binds the bonus_reward_head layout, whose root is a RelativeLayout. inflate creates the tree and
 * calls bind, which finds bonusClose and bonusTitle by ID before building the instance.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusRewardHeadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a layout with another root
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final CustomTextView bonusTitle;

  public BonusRewardHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bonusClose,
      @NonNull CustomTextView bonusTitle) {
    this.rootView = rootView;
    this.bonusClose = bonusClose;
    this.bonusTitle = bonusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value passed to bind; parent only supplies
    // layout params unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.bonus_reward_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardHeadBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    String missingId;
    // If bonus_close is absent the block exits at once with missingId set to bonusClose, and
    // bonus_title is never looked up.
    missingId: {
      missingId = "bonusClose";
      ImageView bonusClose = rootView.findViewById(R.id.bonus_close);
      if (bonusClose == null) {
        break missingId;
      }

      missingId = "bonusTitle";
      CustomTextView bonusTitle = rootView.findViewById(R.id.bonus_title);
      if (bonusTitle == null) {
        break missingId;
      }

      return new BonusRewardHeadBinding((RelativeLayout) rootView, bonusClose, bonusTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
