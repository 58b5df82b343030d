/*
 * Binds the long-press dialog layout. The inflate overloads build the view tree from its layout
 * resource and pass the root to bind, which checks that four required child views exist before
 * wrapping the root. The children are only checked, not stored, so callers reach them through
 * getRoot. bind is the single place where the check happens, and it also works on a view inflated
 * elsewhere.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class LongPressHidenDisplayDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LongPressHidenDisplayDialogLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressHidenDisplayDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressHidenDisplayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards lets parent still supply layout parameters
    // while this method controls attachment. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.long_press_hiden_display_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressHidenDisplayDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block leaves it holding
    // the first missing ID. The checks run in the order artwork_container, close, item_artwork,
    // re_display.
    missingId: {
      id = R.id.artwork_container;
      CardView artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      id = R.id.re_display;
      CustomTextView reDisplay = ViewBindings.findChildViewById(rootView, id);
      if (reDisplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LongPressHidenDisplayDialogLayoutBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
