/*
 * Binds the dialog_pix_coin_add_layout layout, the largest here with sixteen children, to final
 * fields on a ConstraintLayout root. The children are ImageView, Space, CustomTextView,
 * RelativeLayout and LinearLayout views plus a ConstraintLayout Group. The inflate overloads
 * inflate the layout and pass its root to bind, which checks the children one by one in field
 * order. It builds the instance only when all sixteen are present, and otherwise throws
 * NullPointerException carrying the field name of the first one missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogPixCoinAddLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headBg;

  /**
   * A Space takes room in the layout but draws nothing; bind still requires it like any other
   * child.
   */
  @NonNull
  public final Space lin1;

  @NonNull
  public final ImageView packageBuyTip;

  @NonNull
  public final CustomTextView packageBuyVip;

  @NonNull
  public final ImageView packageClose;

  /**
   * Unlike packageCoinBuyCoin2 to packageCoinBuyCoin6, which are CustomTextView views, this one is
   * a RelativeLayout with no setText. Its own children are not bound here and must be reached
   * through it.
   */
  @NonNull
  public final RelativeLayout packageCoinBuyCoin1;

  @NonNull
  public final CustomTextView packageCoinBuyCoin2;

  @NonNull
  public final CustomTextView packageCoinBuyCoin3;

  @NonNull
  public final CustomTextView packageCoinBuyCoin4;

  @NonNull
  public final CustomTextView packageCoinBuyCoin5;

  @NonNull
  public final CustomTextView packageCoinBuyCoin6;

  @NonNull
  public final ImageView packageCoinBuyTipBg1;

  @NonNull
  public final CustomTextView packageCoinBuyTipBg2;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, which are listed in the layout resource rather than in this class.
   */
  @NonNull
  public final Group packageCoinBuyTipBgContainer;

  @NonNull
  public final LinearLayout packageContainer1;

  @NonNull
  public final LinearLayout packageContainer2;

  /**
   * Argument order matches field order and the order in which bind looks the views up. A caller
   * building an instance directly must keep that order, because many arguments share a type and a
   * swap would compile without error.
   */
  public DialogPixCoinAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headBg, @NonNull Space lin1, @NonNull ImageView packageBuyTip,
      @NonNull CustomTextView packageBuyVip, @NonNull ImageView packageClose,
      @NonNull RelativeLayout packageCoinBuyCoin1, @NonNull CustomTextView packageCoinBuyCoin2,
      @NonNull CustomTextView packageCoinBuyCoin3, @NonNull CustomTextView packageCoinBuyCoin4,
      @NonNull CustomTextView packageCoinBuyCoin5, @NonNull CustomTextView packageCoinBuyCoin6,
      @NonNull ImageView packageCoinBuyTipBg1, @NonNull CustomTextView packageCoinBuyTipBg2,
      @NonNull Group packageCoinBuyTipBgContainer, @NonNull LinearLayout packageContainer1,
      @NonNull LinearLayout packageContainer2) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.lin1 = lin1;
    this.packageBuyTip = packageBuyTip;
    this.packageBuyVip = packageBuyVip;
    this.packageClose = packageClose;
    this.packageCoinBuyCoin1 = packageCoinBuyCoin1;
    this.packageCoinBuyCoin2 = packageCoinBuyCoin2;
    this.packageCoinBuyCoin3 = packageCoinBuyCoin3;
    this.packageCoinBuyCoin4 = packageCoinBuyCoin4;
    this.packageCoinBuyCoin5 = packageCoinBuyCoin5;
    this.packageCoinBuyCoin6 = packageCoinBuyCoin6;
    this.packageCoinBuyTipBg1 = packageCoinBuyTipBg1;
    this.packageCoinBuyTipBg2 = packageCoinBuyTipBg2;
    this.packageCoinBuyTipBgContainer = packageCoinBuyTipBgContainer;
    this.packageContainer1 = packageContainer1;
    this.packageContainer2 = packageContainer2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPixCoinAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPixCoinAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. If parent is given, it only
    // supplies layout params until the addView step that follows.
    View root = inflater.inflate(R.layout.dialog_pix_coin_add_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPixCoinAddLayoutBinding bind(@NonNull View rootView) {
    // missingId is updated ahead of each of the sixteen lookups, so its value at the break names
    // the one that failed; e.g. a root missing package_coin_buy_coin_4 passes eight lookups and
    // reports packageCoinBuyCoin4.
    String missingId;
    missingId: {
      missingId = "headBg";
      ImageView headBg = (ImageView) rootView.findViewById(R.id.head_bg);
      if (headBg == null) {
        break missingId;
      }

      missingId = "lin1";
      Space lin1 = (Space) rootView.findViewById(R.id.lin1);
      if (lin1 == null) {
        break missingId;
      }

      missingId = "packageBuyTip";
      ImageView packageBuyTip = (ImageView) rootView.findViewById(R.id.package_buy_tip);
      if (packageBuyTip == null) {
        break missingId;
      }

      missingId = "packageBuyVip";
      CustomTextView packageBuyVip = (CustomTextView) rootView.findViewById(R.id.package_buy_vip);
      if (packageBuyVip == null) {
        break missingId;
      }

      missingId = "packageClose";
      ImageView packageClose = (ImageView) rootView.findViewById(R.id.package_close);
      if (packageClose == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin1";
      // The cast must match the layout. If package_coin_buy_coin_1 is not a RelativeLayout in the
      // resource, this line throws ClassCastException instead of the missing-view exception.
      RelativeLayout packageCoinBuyCoin1 = (RelativeLayout) rootView.findViewById(R.id.package_coin_buy_coin_1);
      if (packageCoinBuyCoin1 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin2";
      CustomTextView packageCoinBuyCoin2 = (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_2);
      if (packageCoinBuyCoin2 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin3";
      CustomTextView packageCoinBuyCoin3 = (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_3);
      if (packageCoinBuyCoin3 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin4";
      CustomTextView packageCoinBuyCoin4 = (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_4);
      if (packageCoinBuyCoin4 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin5";
      CustomTextView packageCoinBuyCoin5 = (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_5);
      if (packageCoinBuyCoin5 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin6";
      CustomTextView packageCoinBuyCoin6 = (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_6);
      if (packageCoinBuyCoin6 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyTipBg1";
      ImageView packageCoinBuyTipBg1 = (ImageView) rootView.findViewById(R.id.package_coin_buy_tip_bg_1);
      if (packageCoinBuyTipBg1 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyTipBg2";
      CustomTextView packageCoinBuyTipBg2 = (CustomTextView) rootView.findViewById(R.id.package_coin_buy_tip_bg_2);
      if (packageCoinBuyTipBg2 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyTipBgContainer";
      // Group is itself a View, so findViewById finds it like any other child.
      Group packageCoinBuyTipBgContainer = (Group) rootView.findViewById(R.id.package_coin_buy_tip_bg_container);
      if (packageCoinBuyTipBgContainer == null) {
        break missingId;
      }

      missingId = "packageContainer1";
      LinearLayout packageContainer1 = (LinearLayout) rootView.findViewById(R.id.package_container_1);
      if (packageContainer1 == null) {
        break missingId;
      }

      missingId = "packageContainer2";
      LinearLayout packageContainer2 = (LinearLayout) rootView.findViewById(R.id.package_container_2);
      if (packageContainer2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView must itself be a ConstraintLayout
      // or the cast throws.
      return new DialogPixCoinAddLayoutBinding((ConstraintLayout) rootView, headBg, lin1,
          packageBuyTip, packageBuyVip, packageClose, packageCoinBuyCoin1, packageCoinBuyCoin2,
          packageCoinBuyCoin3, packageCoinBuyCoin4, packageCoinBuyCoin5, packageCoinBuyCoin6,
          packageCoinBuyTipBg1, packageCoinBuyTipBg2, packageCoinBuyTipBgContainer,
          packageContainer1, packageContainer2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
