/*
 * Binds the bonus_reward_claimed layout, whose LinearLayout root holds a single required child,
 * bonusCollect, found by ID in bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusRewardClaimedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusCollect;

  public BonusRewardClaimedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusCollect) {
    this.rootView = rootView;
    this.bonusCollect = bonusCollect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardClaimedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonus_reward_claimed, parent, false);
    // With attachToParent true, parent has to be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardClaimedBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: a null result throws at once, naming
    // bonusCollect, and a root that is not a LinearLayout fails at the cast below.
    CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
    if (bonusCollect == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("bonusCollect"));
    }
    return new BonusRewardClaimedBinding((LinearLayout) rootView, bonusCollect);
  }
}
