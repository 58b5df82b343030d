/*
 * Holds typed references to the views of the activity_premium_layout_new layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, or a caller passes an existing tree straight to bind. bind finds thirteen required
 * child views by id, binds the nested tool-price section through
 * PremiumToolPriceLayoutBinding.bind, and only then builds the instance. The fields are final and
 * set once, so a binding keeps pointing at the tree it was made from.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class ActivityPremiumLayoutNewBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ScrollView; getRoot returns this same object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomTextView monthPrice;

  @NonNull
  public final CustomTextView preMonthPrice;

  @NonNull
  public final CustomTextView preWeekPrice;

  @NonNull
  public final CustomTextView preYearPrice;

  @NonNull
  public final CustomTextView premiumPolicy;

  @NonNull
  public final TextView premiumTitle;

  /**
   * Holds the nested section's binding rather than a view, so its own fields reach the bomb,
   * bucket and wand views inside it.
   */
  @NonNull
  public final PremiumToolPriceLayoutBinding premiumToolPriceLayout;

  @NonNull
  public final LinearLayout priceMonthContainer;

  @NonNull
  public final LinearLayout priceWeekContainer;

  @NonNull
  public final LinearLayout priceYearContainer;

  @NonNull
  public final CustomTextView yearPrice;

  /**
   * Only stores its arguments, with no lookup or null check, so a caller other than bind must
   * supply views from one tree itself.
   */
  public ActivityPremiumLayoutNewBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeIcon, @NonNull Guideline guideline, @NonNull CustomTextView monthPrice,
      @NonNull CustomTextView preMonthPrice, @NonNull CustomTextView preWeekPrice,
      @NonNull CustomTextView preYearPrice, @NonNull CustomTextView premiumPolicy,
      @NonNull TextView premiumTitle, @NonNull PremiumToolPriceLayoutBinding premiumToolPriceLayout,
      @NonNull LinearLayout priceMonthContainer, @NonNull LinearLayout priceWeekContainer,
      @NonNull LinearLayout priceYearContainer, @NonNull CustomTextView yearPrice) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.guideline = guideline;
    this.monthPrice = monthPrice;
    this.preMonthPrice = preMonthPrice;
    this.preWeekPrice = preWeekPrice;
    this.preYearPrice = preYearPrice;
    this.premiumPolicy = premiumPolicy;
    this.premiumTitle = premiumTitle;
    this.premiumToolPriceLayout = premiumToolPriceLayout;
    this.priceMonthContainer = priceMonthContainer;
    this.priceWeekContainer = priceWeekContainer;
    this.priceYearContainer = priceYearContainer;
    this.yearPrice = yearPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityPremiumLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; addView does that afterwards, and the parent still
   * gives the root its layout params. With attachToParent true the parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPremiumLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one, so only one name is
   * reported; a tree lacking both month_price and year_price fails with "Missing required view
   * with ID: monthPrice".
   */
  @NonNull
  public static ActivityPremiumLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    // Each step records a name before its lookup, so a break leaves the failing name in missingId;
    // the name is the string written here, such as "line1" for the guideline field.
    missingId: {
      missingId = "close";
      ImageView closeIcon = rootView.findViewById(R.id.close);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "line1";
      Guideline guideline = rootView.findViewById(R.id.line1);
      if (guideline == null) {
        break missingId;
      }

      missingId = "monthPrice";
      CustomTextView monthPrice = rootView.findViewById(R.id.month_price);
      if (monthPrice == null) {
        break missingId;
      }

      missingId = "preMonthPrice";
      CustomTextView preMonthPrice = rootView.findViewById(R.id.pre_month_price);
      if (preMonthPrice == null) {
        break missingId;
      }

      missingId = "preWeekPrice";
      CustomTextView preWeekPrice = rootView.findViewById(R.id.pre_week_price);
      if (preWeekPrice == null) {
        break missingId;
      }

      missingId = "preYearPrice";
      CustomTextView preYearPrice = rootView.findViewById(R.id.pre_year_price);
      if (preYearPrice == null) {
        break missingId;
      }

      missingId = "premiumPolicy";
      CustomTextView premiumPolicy = rootView.findViewById(R.id.premium_policy);
      if (premiumPolicy == null) {
        break missingId;
      }

      missingId = "premiumTitle";
      TextView premiumTitle = rootView.findViewById(R.id.premium_title);
      if (premiumTitle == null) {
        break missingId;
      }

      missingId = "premiumToolPriceLayout";
      View premiumToolPriceLayout = rootView.findViewById(R.id.premium_tool_price_layout);
      if (premiumToolPriceLayout == null) {
        break missingId;
      }
      // The nested bind makes its own checks and throws its own NullPointerException, naming a
      // view inside the price section.
      PremiumToolPriceLayoutBinding binding_premiumToolPriceLayout = PremiumToolPriceLayoutBinding.bind(premiumToolPriceLayout);

      missingId = "priceMonthContainer";
      LinearLayout priceMonthContainer = rootView.findViewById(R.id.price_month_container);
      if (priceMonthContainer == null) {
        break missingId;
      }

      missingId = "priceWeekContainer";
      LinearLayout priceWeekContainer = rootView.findViewById(R.id.price_week_container);
      if (priceWeekContainer == null) {
        break missingId;
      }

      missingId = "priceYearContainer";
      LinearLayout priceYearContainer = rootView.findViewById(R.id.price_year_container);
      if (priceYearContainer == null) {
        break missingId;
      }

      missingId = "yearPrice";
      CustomTextView yearPrice = rootView.findViewById(R.id.year_price);
      if (yearPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even after every
      // lookup has passed.
      return new ActivityPremiumLayoutNewBinding((ScrollView) rootView, closeIcon, guideline,
          monthPrice, preMonthPrice, preWeekPrice, preYearPrice, premiumPolicy, premiumTitle,
          binding_premiumToolPriceLayout, priceMonthContainer, priceWeekContainer,
          priceYearContainer, yearPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
