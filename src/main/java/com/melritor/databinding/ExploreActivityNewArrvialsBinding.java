package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.explore_activity_new_arrvials: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ExploreActivityNewArrvialsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView newArrivalsList;

  public ExploreActivityNewArrvialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull RecyclerView newArrivalsList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.newArrivalsList = newArrivalsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreActivityNewArrvialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityNewArrvialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_activity_new_arrvials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityNewArrvialsBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.new_arrivals_list;
      RecyclerView newArrivalsList = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalsList == null) {
        break missingId;
      }

      return new ExploreActivityNewArrvialsBinding((ConstraintLayout) rootView, emptyView, newArrivalsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
