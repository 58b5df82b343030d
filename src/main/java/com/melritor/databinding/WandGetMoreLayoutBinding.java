/*
 * Binds a layout rooted at a LinearLayout. inflate builds it from its layout resource, and bind
 * requires six children: close, jigsaw_watch, msg, msg_img, wand_price and wand_price_group. The
 * binding keeps only the root, so the verified children are found again through getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class WandGetMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WandGetMoreLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WandGetMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WandGetMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wand_get_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WandGetMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, and the first missing view ends them with id still pointing
    // at it.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.jigsaw_watch;
      RelativeLayout jigsawWatch = ViewBindings.findChildViewById(rootView, id);
      if (jigsawWatch == null) {
        break missingId;
      }

      id = R.id.msg;
      CustomTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.wand_price;
      CustomTextView wandPrice = ViewBindings.findChildViewById(rootView, id);
      if (wandPrice == null) {
        break missingId;
      }

      // If both wand_price and wand_price_group are absent, wand_price is reported, because it is
      // checked first.
      id = R.id.wand_price_group;
      RelativeLayout wandPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (wandPriceGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WandGetMoreLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName converts the failing int ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
