/*
 * Gives typed access to the views of the premium_gfit_result_layout resource: four text counters
 * and a title, three SquareFrameLayout containers, a close ImageView and a collect text view. The
 * inflate overloads inflate that resource and pass its root to bind. bind resolves all ten
 * children by id, in a fixed order, before building the object. The first missing one aborts
 * binding with a NullPointerException that names it. Every field is final and non-null once
 * construction succeeds, and the views remain owned by the hierarchy that holds the root.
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
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class PremiumGfitResultLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonus1Count;

  @NonNull
  public final CustomTextView bonus2Count;

  @NonNull
  public final CustomTextView bonusCoinCount;

  /**
   * This and the other two SquareFrameLayout fields are looked up the same way as the text views.
   * Only their declared type differs, so a view with the right id but another class fails at
   * assignment.
   */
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
  public final ImageView jigsawClose;

  @NonNull
  public final CustomTextView premiumTag;

  public PremiumGfitResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonus1Count, @NonNull CustomTextView bonus2Count,
      @NonNull CustomTextView bonusCoinCount, @NonNull SquareFrameLayout bonusRewardBg1,
      @NonNull SquareFrameLayout bonusRewardBg2, @NonNull CustomTextView bonusTitle,
      @NonNull SquareFrameLayout coinContainer, @NonNull CustomTextView collect,
      @NonNull ImageView jigsawClose, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.bonus1Count = bonus1Count;
    this.bonus2Count = bonus2Count;
    this.bonusCoinCount = bonusCoinCount;
    this.bonusRewardBg1 = bonusRewardBg1;
    this.bonusRewardBg2 = bonusRewardBg2;
    this.bonusTitle = bonusTitle;
    this.coinContainer = coinContainer;
    this.collect = collect;
    this.jigsawClose = jigsawClose;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumGfitResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumGfitResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is attached below by addView instead. Passing true
    // with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.premium_gfit_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumGfitResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ten lookups run in order from bonus1Count to premiumTag, and each one first records its
    // field name in missingId. If, say, coin_container and premium_tag are both absent, binding
    // stops at coinContainer, the seventh lookup, and premium_tag is never searched for.
    missingId: {
      id = R.id.bonus_1_count;
      missingId = "bonus1Count";
      CustomTextView bonus1Count = rootView.findViewById(id);
      if (bonus1Count == null) {
        break missingId;
      }

      id = R.id.bonus_2_count;
      missingId = "bonus2Count";
      CustomTextView bonus2Count = rootView.findViewById(id);
      if (bonus2Count == null) {
        break missingId;
      }

      id = R.id.bonus_coin_count;
      missingId = "bonusCoinCount";
      CustomTextView bonusCoinCount = rootView.findViewById(id);
      if (bonusCoinCount == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_1;
      missingId = "bonusRewardBg1";
      SquareFrameLayout bonusRewardBg1 = rootView.findViewById(id);
      if (bonusRewardBg1 == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_2;
      missingId = "bonusRewardBg2";
      SquareFrameLayout bonusRewardBg2 = rootView.findViewById(id);
      if (bonusRewardBg2 == null) {
        break missingId;
      }

      id = R.id.bonus_title;
      missingId = "bonusTitle";
      CustomTextView bonusTitle = rootView.findViewById(id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.coin_container;
      missingId = "coinContainer";
      SquareFrameLayout coinContainer = rootView.findViewById(id);
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.collect;
      missingId = "collect";
      CustomTextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.jigsaw_close;
      missingId = "jigsawClose";
      ImageView jigsawClose = rootView.findViewById(id);
      if (jigsawClose == null) {
        break missingId;
      }

      id = R.id.premium_tag;
      missingId = "premiumTag";
      CustomTextView premiumTag = rootView.findViewById(id);
      if (premiumTag == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The LinearLayout cast throws
      // ClassCastException for a root of any other view class.
      return new PremiumGfitResultLayoutBinding((LinearLayout) rootView, bonus1Count, bonus2Count,
          bonusCoinCount, bonusRewardBg1, bonusRewardBg2, bonusTitle, coinContainer, collect,
          jigsawClose, premiumTag);
    }
    // The message ends with the field name, not the resource id name, e.g. "bonus1Count" rather
    // than "bonus_1_count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
