/*
 * Holds typed references to the activity_diy_filter_layout views: a DiyFilterView and an included
 * filter layout wrapped in FilterLayoutBinding. inflate builds the tree unattached, optionally
 * adds it to a parent, and passes it to bind.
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
import com.gardebex.free_diy.view.DiyFilterView;

public final class ActivityDiyFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiyFilterView diyFilterView;

  @NonNull
  public final FilterLayoutBinding filterLayout;

  /**
   * Parameters come in a different order from the fields, filter layout first, so callers must
   * pass filterLayout before diyFilterView.
   */
  public ActivityDiyFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterLayoutBinding filterLayout, @NonNull DiyFilterView diyFilterView) {
    this.rootView = rootView;
    this.diyFilterView = diyFilterView;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the value given to bind the layout's own root.
    View root = inflater.inflate(R.layout.activity_diy_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyFilterLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The included layout is checked first, so when both views are absent the message names
      // filterLayout.
      missingId = "filterLayout";
      View filterLayout = rootView.findViewById(R.id.filter_layout);
      if (filterLayout == null) {
        break missingId;
      }
      // The nested bind runs before the DiyFilterView check, so a fault inside the included layout
      // is reported ahead of a missing mDiyFilterView.
      FilterLayoutBinding binding_filterLayout = FilterLayoutBinding.bind(filterLayout);

      missingId = "mDiyFilterView";
      DiyFilterView diyFilterView = rootView.findViewById(R.id.mDiyFilterView);
      if (diyFilterView == null) {
        break missingId;
      }

      return new ActivityDiyFilterLayoutBinding((ConstraintLayout) rootView, binding_filterLayout,
          diyFilterView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
