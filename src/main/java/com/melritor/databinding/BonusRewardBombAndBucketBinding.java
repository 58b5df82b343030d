/*
 * Wraps the bonus_reward_bomb_and_bucket resource in typed fields. inflate builds the tree and
 * passes its root to bind. bind finds nine child views by ID and stops at the first one that is
 * absent. Otherwise it wraps the LinearLayout root and those views in a new instance whose fields
 * never change afterwards.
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

public final class BonusRewardBombAndBucketBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; because bind casts to LinearLayout, a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusBombCount;

  @NonNull
  public final CustomTextView bonusBucketCount;

  @NonNull
  public final CustomTextView bonusCollect;

  @NonNull
  public final RelativeLayout bonusExtraTool;

  @NonNull
  public final RelativeLayout bonusRewardBgBomb;

  @NonNull
  public final RelativeLayout bonusRewardBgBucket;

  @NonNull
  public final CustomTextView bonusWandCount;

  @NonNull
  public final CustomTextView collectPlus;

  @NonNull
  public final RelativeLayout wandContainer;

  /**
   * Only assigns fields; the non-null guarantee for each argument comes from the checks in bind,
   * not from here.
   */
  public BonusRewardBombAndBucketBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusBombCount, @NonNull CustomTextView bonusBucketCount,
      @NonNull CustomTextView bonusCollect, @NonNull RelativeLayout bonusExtraTool,
      @NonNull RelativeLayout bonusRewardBgBomb, @NonNull RelativeLayout bonusRewardBgBucket,
      @NonNull CustomTextView bonusWandCount, @NonNull CustomTextView collectPlus,
      @NonNull RelativeLayout wandContainer) {
    this.rootView = rootView;
    this.bonusBombCount = bonusBombCount;
    this.bonusBucketCount = bonusBucketCount;
    this.bonusCollect = bonusCollect;
    this.bonusExtraTool = bonusExtraTool;
    this.bonusRewardBgBomb = bonusRewardBgBomb;
    this.bonusRewardBgBucket = bonusRewardBgBucket;
    this.bonusWandCount = bonusWandCount;
    this.collectPlus = collectPlus;
    this.wandContainer = wandContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardBombAndBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardBombAndBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind needs; attachment, if requested, happens just below.
    View root = inflater.inflate(R.layout.bonus_reward_bomb_and_bucket, parent, false);
    // parent may be null only when attachToParent is false; otherwise parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardBombAndBucketBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    String missingId;
    // Each step records the field name in missingId before calling findViewById, then breaks on
    // null. For example, a layout lacking bonus_bucket_count exits here with missingId equal to
    // bonusBucketCount and skips the remaining seven lookups.
    missingId: {
      missingId = "bonusBombCount";
      CustomTextView bonusBombCount = rootView.findViewById(R.id.bonus_bomb_count);
      if (bonusBombCount == null) {
        break missingId;
      }

      missingId = "bonusBucketCount";
      CustomTextView bonusBucketCount = rootView.findViewById(R.id.bonus_bucket_count);
      if (bonusBucketCount == null) {
        break missingId;
      }

      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      missingId = "bonusExtraTool";
      RelativeLayout bonusExtraTool = rootView.findViewById(R.id.bonus_extra_tool);
      if (bonusExtraTool == null) {
        break missingId;
      }

      missingId = "bonusRewardBgBomb";
      RelativeLayout bonusRewardBgBomb = rootView.findViewById(R.id.bonus_reward_bg_bomb);
      if (bonusRewardBgBomb == null) {
        break missingId;
      }

      missingId = "bonusRewardBgBucket";
      RelativeLayout bonusRewardBgBucket = rootView.findViewById(R.id.bonus_reward_bg_bucket);
      if (bonusRewardBgBucket == null) {
        break missingId;
      }

      missingId = "bonusWandCount";
      CustomTextView bonusWandCount = rootView.findViewById(R.id.bonus_wand_count);
      if (bonusWandCount == null) {
        break missingId;
      }

      missingId = "collectPlus";
      CustomTextView collectPlus = rootView.findViewById(R.id.collect_plus);
      if (collectPlus == null) {
        break missingId;
      }

      missingId = "wandContainer";
      RelativeLayout wandContainer = rootView.findViewById(R.id.wand_container);
      if (wandContainer == null) {
        break missingId;
      }

      // Only reached when all nine views were found, so every constructor argument is non-null.
      return new BonusRewardBombAndBucketBinding((LinearLayout) rootView, bonusBombCount,
          bonusBucketCount, bonusCollect, bonusExtraTool, bonusRewardBgBomb, bonusRewardBgBucket,
          bonusWandCount, collectPlus, wandContainer);
    }
    // The only exit after a break; for the example above the message ends in bonusBucketCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
