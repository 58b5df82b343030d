/*
 * Wraps the fragment_home_daily layout, whose root is a SmartRefreshLayout, exposing the root and
 * the RecyclerView found under rvHomeDaily as homeDailyRecycler. Both inflate overloads go through
 * bind, which fails if that RecyclerView is absent.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeDailyBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView homeDailyRecycler;

  public FragmentHomeDailyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView homeDailyRecycler) {
    this.rootView = rootView;
    this.homeDailyRecycler = homeDailyRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so bind sees this layout's root; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_home_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDailyBinding bind(@NonNull View rootView) {
    // Required lookup. If it is null, the exception names rvHomeDaily by resource name.
    int id = R.id.rvHomeDaily;
    RecyclerView rvHomeDaily = ViewBindings.findChildViewById(rootView, id);
    if (rvHomeDaily == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after the lookup succeeds; a root that is not a SmartRefreshLayout throws
    // ClassCastException here.
    return new FragmentHomeDailyBinding((SmartRefreshLayout) rootView, rvHomeDaily);
  }
}
