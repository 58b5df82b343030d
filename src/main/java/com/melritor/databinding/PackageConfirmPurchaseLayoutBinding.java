/*
 * Binds a purchase confirmation layout whose root is a FrameLayout. inflate produces the view
 * tree, and bind checks, in order, the close, package_confirm, package_confirm_coin and
 * package_need_bg children, throwing on the first one that is absent. The binding holds only the
 * root, so the found children are dropped after the check.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class PackageConfirmPurchaseLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PackageConfirmPurchaseLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageConfirmPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageConfirmPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attachment happens through addView below, so
    // a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.package_confirm_purchase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageConfirmPurchaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four checks a single exit. Its last statement returns, so
    // reaching the lines after it always means a lookup returned null.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.package_confirm;
      RelativeLayout packageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (packageConfirm == null) {
        break missingId;
      }

      id = R.id.package_confirm_coin;
      CustomTextView packageConfirmCoin = ViewBindings.findChildViewById(rootView, id);
      if (packageConfirmCoin == null) {
        break missingId;
      }

      id = R.id.package_need_bg;
      ImageView packageNeedBg = ViewBindings.findChildViewById(rootView, id);
      if (packageNeedBg == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view passed to bind is not a FrameLayout.
      return new PackageConfirmPurchaseLayoutBinding((FrameLayout) rootView);
    }
    // The resource name of whichever ID was current at the break becomes the message, for example
    // the name of package_confirm if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
