/*
 * Gives typed access to the close button, count and title texts, reward background, collect view
 * and tag of the premium_tool_buy_congrats resource. The inflate overloads create that tree and
 * route its root through bind. bind looks up all six children by id before constructing the
 * object, so a half-bound instance cannot exist. bind can also wrap a tree inflated by other
 * means, as long as its root is a LinearLayout.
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
import com.gardebex.ad_common.view.CustomTextView;

public final class PremiumToolBuyCongratsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final CustomTextView bonusCount;

  @NonNull
  public final RelativeLayout bonusRewardBg;

  @NonNull
  public final CustomTextView bonusTitle;

  @NonNull
  public final CustomTextView collect;

  @NonNull
  public final CustomTextView premiumTag;

  public PremiumToolBuyCongratsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bonusClose, @NonNull CustomTextView bonusCount,
      @NonNull RelativeLayout bonusRewardBg, @NonNull CustomTextView bonusTitle,
      @NonNull CustomTextView collect, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.bonusClose = bonusClose;
    this.bonusCount = bonusCount;
    this.bonusRewardBg = bonusRewardBg;
    this.bonusTitle = bonusTitle;
    this.collect = collect;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumToolBuyCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumToolBuyCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done separately below. So
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.premium_tool_buy_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumToolBuyCongratsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go bonusClose, bonusCount, bonusRewardBg, bonusTitle, collect, premiumTag. missingId
    // is updated before each one so a break reports the view that was absent.
    missingId: {
      id = R.id.bonus_close;
      missingId = "bonusClose";
      ImageView bonusClose = rootView.findViewById(id);
      if (bonusClose == null) {
        break missingId;
      }

      id = R.id.bonus_count;
      missingId = "bonusCount";
      CustomTextView bonusCount = rootView.findViewById(id);
      if (bonusCount == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg;
      missingId = "bonusRewardBg";
      // Must be a RelativeLayout; a view with this id but another class fails at assignment rather
      // than through the null check.
      RelativeLayout bonusRewardBg = rootView.findViewById(id);
      if (bonusRewardBg == null) {
        break missingId;
      }

      id = R.id.bonus_title;
      missingId = "bonusTitle";
      CustomTextView bonusTitle = rootView.findViewById(id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.collect;
      missingId = "collect";
      CustomTextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.premium_tag;
      missingId = "premiumTag";
      CustomTextView premiumTag = rootView.findViewById(id);
      if (premiumTag == null) {
        break missingId;
      }

      // All six views exist at this point. The cast to LinearLayout still throws
      // ClassCastException if the root has another class.
      return new PremiumToolBuyCongratsBinding((LinearLayout) rootView, bonusClose, bonusCount,
          bonusRewardBg, bonusTitle, collect, premiumTag);
    }
    // For example, a tree with every view except collect ends here with "Missing required view
    // with ID: collect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
