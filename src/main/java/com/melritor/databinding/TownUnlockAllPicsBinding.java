/*
 * Validates an already-inflated view. bind requires go_premium, go_premium_logo and two title text
 * views, then wraps the root without casting it. There are no inflate methods, so the caller
 * supplies the root. The children are checked but not kept.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class TownUnlockAllPicsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * No checks happen here; constructing the binding directly skips bind's guarantee that the four
   * children exist.
   */
  public TownUnlockAllPicsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownUnlockAllPicsBinding bind(@NonNull View rootView) {
    int id;
    // If go_premium is missing, the block exits immediately and the exception names go_premium,
    // even if later views are missing too.
    missingId: {
      id = R.id.go_premium;
      // The same four IDs are checked by UnlockAllPicsBinding, which expects go_premium to be a
      // WrapperRelativeLayout rather than this RelativeLayout.
      RelativeLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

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

      return new TownUnlockAllPicsBinding(rootView);
    }
    // Only reached after a break, so id holds the resource of the missing view named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
