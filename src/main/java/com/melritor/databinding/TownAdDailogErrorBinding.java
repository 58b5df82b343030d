/*
 * Binds an error dialog layout whose root is a LinearLayout. inflate creates it from its layout
 * resource, and bind confirms that the jigsaw_close, jigsaw_fail and jigsaw_sure children exist
 * before wrapping the root. The children are verified but not stored, so callers find them again
 * through getRoot.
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

public final class TownAdDailogErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TownAdDailogErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownAdDailogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownAdDailogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means that attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.town_ad_dailog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownAdDailogErrorBinding bind(@NonNull View rootView) {
    int id;
    // A missing jigsaw_close stops the checks at once, so jigsaw_fail and jigsaw_sure are not
    // inspected and jigsaw_close is named in the exception.
    missingId: {
      id = R.id.jigsaw_close;
      ImageView jigsawClose = ViewBindings.findChildViewById(rootView, id);
      if (jigsawClose == null) {
        break missingId;
      }

      id = R.id.jigsaw_fail;
      RelativeLayout jigsawFail = ViewBindings.findChildViewById(rootView, id);
      if (jigsawFail == null) {
        break missingId;
      }

      id = R.id.jigsaw_sure;
      CustomTextView jigsawSure = ViewBindings.findChildViewById(rootView, id);
      if (jigsawSure == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new TownAdDailogErrorBinding((LinearLayout) rootView);
    }
    // getResourceName turns the int ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
