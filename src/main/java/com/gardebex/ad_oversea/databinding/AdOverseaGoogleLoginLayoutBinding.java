package com.gardebex.ad_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.ad_oversea_google_login_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AdOverseaGoogleLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View oversea2;

  @NonNull
  public final View oversea1;

  public AdOverseaGoogleLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View oversea2,
      @NonNull View oversea1) {
    this.rootView = rootView;
    this.oversea2 = oversea2;
    this.oversea1 = oversea1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdOverseaGoogleLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdOverseaGoogleLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_oversea_google_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdOverseaGoogleLoginLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.oversea2;
      View oversea2 = ViewBindings.findChildViewById(rootView, id);
      if (oversea2 == null) {
        break missingId;
      }

      id = R.id.oversea1;
      View oversea1 = ViewBindings.findChildViewById(rootView, id);
      if (oversea1 == null) {
        break missingId;
      }

      return new AdOverseaGoogleLoginLayoutBinding((ConstraintLayout) rootView, oversea2, oversea1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
