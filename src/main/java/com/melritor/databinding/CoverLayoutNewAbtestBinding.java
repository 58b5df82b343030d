/*
 * Wraps the cover_layout_new_abtest layout, whose root is a RelativeLayout, and keeps only that
 * root. bind requires four descendants, including an AutoFitImageView and a LottieAnimationView,
 * and throws naming the first one missing.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.AutoFitImageView;

public final class CoverLayoutNewAbtestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CoverLayoutNewAbtestBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverLayoutNewAbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverLayoutNewAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated root; addView below attaches it on
    // request.
    View root = inflater.inflate(R.layout.cover_layout_new_abtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverLayoutNewAbtestBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      // Cast after item_artwork is found, so a missing item_artwork is reported by id before the
      // root's class is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.item_vip_mark;
      ImageView itemVipMark = ViewBindings.findChildViewById(rootView, id);
      if (itemVipMark == null) {
        break missingId;
      }

      // Last check; finding vip_fancy means all four required views are present.
      id = R.id.vip_fancy;
      LottieAnimationView vipFancy = ViewBindings.findChildViewById(rootView, id);
      if (vipFancy == null) {
        break missingId;
      }

      // The views found are not stored; the binding exposes only the root.
      return new CoverLayoutNewAbtestBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
