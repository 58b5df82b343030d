/*
 * Gives typed access to the dialog_town_buy_layout tree: ten child views of mixed types
 * (ImageViews, LinearLayouts, CustomTextViews and a RoundImageView) under a ConstraintLayout root.
 * Calling inflate creates the tree and then bind. bind looks up each child in a fixed order, stops
 * at the first missing ID with a NullPointerException, and otherwise builds the binding through
 * the constructor. Afterwards the public final fields give direct references, and getRoot returns
 * the root for display or attaching.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.RoundImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogTownBuyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView packageCoin;

  @NonNull
  public final ImageView townBuyClose;

  @NonNull
  public final LinearLayout townBuyCoin;

  @NonNull
  public final CustomTextView townBuyHint;

  @NonNull
  public final CustomTextView townBuyNotVip;

  @NonNull
  public final LinearLayout townBuyVip;

  @NonNull
  public final CustomTextView townCoinMsg;

  @NonNull
  public final RoundImageView townItemBg;

  @NonNull
  public final CustomTextView townVipUnlockNow;

  @NonNull
  public final CustomTextView townVipUnlockOriginal;

  /**
   * Accepts all ten children plus the root in the same order bind passes them. Reordering
   * parameters here means changing the bind call to match, since several share a type and a swap
   * would still compile.
   */
  public DialogTownBuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView packageCoin, @NonNull ImageView townBuyClose,
      @NonNull LinearLayout townBuyCoin, @NonNull CustomTextView townBuyHint,
      @NonNull CustomTextView townBuyNotVip, @NonNull LinearLayout townBuyVip,
      @NonNull CustomTextView townCoinMsg, @NonNull RoundImageView townItemBg,
      @NonNull CustomTextView townVipUnlockNow, @NonNull CustomTextView townVipUnlockOriginal) {
    this.rootView = rootView;
    this.packageCoin = packageCoin;
    this.townBuyClose = townBuyClose;
    this.townBuyCoin = townBuyCoin;
    this.townBuyHint = townBuyHint;
    this.townBuyNotVip = townBuyNotVip;
    this.townBuyVip = townBuyVip;
    this.townCoinMsg = townCoinMsg;
    this.townItemBg = townItemBg;
    this.townVipUnlockNow = townVipUnlockNow;
    this.townVipUnlockOriginal = townVipUnlockOriginal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new tree detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs to search. The
    // parent only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_town_buy_layout, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked, which means a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownBuyLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup below follows the same pattern. On a null result it records the field name and
    // leaves the block, so the throw after the block fires instead of the return.
    missingId: {
      // IDs are resolved only inside this root. The package_coin ID is expected to be an ImageView
      // here, and a view of an incompatible class under that ID throws ClassCastException on
      // assignment.
      ImageView packageCoin = rootView.findViewById(R.id.package_coin);
      if (packageCoin == null) {
        missingId = "packageCoin";
        break missingId;
      }

      ImageView townBuyClose = rootView.findViewById(R.id.town_buy_close);
      if (townBuyClose == null) {
        missingId = "townBuyClose";
        break missingId;
      }

      LinearLayout townBuyCoin = rootView.findViewById(R.id.town_buy_coin);
      if (townBuyCoin == null) {
        missingId = "townBuyCoin";
        break missingId;
      }

      CustomTextView townBuyHint = rootView.findViewById(R.id.town_buy_hint);
      if (townBuyHint == null) {
        missingId = "townBuyHint";
        break missingId;
      }

      CustomTextView townBuyNotVip = rootView.findViewById(R.id.town_buy_not_vip);
      if (townBuyNotVip == null) {
        missingId = "townBuyNotVip";
        break missingId;
      }

      LinearLayout townBuyVip = rootView.findViewById(R.id.town_buy_vip);
      if (townBuyVip == null) {
        missingId = "townBuyVip";
        break missingId;
      }

      CustomTextView townCoinMsg = rootView.findViewById(R.id.town_coin_msg);
      if (townCoinMsg == null) {
        missingId = "townCoinMsg";
        break missingId;
      }

      // The lookup result is cast to RoundImageView, so the view found under town_item_bg must be
      // that class or a subclass.
      RoundImageView townItemBg = rootView.findViewById(R.id.town_item_bg);
      if (townItemBg == null) {
        missingId = "townItemBg";
        break missingId;
      }

      CustomTextView townVipUnlockNow = rootView.findViewById(R.id.town_vip_unlock_now);
      if (townVipUnlockNow == null) {
        missingId = "townVipUnlockNow";
        break missingId;
      }

      CustomTextView townVipUnlockOriginal = rootView.findViewById(R.id.town_vip_unlock_original);
      if (townVipUnlockOriginal == null) {
        missingId = "townVipUnlockOriginal";
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must be a ConstraintLayout for the cast
      // to pass.
      return new DialogTownBuyLayoutBinding((ConstraintLayout) rootView, packageCoin, townBuyClose,
          townBuyCoin, townBuyHint, townBuyNotVip, townBuyVip, townCoinMsg, townItemBg,
          townVipUnlockNow, townVipUnlockOriginal);
    }
    // Reports just the first absent view in lookup order. For example, a tree missing
    // town_buy_hint and town_coin_msg yields "townBuyHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
