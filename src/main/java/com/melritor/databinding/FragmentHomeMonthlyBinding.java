/*
 * Binds the fragment_home_monthly layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by ID in a fixed order and gives the found
 * views to the constructor. The root must be a SmartRefreshLayout. The first missing child stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeMonthlyBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvHomeMonthly;

  @NonNull
  public final TextView tvFilter;

  public FragmentHomeMonthlyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clFilter,
      @NonNull ImageView ivArrow, @NonNull RecyclerView rvHomeMonthly,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clFilter = clFilter;
    this.ivArrow = ivArrow;
    this.rvHomeMonthly = rvHomeMonthly;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns the layout's own root
    // rather than parent, while parent still supplies the layout params. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so only
    // the first missing view is named. For example, with clEmpty present and clFilter absent, the
    // message names clFilter.
    missingId: {
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // ivEmpty, spaceTitle and tvEmpty get no field, yet a layout without any of them still makes
      // bind throw.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvHomeMonthly;
      RecyclerView rvHomeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMonthly == null) {
        break missingId;
      }

      id = R.id.spaceTitle;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a SmartRefreshLayout, and it
      // runs only after all eight children were found.
      return new FragmentHomeMonthlyBinding((SmartRefreshLayout) rootView, clEmpty, clFilter,
          ivArrow, rvHomeMonthly, tvFilter);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // :id/clFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
