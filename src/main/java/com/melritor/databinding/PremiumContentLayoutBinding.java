/*
 * Validates an already-inflated view. bind looks up eighteen required children (five LinearLayout
 * containers, five ImageViews and eight CustomTextViews) and wraps the root only if all of them
 * exist. The class has no inflate methods, so callers must inflate the layout themselves and pass
 * its root. The root is stored as a plain View with no cast, so any view type is accepted as long
 * as it contains the required IDs.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * Holds only the root. The children that bind finds are checked for presence and then dropped, so
 * code that needs them must look them up again from getRoot.
 */
public final class PremiumContentLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The constructor does no checking; only bind guarantees that the required children are present.
   */
  public PremiumContentLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so when several views are missing only
    // the earliest in this order is reported. For example, a view lacking both container3 and
    // premium_gift reports container3.
    missingId: {
      id = R.id.container1;
      // findChildViewById returns the type the caller assigns to, so a view with this ID that is
      // not a LinearLayout throws ClassCastException here rather than being reported as missing.
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      LinearLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container5;
      LinearLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.premium_ad;
      ImageView premiumAd = ViewBindings.findChildViewById(rootView, id);
      if (premiumAd == null) {
        break missingId;
      }

      id = R.id.premium_coins;
      ImageView premiumCoins = ViewBindings.findChildViewById(rootView, id);
      if (premiumCoins == null) {
        break missingId;
      }

      id = R.id.premium_gift;
      ImageView premiumGift = ViewBindings.findChildViewById(rootView, id);
      if (premiumGift == null) {
        break missingId;
      }

      id = R.id.premium_mark;
      ImageView premiumMark = ViewBindings.findChildViewById(rootView, id);
      if (premiumMark == null) {
        break missingId;
      }

      id = R.id.premium_unlock;
      ImageView premiumUnlock = ViewBindings.findChildViewById(rootView, id);
      if (premiumUnlock == null) {
        break missingId;
      }

      // The title checks are not uniform: titles 2, 3 and 5 each also require a matching detail
      // view, while titles 1 and 4 do not.
      id = R.id.privileged_title_1;
      CustomTextView privilegedTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle1 == null) {
        break missingId;
      }

      id = R.id.privileged_title_2;
      CustomTextView privilegedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle2 == null) {
        break missingId;
      }

      id = R.id.privileged_title_2_detail;
      CustomTextView privilegedTitle2Detail = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle2Detail == null) {
        break missingId;
      }

      id = R.id.privileged_title_3;
      CustomTextView privilegedTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle3 == null) {
        break missingId;
      }

      id = R.id.privileged_title_3_detail;
      CustomTextView privilegedTitle3Detail = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle3Detail == null) {
        break missingId;
      }

      id = R.id.privileged_title_4;
      CustomTextView privilegedTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle4 == null) {
        break missingId;
      }

      id = R.id.privileged_title_5;
      CustomTextView privilegedTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle5 == null) {
        break missingId;
      }

      id = R.id.privileged_title_5_detail;
      CustomTextView privilegedTitle5Detail = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle5Detail == null) {
        break missingId;
      }

      // No cast is applied, unlike the bindings that inflate, because the field is typed as View.
      return new PremiumContentLayoutBinding(rootView);
    }
    // The message is built from the resource name of the ID that was current at the break, never
    // from a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
