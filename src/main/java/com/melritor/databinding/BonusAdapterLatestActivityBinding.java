/*
 * Wraps the bonus_adapter_latest_activity layout with a ConstraintLayout root and keeps only that
 * root. bind requires an ivLatestIcon descendant. BonusAdapterNoDataNewBinding also uses this bind
 * on one of its own child views.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BonusAdapterLatestActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BonusAdapterLatestActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusAdapterLatestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusAdapterLatestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is this layout's root; the caller's attach
    // request is handled below.
    View root = inflater.inflate(R.layout.bonus_adapter_latest_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusAdapterLatestActivityBinding bind(@NonNull View rootView) {
    // Required lookup. The image is dropped after the null test, so it serves only as a check.
    int id = R.id.ivLatestIcon;
    ImageView ivLatestIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivLatestIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root without ivLatestIcon has already thrown above. One that has it but is not a
    // ConstraintLayout throws ClassCastException at this cast.
    return new BonusAdapterLatestActivityBinding((ConstraintLayout) rootView);
  }
}
