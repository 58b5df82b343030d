/*
 * Binds the navigation guide layout. inflate builds it from its layout resource and passes the
 * root to bind, which requires the bg and navigation_logo children before wrapping the root as a
 * ConstraintLayout. Only the root is kept, so child views are reached through getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;

public final class NavaigationGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public NavaigationGuideLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavaigationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is left unattached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavaigationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added through
    // addView below.
    View root = inflater.inflate(R.layout.navaigation_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavaigationGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. If bg is missing,
    // navigation_logo is never looked up, and bg is what the exception reports.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.navigation_logo;
      RelativeLayout navigationLogo = ViewBindings.findChildViewById(rootView, id);
      if (navigationLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new NavaigationGuideLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
