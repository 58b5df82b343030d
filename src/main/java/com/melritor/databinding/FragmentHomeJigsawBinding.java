/*
 * Wraps the fragment_home_jigsaw layout, whose root is a SmartRefreshLayout, exposing the root and
 * the RecyclerView found under rvHomeJigsaw as homeJigsawRecycler. Both inflate overloads go
 * through bind, which fails if that RecyclerView is absent.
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

public final class FragmentHomeJigsawBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView homeJigsawRecycler;

  public FragmentHomeJigsawBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView homeJigsawRecycler) {
    this.rootView = rootView;
    this.homeJigsawRecycler = homeJigsawRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.fragment_home_jigsaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeJigsawBinding bind(@NonNull View rootView) {
    // Required lookup. If it is null, the exception names rvHomeJigsaw by resource name.
    int id = R.id.rvHomeJigsaw;
    RecyclerView rvHomeJigsaw = ViewBindings.findChildViewById(rootView, id);
    if (rvHomeJigsaw == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after the lookup succeeds; a root that is not a SmartRefreshLayout throws
    // ClassCastException here.
    return new FragmentHomeJigsawBinding((SmartRefreshLayout) rootView, rvHomeJigsaw);
  }
}
