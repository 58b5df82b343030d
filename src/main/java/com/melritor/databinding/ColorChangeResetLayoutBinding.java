/*
 * Binds the color_change_reset_layout resource, whose root is a ConstraintLayout holding three
 * CustomTextViews and a Guideline. inflate creates the tree, and bind finds the four children by
 * ID. bind throws on the first absent child and otherwise builds the instance.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class ColorChangeResetLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; any other root type throws
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView colorChangeNo;

  @NonNull
  public final CustomTextView colorChangeYes;

  /**
   * Found in bind by R.id.line1, not by an ID matching the field name.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final CustomTextView title;

  public ColorChangeResetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView colorChangeNo, @NonNull CustomTextView colorChangeYes,
      @NonNull Guideline guideline1, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.colorChangeNo = colorChangeNo;
    this.colorChangeYes = colorChangeYes;
    this.guideline1 = guideline1;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorChangeResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorChangeResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent, if given, only
    // shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.color_change_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorChangeResetLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "colorChangeNo";
      CustomTextView colorChangeNo = rootView.findViewById(R.id.color_change_no);
      if (colorChangeNo == null) {
        break missingId;
      }

      missingId = "colorChangeYes";
      CustomTextView colorChangeYes = rootView.findViewById(R.id.color_change_yes);
      if (colorChangeYes == null) {
        break missingId;
      }

      // The reported name here is the ID name line1 rather than the field name guideline1, so a
      // missing Guideline yields Missing required view with ID: line1.
      missingId = "line1";
      Guideline guideline1 = rootView.findViewById(R.id.line1);
      if (guideline1 == null) {
        break missingId;
      }

      missingId = "title";
      CustomTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ColorChangeResetLayoutBinding((ConstraintLayout) rootView, colorChangeNo,
          colorChangeYes, guideline1, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
