/*
 * Binds the bonus_reward_bomb_or_bucket_or_wand resource, made of a LinearLayout root and five
 * children found by ID. inflate creates the tree and calls bind. bind either returns a fully
 * populated instance or throws naming the first view it could not find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusRewardBombOrBucketOrWandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusCollect;

  @NonNull
  public final CustomTextView bonusCount;

  @NonNull
  public final RelativeLayout bonusExtraTool;

  @NonNull
  public final RelativeLayout bonusRewardBg;

  @NonNull
  public final CustomTextView collectPlus;

  /**
   * Just stores its arguments; bind is what guarantees they are all non-null.
   */
  public BonusRewardBombOrBucketOrWandBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusCollect, @NonNull CustomTextView bonusCount,
      @NonNull RelativeLayout bonusExtraTool, @NonNull RelativeLayout bonusRewardBg,
      @NonNull CustomTextView collectPlus) {
    this.rootView = rootView;
    this.bonusCollect = bonusCollect;
    this.bonusCount = bonusCount;
    this.bonusExtraTool = bonusExtraTool;
    this.bonusRewardBg = bonusRewardBg;
    this.collectPlus = collectPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardBombOrBucketOrWandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the result is not attached anywhere, so getRoot()
    // has to be added to a container to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardBombOrBucketOrWandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflated root, not parent, as
    // the view handed to bind, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.bonus_reward_bomb_or_bucket_or_wand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardBombOrBucketOrWandBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    String missingId;
    // Lookups follow field order. With bonus_collect and bonus_count present but bonus_extra_tool
    // missing, the break leaves missingId as bonusExtraTool and the last two lookups never run.
    missingId: {
      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      missingId = "bonusCount";
      CustomTextView bonusCount = rootView.findViewById(R.id.bonus_count);
      if (bonusCount == null) {
        break missingId;
      }

      missingId = "bonusExtraTool";
      RelativeLayout bonusExtraTool = rootView.findViewById(R.id.bonus_extra_tool);
      if (bonusExtraTool == null) {
        break missingId;
      }

      missingId = "bonusRewardBg";
      RelativeLayout bonusRewardBg = rootView.findViewById(R.id.bonus_reward_bg);
      if (bonusRewardBg == null) {
        break missingId;
      }

      missingId = "collectPlus";
      CustomTextView collectPlus = rootView.findViewById(R.id.collect_plus);
      if (collectPlus == null) {
        break missingId;
      }

      return new BonusRewardBombOrBucketOrWandBinding((LinearLayout) rootView, bonusCollect,
          bonusCount, bonusExtraTool, bonusRewardBg, collectPlus);
    }
    // Reached only via break; a root that is not a LinearLayout instead passes the lookups and
    // fails at the cast above with ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
