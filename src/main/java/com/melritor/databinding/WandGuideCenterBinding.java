/*
 * Binds a layout rooted at a ConstraintLayout. inflate builds it from its layout resource, and
 * bind requires two ImageViews and a WandGuideTouchView before wrapping the root. Only the root is
 * kept, so the custom touch view and images are reached again through getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.melritor.ui.view.WandGuideTouchView;

public final class WandGuideCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public WandGuideCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WandGuideCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WandGuideCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because attachment happens through addView
    // rather than through the inflater.
    View root = inflater.inflate(R.layout.wand_guide_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WandGuideCenterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go wand_guide_center_1, wand_guide_center_2, wandTouchView. A null at any step
    // breaks out with id naming that view.
    missingId: {
      id = R.id.wand_guide_center_1;
      ImageView wandGuideCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (wandGuideCenter1 == null) {
        break missingId;
      }

      id = R.id.wand_guide_center_2;
      ImageView wandGuideCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (wandGuideCenter2 == null) {
        break missingId;
      }

      id = R.id.wandTouchView;
      // The result is cast to WandGuideTouchView on assignment, so a view with this ID of another
      // type throws ClassCastException rather than being reported as missing.
      WandGuideTouchView wandTouchView = ViewBindings.findChildViewById(rootView, id);
      if (wandTouchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WandGuideCenterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
