/*
 * Checks that an item_home_daily_head view tree holds a count text, a date text and a
 * ToggleImageView, and wraps its ConstraintLayout root. bind keeps only the root, so the children
 * must be found again by ID.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.ToggleImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ItemHomeDailyHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomeDailyHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDailyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDailyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_daily_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDailyHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first absence. If item_count_text is present but
      // item_date is absent, the message names item_date.
      id = R.id.item_count_text;
      CustomTextView itemCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.item_date;
      CustomTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_drop_down;
      ToggleImageView itemDropDown = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDown == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemHomeDailyHeadBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
