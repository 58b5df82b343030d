/*
 * Holds typed references to the views of the fragment_premium_vip layout. inflate builds the tree
 * and passes its root to bind, which checks the required ids in order and builds the object only
 * when all are present, casting the root to ConstraintLayout. A missing id ends bind with a
 * NullPointerException naming the first absent one, so a returned binding never has an empty
 * field.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * Every field refers into the tree under rootView and is set once by the constructor.
 */
public final class FragmentPremiumVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView monthPrice;

  @NonNull
  public final CustomTextView preMonthPrice;

  @NonNull
  public final CustomTextView preYearPrice;

  /**
   * premiumTitle is a plain TextView, unlike the CustomTextView price fields, so only TextView
   * members apply to it.
   */
  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final LinearLayout priceMonthContainer;

  @NonNull
  public final LinearLayout priceWeekContainer;

  @NonNull
  public final LinearLayout priceYearContainer;

  @NonNull
  public final ImageView vipFirst;

  @NonNull
  public final ImageView vipImgGo;

  @NonNull
  public final ImageView vipSecond;

  /**
   * vipSecondContainer and vipThirdContainer are SquareCardView, whose code is part of this
   * program.
   */
  @NonNull
  public final SquareCardView vipSecondContainer;

  @NonNull
  public final ImageView vipThird;

  @NonNull
  public final SquareCardView vipThirdContainer;

  /**
   * vipZoneContainer uses the appcompat LinearLayoutCompat class, so the layout element must be
   * that class for bind's cast to hold.
   */
  @NonNull
  public final LinearLayoutCompat vipZoneContainer;

  @NonNull
  public final CustomTextView weekPrice;

  @NonNull
  public final CustomTextView yearPrice;

  /**
   * Stores the references as given without checks; bind is the path that ensures each is non-null.
   */
  public FragmentPremiumVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView monthPrice, @NonNull CustomTextView preMonthPrice,
      @NonNull CustomTextView preYearPrice, @NonNull TextView premiumTitle,
      @NonNull LinearLayout priceMonthContainer, @NonNull LinearLayout priceWeekContainer,
      @NonNull LinearLayout priceYearContainer, @NonNull ImageView vipFirst,
      @NonNull ImageView vipImgGo, @NonNull ImageView vipSecond,
      @NonNull SquareCardView vipSecondContainer, @NonNull ImageView vipThird,
      @NonNull SquareCardView vipThirdContainer, @NonNull LinearLayoutCompat vipZoneContainer,
      @NonNull CustomTextView weekPrice, @NonNull CustomTextView yearPrice) {
    this.rootView = rootView;
    this.monthPrice = monthPrice;
    this.preMonthPrice = preMonthPrice;
    this.preYearPrice = preYearPrice;
    this.premiumTitle = premiumTitle;
    this.priceMonthContainer = priceMonthContainer;
    this.priceWeekContainer = priceWeekContainer;
    this.priceYearContainer = priceYearContainer;
    this.vipFirst = vipFirst;
    this.vipImgGo = vipImgGo;
    this.vipSecond = vipSecond;
    this.vipSecondContainer = vipSecondContainer;
    this.vipThird = vipThird;
    this.vipThirdContainer = vipThirdContainer;
    this.vipZoneContainer = vipZoneContainer;
    this.weekPrice = weekPrice;
    this.yearPrice = yearPrice;
  }

  /**
   * Returns the same ConstraintLayout on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it.
   */
  @NonNull
  public static FragmentPremiumVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to LayoutInflater, so the value passed to bind is the layout's own
    // root and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_premium_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; otherwise the cast at the end
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentPremiumVipBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id still set to the id that was not
    // found.
    missingId: {
      // line1 is a Guideline checked for presence only; it must exist for bind to succeed but gets
      // no field.
      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.month_price;
      CustomTextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.pre_month_price;
      CustomTextView preMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (preMonthPrice == null) {
        break missingId;
      }

      id = R.id.pre_year_price;
      CustomTextView preYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (preYearPrice == null) {
        break missingId;
      }

      // premium_policy is also required but not stored, so a layout without it fails even though
      // no field uses it.
      id = R.id.premium_policy;
      CustomTextView premiumPolicy = ViewBindings.findChildViewById(rootView, id);
      if (premiumPolicy == null) {
        break missingId;
      }

      id = R.id.premium_title;
      TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.price_month_container;
      LinearLayout priceMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthContainer == null) {
        break missingId;
      }

      id = R.id.price_week_container;
      LinearLayout priceWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekContainer == null) {
        break missingId;
      }

      id = R.id.price_year_container;
      LinearLayout priceYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceYearContainer == null) {
        break missingId;
      }

      id = R.id.vipFirst;
      ImageView vipFirst = ViewBindings.findChildViewById(rootView, id);
      if (vipFirst == null) {
        break missingId;
      }

      id = R.id.vipImgGo;
      ImageView vipImgGo = ViewBindings.findChildViewById(rootView, id);
      if (vipImgGo == null) {
        break missingId;
      }

      id = R.id.vipSecond;
      ImageView vipSecond = ViewBindings.findChildViewById(rootView, id);
      if (vipSecond == null) {
        break missingId;
      }

      id = R.id.vipSecondContainer;
      SquareCardView vipSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSecondContainer == null) {
        break missingId;
      }

      id = R.id.vipThird;
      ImageView vipThird = ViewBindings.findChildViewById(rootView, id);
      if (vipThird == null) {
        break missingId;
      }

      id = R.id.vipThirdContainer;
      SquareCardView vipThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipThirdContainer == null) {
        break missingId;
      }

      id = R.id.vipZoneContainer;
      LinearLayoutCompat vipZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipZoneContainer == null) {
        break missingId;
      }

      id = R.id.week_price;
      CustomTextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      id = R.id.year_price;
      CustomTextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the two presence-only views are not
      // among the arguments.
      return new FragmentPremiumVipBinding((ConstraintLayout) rootView, monthPrice, preMonthPrice,
          preYearPrice, premiumTitle, priceMonthContainer, priceWeekContainer, priceYearContainer,
          vipFirst, vipImgGo, vipSecond, vipSecondContainer, vipThird, vipThirdContainer,
          vipZoneContainer, weekPrice, yearPrice);
    }
    // The message carries the full resource name of the first missing id, for example the
    // week_price one if every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
