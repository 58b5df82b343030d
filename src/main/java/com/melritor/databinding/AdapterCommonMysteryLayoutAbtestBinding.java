/*
 * Wraps the adapter_common_mystery_layout_abtest layout, whose root is a SquareCardView, and keeps
 * only that root. bind still requires the mystery_bg and mystery_progress descendants to exist, so
 * a returned binding means the layout has both. Each inflate overload runs through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class AdapterCommonMysteryLayoutAbtestBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public AdapterCommonMysteryLayoutAbtestBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonMysteryLayoutAbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonMysteryLayoutAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is this layout's root; the parent is
    // joined afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.adapter_common_mystery_layout_abtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonMysteryLayoutAbtestBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // The first null lookup breaks out with id naming that view. The cast between the two lookups
    // only runs once mystery_bg has been found.
    missingId: {
      id = R.id.mystery_bg;
      ImageView mysteryBg = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBg == null) {
        break missingId;
      }

      SquareCardView root = (SquareCardView) rootView;

      id = R.id.mystery_progress;
      CustomTextView mysteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (mysteryProgress == null) {
        break missingId;
      }

      return new AdapterCommonMysteryLayoutAbtestBinding(root);
    }
    // Only a failed lookup reaches this line; the exception text carries the resource name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
