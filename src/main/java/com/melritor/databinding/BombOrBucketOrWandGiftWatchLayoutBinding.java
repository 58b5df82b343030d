/*
 * Gives typed access to the views of the bomb_or_bucket_or_wand_gift_watch_layout resource. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds twelve child views
 * by ID, casts the root to LinearLayout and passes all thirteen views to the constructor. bind can
 * also be called on a tree inflated elsewhere, as long as its root is a LinearLayout that contains
 * every required ID.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class BombOrBucketOrWandGiftWatchLayoutBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; bind throws ClassCastException if the
   * layout's root element is of another type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonus1Count;

  @NonNull
  public final CustomTextView bonus2Count;

  @NonNull
  public final CustomTextView bonusCoinCount;

  @NonNull
  public final SquareFrameLayout bonusRewardBg1;

  @NonNull
  public final SquareFrameLayout bonusRewardBg2;

  @NonNull
  public final CustomTextView bonusTitle;

  @NonNull
  public final SquareFrameLayout coinContainer;

  @NonNull
  public final CustomTextView collect;

  @NonNull
  public final CustomTextView collectPlus;

  @NonNull
  public final ImageView jigsawClose;

  @NonNull
  public final RelativeLayout jigsawSure;

  @NonNull
  public final CustomTextView premiumTag;

  /**
   * Stores each reference as given, with no null check of its own; only bind makes sure every
   * argument was actually found.
   */
  public BombOrBucketOrWandGiftWatchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonus1Count, @NonNull CustomTextView bonus2Count,
      @NonNull CustomTextView bonusCoinCount, @NonNull SquareFrameLayout bonusRewardBg1,
      @NonNull SquareFrameLayout bonusRewardBg2, @NonNull CustomTextView bonusTitle,
      @NonNull SquareFrameLayout coinContainer, @NonNull CustomTextView collect,
      @NonNull CustomTextView collectPlus, @NonNull ImageView jigsawClose,
      @NonNull RelativeLayout jigsawSure, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.bonus1Count = bonus1Count;
    this.bonus2Count = bonus2Count;
    this.bonusCoinCount = bonusCoinCount;
    this.bonusRewardBg1 = bonusRewardBg1;
    this.bonusRewardBg2 = bonusRewardBg2;
    this.bonusTitle = bonusTitle;
    this.coinContainer = coinContainer;
    this.collect = collect;
    this.collectPlus = collectPlus;
    this.jigsawClose = jigsawClose;
    this.jigsawSure = jigsawSure;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BombOrBucketOrWandGiftWatchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-built layout params and the
    // caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BombOrBucketOrWandGiftWatchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent is still used to create that root's layout params.
    View root = inflater.inflate(R.layout.bomb_or_bucket_or_wand_gift_watch_layout, parent, false);
    // Adding the view here keeps root as the value handed to bind; with attachToParent true and
    // parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BombOrBucketOrWandGiftWatchLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    String missingId;
    // missingId is assigned before each lookup, so when a null result breaks out of the block it
    // already names the failed view. For example, if bonus_1_count is found but bonus_2_count is
    // not, the block exits holding bonus2Count.
    missingId: {
      missingId = "bonus1Count";
      CustomTextView bonus1Count = rootView.findViewById(R.id.bonus_1_count);
      if (bonus1Count == null) {
        break missingId;
      }

      missingId = "bonus2Count";
      CustomTextView bonus2Count = rootView.findViewById(R.id.bonus_2_count);
      if (bonus2Count == null) {
        break missingId;
      }

      missingId = "bonusCoinCount";
      CustomTextView bonusCoinCount = rootView.findViewById(R.id.bonus_coin_count);
      if (bonusCoinCount == null) {
        break missingId;
      }

      missingId = "bonusRewardBg1";
      SquareFrameLayout bonusRewardBg1 = rootView.findViewById(R.id.bonus_reward_bg_1);
      if (bonusRewardBg1 == null) {
        break missingId;
      }

      missingId = "bonusRewardBg2";
      SquareFrameLayout bonusRewardBg2 = rootView.findViewById(R.id.bonus_reward_bg_2);
      if (bonusRewardBg2 == null) {
        break missingId;
      }

      missingId = "bonusTitle";
      CustomTextView bonusTitle = rootView.findViewById(R.id.bonus_title);
      if (bonusTitle == null) {
        break missingId;
      }

      missingId = "coinContainer";
      SquareFrameLayout coinContainer = rootView.findViewById(R.id.coin_container);
      if (coinContainer == null) {
        break missingId;
      }

      missingId = "collect";
      CustomTextView collect = rootView.findViewById(R.id.collect);
      if (collect == null) {
        break missingId;
      }

      missingId = "collectPlus";
      CustomTextView collectPlus = rootView.findViewById(R.id.collect_plus);
      if (collectPlus == null) {
        break missingId;
      }

      missingId = "jigsawClose";
      ImageView jigsawClose = rootView.findViewById(R.id.jigsaw_close);
      if (jigsawClose == null) {
        break missingId;
      }

      missingId = "jigsawSure";
      RelativeLayout jigsawSure = rootView.findViewById(R.id.jigsaw_sure);
      if (jigsawSure == null) {
        break missingId;
      }

      missingId = "premiumTag";
      CustomTextView premiumTag = rootView.findViewById(R.id.premium_tag);
      if (premiumTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new BombOrBucketOrWandGiftWatchLayoutBinding((LinearLayout) rootView, bonus1Count,
          bonus2Count, bonusCoinCount, bonusRewardBg1, bonusRewardBg2, bonusTitle, coinContainer,
          collect, collectPlus, jigsawClose, jigsawSure, premiumTag);
    }
    // Reachable only by a break, so missingId is always set; the example above yields the message
    // Missing required view with ID: bonus2Count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
