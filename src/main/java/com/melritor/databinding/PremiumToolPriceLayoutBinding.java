/*
 * Binds the premium_tool_price_layout tree, a LinearLayout root with a container and a price text
 * for each of the bomb, bucket and wand tools, to final fields.
 * ActivityPremiumLayoutNewBinding.bind calls bind on the included view it finds, so this class
 * serves both a standalone inflated tree and a section of the premium screen. bind checks each
 * container before its price and stops at the first absent id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class PremiumToolPriceLayoutBinding implements ViewBinding {
  /**
   * Whatever view was given to bind, cast; in the premium screen it is the view found under
   * premium_tool_price_layout, not the screen root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bombContainer;

  @NonNull
  public final CustomTextView bombPrice;

  @NonNull
  public final FrameLayout bucketContainer;

  @NonNull
  public final CustomTextView bucketPrice;

  @NonNull
  public final FrameLayout wandContainer;

  @NonNull
  public final CustomTextView wandPrice;

  /**
   * Stores the six children and the root without checking them.
   */
  public PremiumToolPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bombContainer, @NonNull CustomTextView bombPrice,
      @NonNull FrameLayout bucketContainer, @NonNull CustomTextView bucketPrice,
      @NonNull FrameLayout wandContainer, @NonNull CustomTextView wandPrice) {
    this.rootView = rootView;
    this.bombContainer = bombContainer;
    this.bombPrice = bombPrice;
    this.bucketContainer = bucketContainer;
    this.bucketPrice = bucketPrice;
    this.wandContainer = wandContainer;
    this.wandPrice = wandPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; adding getRoot() to a container is the caller's job.
   */
  @NonNull
  public static PremiumToolPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView only after inflation, so a null parent with attachToParent true
   * throws a NullPointerException.
   */
  @NonNull
  public static PremiumToolPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_tool_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are limited to this root and its descendants. If the bucket price is absent the
   * message ends "premiumToolBucketPrice", after both bomb views were found; when called from the
   * premium screen's bind, this exception replaces that screen's own error.
   */
  @NonNull
  public static PremiumToolPriceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "premiumToolBombContainer";
      FrameLayout bombContainer = rootView.findViewById(R.id.premium_tool_bomb_container);
      if (bombContainer == null) {
        break missingId;
      }

      missingId = "premiumToolBombPrice";
      CustomTextView bombPrice = rootView.findViewById(R.id.premium_tool_bomb_price);
      if (bombPrice == null) {
        break missingId;
      }

      missingId = "premiumToolBucketContainer";
      FrameLayout bucketContainer = rootView.findViewById(R.id.premium_tool_bucket_container);
      if (bucketContainer == null) {
        break missingId;
      }

      missingId = "premiumToolBucketPrice";
      CustomTextView bucketPrice = rootView.findViewById(R.id.premium_tool_bucket_price);
      if (bucketPrice == null) {
        break missingId;
      }

      missingId = "premiumToolWandContainer";
      FrameLayout wandContainer = rootView.findViewById(R.id.premium_tool_wand_container);
      if (wandContainer == null) {
        break missingId;
      }

      missingId = "premiumToolWandPrice";
      CustomTextView wandPrice = rootView.findViewById(R.id.premium_tool_wand_price);
      if (wandPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which applies equally to the
      // included view inside the premium screen.
      return new PremiumToolPriceLayoutBinding((LinearLayout) rootView, bombContainer, bombPrice,
          bucketContainer, bucketPrice, wandContainer, wandPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
