/*
 * Inflates or wraps the lucky-draw coin view tree and exposes its LinearLayout root, a coin image
 * and a total-coin text view. bind finds the image and then the text by ID. It throws a
 * NullPointerException naming whichever it cannot find first. Both inflate overloads finish in
 * bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class LuckyDrawCoinLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coinLogo;

  /**
   * bind fills this from R.id.user_total_coin.
   */
  @NonNull
  public final CustomTextView userTotalCoin;

  /**
   * The constructor takes coinLogo before rootView, unlike the field order, so callers must pass
   * arguments in this order.
   */
  public LuckyDrawCoinLayoutBinding(@NonNull ImageView coinLogo, @NonNull LinearLayout rootView,
      @NonNull CustomTextView userTotalCoin) {
    this.rootView = rootView;
    this.coinLogo = coinLogo;
    this.userTotalCoin = userTotalCoin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyDrawCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. Attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lucky_draw_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawCoinLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up so the exception can name it.
    int id;
    missingId: {
      id = R.id.coinLogo;
      ImageView coinLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinLogo == null) {
        break missingId;
      }

      id = R.id.user_total_coin;
      CustomTextView userTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (userTotalCoin == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new LuckyDrawCoinLayoutBinding(coinLogo, (LinearLayout) rootView, userTotalCoin);
    }
    // If coinLogo is missing, user_total_coin is never looked up, and only coinLogo's resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
