/*
 * Wraps the fragment_daily layout, whose root is a ConstraintLayout, exposing the root and its
 * RecyclerView. bind requires an rvDaily descendant and stores it as dailyRecycler. Both inflate
 * overloads go through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dailyRecycler;

  public FragmentDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dailyRecycler) {
    this.rootView = rootView;
    this.dailyRecycler = dailyRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, so bind always receives that root
    // whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // The only required lookup. If it fails, the exception names rvDaily by resource name.
    int id = R.id.rvDaily;
    RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
    if (rvDaily == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after rvDaily is found; a root that is not a ConstraintLayout throws
    // ClassCastException at this cast.
    return new FragmentDailyBinding((ConstraintLayout) rootView, rvDaily);
  }
}
