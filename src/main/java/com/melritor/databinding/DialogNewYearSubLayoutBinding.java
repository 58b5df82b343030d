/*
 * Binds the dialog_new_year_sub_layout layout to final fields: a ConstraintLayout root with an
 * ImageView, a SquareFrameLayout and three CustomTextView views. inflate builds the view tree and
 * passes its root to bind, which resolves the five children by ID and throws NullPointerException
 * naming the first one it cannot find.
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

import com.no.color.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNewYearSubLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SquareFrameLayout headContainer;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView title;

  public DialogNewYearSubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull SquareFrameLayout headContainer,
      @NonNull CustomTextView price, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.headContainer = headContainer;
    this.price = price;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout held in the rootView field.
    return rootView;
  }

  @NonNull
  public static DialogNewYearSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // adding it, so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_new_year_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearSubLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "headContainer";
      // The resource ID here is headContainer, unlike the snake_case IDs of the other lookups. The
      // reported name is still the field name, and for this view both read headContainer.
      SquareFrameLayout headContainer = (SquareFrameLayout) rootView.findViewById(R.id.headContainer);
      if (headContainer == null) {
        break missingId;
      }

      missingId = "price";
      CustomTextView price = (CustomTextView) rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "subTitle";
      CustomTextView subTitle = (CustomTextView) rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingId = "title";
      CustomTextView title = (CustomTextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast of rootView throws
      // ClassCastException if the root is of another type.
      return new DialogNewYearSubLayoutBinding((ConstraintLayout) rootView, close, headContainer,
          price, subTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
