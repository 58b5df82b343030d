/*
 * Holds typed references to the views of the activity_color_filter_layout layout. inflate builds
 * the view tree without attaching it, optionally adds it to a parent, and hands it to bind, which
 * looks up the filter view and the included filter layout by ID and wraps the latter in its own
 * FilterLayoutBinding.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.NewColorFilterView;

public final class ActivityColorFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewColorFilterView colorFilter;

  @NonNull
  public final FilterLayoutBinding filterLayout;

  public ActivityColorFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewColorFilterView colorFilter, @NonNull FilterLayoutBinding filterLayout) {
    this.rootView = rootView;
    this.colorFilter = colorFilter;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout's own root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_color_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorFilterLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a failed check breaks out to the throw with that
    // name; for example a present colorFilter and an absent filter_layout give a message ending in
    // filterLayout.
    missingId: {
      missingId = "colorFilter";
      NewColorFilterView colorFilter = rootView.findViewById(R.id.colorFilter);
      if (colorFilter == null) {
        break missingId;
      }

      missingId = "filterLayout";
      View filterLayout = rootView.findViewById(R.id.filter_layout);
      if (filterLayout == null) {
        break missingId;
      }
      FilterLayoutBinding binding_filterLayout = FilterLayoutBinding.bind(filterLayout);

      return new ActivityColorFilterLayoutBinding((ConstraintLayout) rootView, colorFilter,
          binding_filterLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
