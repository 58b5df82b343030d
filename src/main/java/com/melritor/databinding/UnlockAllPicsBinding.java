/*
 * Validates an already-inflated view. bind requires go_premium as a WrapperRelativeLayout, plus a
 * logo image and two title text views, then wraps the root as a plain View. No inflate methods
 * exist, so the caller inflates the layout and passes the root. The children are checked and then
 * discarded.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.melritor.ui.view.WrapperRelativeLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class UnlockAllPicsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Direct construction skips the child checks that bind performs.
   */
  public UnlockAllPicsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockAllPicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_premium;
      // The found view is cast to WrapperRelativeLayout on assignment, so a go_premium of another
      // type throws ClassCastException here instead of the missing-view exception.
      WrapperRelativeLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      // Reached only when go_premium was found. Each later check likewise runs only if all earlier
      // ones passed.
      id = R.id.go_premium_logo;
      ImageView goPremiumLogo = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumLogo == null) {
        break missingId;
      }

      id = R.id.go_premium_title_1;
      CustomTextView goPremiumTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumTitle1 == null) {
        break missingId;
      }

      id = R.id.go_premium_title_2;
      CustomTextView goPremiumTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumTitle2 == null) {
        break missingId;
      }

      return new UnlockAllPicsBinding(rootView);
    }
    // The message uses the resource name of the first missing ID, so at most one missing view is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
