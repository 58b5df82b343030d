/*
 * Holds typed references to the views of the fragment_premium_strore layout so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by id and calls the constructor only
 * when every one is present, casting the root to LinearLayout; getRoot then hands back that same
 * root. A missing child stops bind with a NullPointerException naming the first absent id, so a
 * returned binding has every field set. The fields are final and set once, so each object belongs
 * to one inflated tree.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * Implements ViewBinding so shared code can use the object through getRoot alone; every view field
 * below was found under the single tree whose top is rootView.
 */
public final class FragmentPremiumStroreBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as LinearLayout because bind casts the passed view to that
   * class; getRoot returns it widened to View.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field is public final and filled from the id of the same name in bind; the declared
   * type must match the element in the layout, or the assignment inside bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomTextView firstDiscountPrice;

  @NonNull
  public final CustomTextView firstOriPrice;

  @NonNull
  public final LinearLayout firstRechargeButton;

  @NonNull
  public final FrameLayout firstRechargeContainer;

  @NonNull
  public final CustomTextView gashaponPlay;

  /**
   * Unlike the later numbers in this group, package_coin_buy_coin_1 is a RelativeLayout, so
   * TextView methods are not available on it.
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
  public final CustomTextView promotionMyBomb;

  @NonNull
  public final CustomTextView promotionMyBucket;

  @NonNull
  public final CustomTextView promotionMyCoin;

  @NonNull
  public final CustomTextView promotionMyWand;

  @NonNull
  public final FrameLayout promotionPromotionContainer;

  /**
   * In the bomb, bucket and wand groups the _1 entry is a RelativeLayout while the higher numbers
   * are CustomTextView, so code that treats a group uniformly must handle its first entry apart.
   */
  @NonNull
  public final RelativeLayout promotionToolBomb1;

  @NonNull
  public final CustomTextView promotionToolBomb2;

  @NonNull
  public final CustomTextView promotionToolBomb3;

  @NonNull
  public final RelativeLayout promotionToolBucket1;

  @NonNull
  public final CustomTextView promotionToolBucket2;

  @NonNull
  public final CustomTextView promotionToolBucket3;

  @NonNull
  public final RelativeLayout promotionToolWand1;

  @NonNull
  public final CustomTextView promotionToolWand2;

  @NonNull
  public final CustomTextView promotionToolWand3;

  @NonNull
  public final CustomTextView promotionToolWand4;

  @NonNull
  public final CustomTextView promotionToolWand5;

  @NonNull
  public final CustomTextView promotionToolWand6;

  @NonNull
  public final FrameLayout promotionsButton;

  @NonNull
  public final CustomTextView promotionsDiscountPrice;

  @NonNull
  public final CustomTextView promotionsOriPrice;

  /**
   * removeAd is the only ConstraintLayout here; bind also requires a remove_ad_msg view but gives
   * it no field.
   */
  @NonNull
  public final ConstraintLayout removeAd;

  @NonNull
  public final CustomTextView tiger;

  @NonNull
  public final CustomTextView wheel;

  /**
   * Stores each reference as given, with no lookup or check of its own; only bind guarantees that
   * every view exists. A direct caller must keep this parameter order, where neighbouring
   * CustomTextView parameters could be swapped without a compile error.
   */
  public FragmentPremiumStroreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView firstDiscountPrice, @NonNull CustomTextView firstOriPrice,
      @NonNull LinearLayout firstRechargeButton,
      @NonNull FrameLayout firstRechargeContainer, @NonNull CustomTextView gashaponPlay,
      @NonNull RelativeLayout packageCoinBuyCoin1,
      @NonNull CustomTextView packageCoinBuyCoin2, @NonNull CustomTextView packageCoinBuyCoin3,
      @NonNull CustomTextView packageCoinBuyCoin4, @NonNull CustomTextView packageCoinBuyCoin5,
      @NonNull CustomTextView packageCoinBuyCoin6, @NonNull CustomTextView promotionMyBomb,
      @NonNull CustomTextView promotionMyBucket, @NonNull CustomTextView promotionMyCoin,
      @NonNull CustomTextView promotionMyWand,
      @NonNull FrameLayout promotionPromotionContainer,
      @NonNull RelativeLayout promotionToolBomb1, @NonNull CustomTextView promotionToolBomb2,
      @NonNull CustomTextView promotionToolBomb3,
      @NonNull RelativeLayout promotionToolBucket1,
      @NonNull CustomTextView promotionToolBucket2,
      @NonNull CustomTextView promotionToolBucket3,
      @NonNull RelativeLayout promotionToolWand1, @NonNull CustomTextView promotionToolWand2,
      @NonNull CustomTextView promotionToolWand3, @NonNull CustomTextView promotionToolWand4,
      @NonNull CustomTextView promotionToolWand5, @NonNull CustomTextView promotionToolWand6,
      @NonNull FrameLayout promotionsButton,
      @NonNull CustomTextView promotionsDiscountPrice,
      @NonNull CustomTextView promotionsOriPrice, @NonNull ConstraintLayout removeAd,
      @NonNull CustomTextView tiger, @NonNull CustomTextView wheel) {
    this.rootView = rootView;
    this.firstDiscountPrice = firstDiscountPrice;
    this.firstOriPrice = firstOriPrice;
    this.firstRechargeButton = firstRechargeButton;
    this.firstRechargeContainer = firstRechargeContainer;
    this.gashaponPlay = gashaponPlay;
    this.packageCoinBuyCoin1 = packageCoinBuyCoin1;
    this.packageCoinBuyCoin2 = packageCoinBuyCoin2;
    this.packageCoinBuyCoin3 = packageCoinBuyCoin3;
    this.packageCoinBuyCoin4 = packageCoinBuyCoin4;
    this.packageCoinBuyCoin5 = packageCoinBuyCoin5;
    this.packageCoinBuyCoin6 = packageCoinBuyCoin6;
    this.promotionMyBomb = promotionMyBomb;
    this.promotionMyBucket = promotionMyBucket;
    this.promotionMyCoin = promotionMyCoin;
    this.promotionMyWand = promotionMyWand;
    this.promotionPromotionContainer = promotionPromotionContainer;
    this.promotionToolBomb1 = promotionToolBomb1;
    this.promotionToolBomb2 = promotionToolBomb2;
    this.promotionToolBomb3 = promotionToolBomb3;
    this.promotionToolBucket1 = promotionToolBucket1;
    this.promotionToolBucket2 = promotionToolBucket2;
    this.promotionToolBucket3 = promotionToolBucket3;
    this.promotionToolWand1 = promotionToolWand1;
    this.promotionToolWand2 = promotionToolWand2;
    this.promotionToolWand3 = promotionToolWand3;
    this.promotionToolWand4 = promotionToolWand4;
    this.promotionToolWand5 = promotionToolWand5;
    this.promotionToolWand6 = promotionToolWand6;
    this.promotionsButton = promotionsButton;
    this.promotionsDiscountPrice = promotionsDiscountPrice;
    this.promotionsOriPrice = promotionsOriPrice;
    this.removeAd = removeAd;
    this.tiger = tiger;
    this.wheel = wheel;
  }

  /**
   * Returns the same LinearLayout on every call; all other fields refer to views inside it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller adds it to a
   * hierarchy later.
   */
  @NonNull
  public static FragmentPremiumStroreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentPremiumStroreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater uses parent only to build the root's
    // layout params; attaching by hand below keeps the returned value the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_premium_strore, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent and keeps the layout params set
      // during inflation.
      parent.addView(root);
    }
    // If a required child is absent, bind throws here, and when attachToParent was true the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and gives up at the first missing one; rootView must
   * be the LinearLayout root of this layout, or the cast at the end throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static FragmentPremiumStroreBinding bind(@NonNull View rootView) {
    // id always holds the id currently being tried, so after a break it still names the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below;
    // only a full pass reaches the constructor call.
    missingId: {
      id = R.id.first_discount_price;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id; a view of another class fails the cast to the local's type instead of taking the
      // break.
      CustomTextView firstDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstDiscountPrice == null) {
        break missingId;
      }

      // Order decides the error text: if first_discount_price is found but first_ori_price is not,
      // id holds first_ori_price at the break and the exception names it, even when later ids are
      // missing too.
      id = R.id.first_ori_price;
      CustomTextView firstOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstOriPrice == null) {
        break missingId;
      }

      id = R.id.first_recharge_button;
      LinearLayout firstRechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeButton == null) {
        break missingId;
      }

      id = R.id.first_recharge_container;
      FrameLayout firstRechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeContainer == null) {
        break missingId;
      }

      id = R.id.gashaponPlay;
      CustomTextView gashaponPlay = ViewBindings.findChildViewById(rootView, id);
      if (gashaponPlay == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin_1;
      RelativeLayout packageCoinBuyCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin1 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin_2;
      CustomTextView packageCoinBuyCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin2 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin_3;
      CustomTextView packageCoinBuyCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin3 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin_4;
      CustomTextView packageCoinBuyCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin4 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin_5;
      CustomTextView packageCoinBuyCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin5 == null) {
        break missingId;
      }

      id = R.id.package_coin_buy_coin_6;
      CustomTextView packageCoinBuyCoin6 = ViewBindings.findChildViewById(rootView, id);
      if (packageCoinBuyCoin6 == null) {
        break missingId;
      }

      // package_container_1 and package_container_2 act only as presence checks: a layout without
      // them fails to bind, yet the binding keeps no field for either.
      id = R.id.package_container_1;
      LinearLayout packageContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer1 == null) {
        break missingId;
      }

      id = R.id.package_container_2;
      LinearLayout packageContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer2 == null) {
        break missingId;
      }

      id = R.id.promotion_my_bomb;
      CustomTextView promotionMyBomb = ViewBindings.findChildViewById(rootView, id);
      if (promotionMyBomb == null) {
        break missingId;
      }

      id = R.id.promotion_my_bucket;
      CustomTextView promotionMyBucket = ViewBindings.findChildViewById(rootView, id);
      if (promotionMyBucket == null) {
        break missingId;
      }

      id = R.id.promotion_my_coin;
      CustomTextView promotionMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (promotionMyCoin == null) {
        break missingId;
      }

      id = R.id.promotion_my_wand;
      CustomTextView promotionMyWand = ViewBindings.findChildViewById(rootView, id);
      if (promotionMyWand == null) {
        break missingId;
      }

      id = R.id.promotion_promotion_container;
      FrameLayout promotionPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionPromotionContainer == null) {
        break missingId;
      }

      id = R.id.promotion_tool_bomb_1;
      RelativeLayout promotionToolBomb1 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolBomb1 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_bomb_2;
      CustomTextView promotionToolBomb2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolBomb2 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_bomb_3;
      CustomTextView promotionToolBomb3 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolBomb3 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_bucket_1;
      RelativeLayout promotionToolBucket1 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolBucket1 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_bucket_2;
      CustomTextView promotionToolBucket2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolBucket2 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_bucket_3;
      CustomTextView promotionToolBucket3 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolBucket3 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_wand_1;
      RelativeLayout promotionToolWand1 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolWand1 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_wand_2;
      CustomTextView promotionToolWand2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolWand2 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_wand_3;
      CustomTextView promotionToolWand3 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolWand3 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_wand_4;
      CustomTextView promotionToolWand4 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolWand4 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_wand_5;
      CustomTextView promotionToolWand5 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolWand5 == null) {
        break missingId;
      }

      id = R.id.promotion_tool_wand_6;
      CustomTextView promotionToolWand6 = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolWand6 == null) {
        break missingId;
      }

      id = R.id.promotions_button;
      FrameLayout promotionsButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionsButton == null) {
        break missingId;
      }

      id = R.id.promotions_discount_price;
      CustomTextView promotionsDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (promotionsDiscountPrice == null) {
        break missingId;
      }

      id = R.id.promotions_ori_price;
      CustomTextView promotionsOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (promotionsOriPrice == null) {
        break missingId;
      }

      id = R.id.removeAd;
      ConstraintLayout removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      // remove_ad_msg is likewise required here but not passed on.
      id = R.id.remove_ad_msg;
      CustomTextView removeAdMsg = ViewBindings.findChildViewById(rootView, id);
      if (removeAdMsg == null) {
        break missingId;
      }

      id = R.id.tiger;
      CustomTextView tiger = ViewBindings.findChildViewById(rootView, id);
      if (tiger == null) {
        break missingId;
      }

      id = R.id.wheel;
      CustomTextView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; arguments follow the constructor's order, which
      // leaves out the presence-only lookups.
      return new FragmentPremiumStroreBinding((LinearLayout) rootView, firstDiscountPrice,
          firstOriPrice, firstRechargeButton, firstRechargeContainer, gashaponPlay,
          packageCoinBuyCoin1, packageCoinBuyCoin2, packageCoinBuyCoin3, packageCoinBuyCoin4,
          packageCoinBuyCoin5, packageCoinBuyCoin6, promotionMyBomb, promotionMyBucket,
          promotionMyCoin, promotionMyWand, promotionPromotionContainer, promotionToolBomb1,
          promotionToolBomb2, promotionToolBomb3, promotionToolBucket1, promotionToolBucket2,
          promotionToolBucket3, promotionToolWand1, promotionToolWand2, promotionToolWand3,
          promotionToolWand4, promotionToolWand5, promotionToolWand6, promotionsButton,
          promotionsDiscountPrice, promotionsOriPrice, removeAd, tiger, wheel);
    }
    // Turns the int id left by the break into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and both inflate overloads declare no throws clause, and nothing here
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
