/*
 * Wraps the home layout that leads into the jigsaw screen. inflate builds the view tree, and bind
 * checks that six child ids exist. Only the root and two of those views are kept as fields.
 * Callers reach the views through getRoot, clPinTuEnter and tvPinTuProgress.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.kt_view.CustomBorderImageView;

public final class LayoutHomeJigsawToPinTuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPinTuEnter;

  @NonNull
  public final TextView tvPinTuProgress;

  public LayoutHomeJigsawToPinTuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPinTuEnter, @NonNull TextView tvPinTuProgress) {
    this.rootView = rootView;
    this.clPinTuEnter = clPinTuEnter;
    this.tvPinTuProgress = tvPinTuProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeJigsawToPinTuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeJigsawToPinTuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_home_jigsaw_to_pin_tu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeJigsawToPinTuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup returns null, the break leaves id
    // holding exactly the missing view's id for the error below.
    missingId: {
      id = R.id.clPinTuEnter;
      ConstraintLayout clPinTuEnter = ViewBindings.findChildViewById(rootView, id);
      if (clPinTuEnter == null) {
        break missingId;
      }

      // This view and the three after tvPinTuProgress's neighbours (ivEnterArrow, ivToPinTu,
      // tvPinTuTitle) must exist, but none of them is kept as a field.
      id = R.id.ivDailyPicCardBg;
      CustomBorderImageView ivDailyPicCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPicCardBg == null) {
        break missingId;
      }

      id = R.id.ivEnterArrow;
      ImageView ivEnterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterArrow == null) {
        break missingId;
      }

      id = R.id.ivToPinTu;
      ImageView ivToPinTu = ViewBindings.findChildViewById(rootView, id);
      if (ivToPinTu == null) {
        break missingId;
      }

      id = R.id.tvPinTuProgress;
      TextView tvPinTuProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTuProgress == null) {
        break missingId;
      }

      id = R.id.tvPinTuTitle;
      TextView tvPinTuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTuTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutHomeJigsawToPinTuBinding((ConstraintLayout) rootView, clPinTuEnter,
          tvPinTuProgress);
    }
    // Converts the numeric id into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
