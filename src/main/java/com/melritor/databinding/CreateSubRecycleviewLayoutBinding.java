/*
 * Binds a list screen whose root is a SmartRefreshLayout holding a RecyclerView and an included
 * empty-state layout. The inflate methods build the tree and hand it to bind. bind resolves each
 * child, wraps the included layout in its own NoDataLayoutBinding, and returns a binding whose
 * rootView and refreshLayout fields point at the same object.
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

public final class CreateSubRecycleviewLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView diyRecycleView;

  @NonNull
  public final NoDataLayoutBinding lyMyWork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order differs from the field order, with rootView third, so callers must follow
   * this signature rather than the field list.
   */
  public CreateSubRecycleviewLayoutBinding(@NonNull RecyclerView diyRecycleView,
      @NonNull NoDataLayoutBinding lyMyWork, @NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.diyRecycleView = diyRecycleView;
    this.lyMyWork = lyMyWork;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSubRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSubRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_sub_recycleview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSubRecycleviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diyRecycleView;
      RecyclerView diyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (diyRecycleView == null) {
        break missingId;
      }

      id = R.id.lyMyWork;
      View lyMyWork = ViewBindings.findChildViewById(rootView, id);
      if (lyMyWork == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, so lyMyWork exposes that
      // layout's children rather than a bare View.
      NoDataLayoutBinding binding_lyMyWork = NoDataLayoutBinding.bind(lyMyWork);

      // The root itself serves as the refresh layout, so refreshLayout and rootView are one
      // object; a root of any other type fails this cast.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new CreateSubRecycleviewLayoutBinding(diyRecycleView, binding_lyMyWork,
          (SmartRefreshLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
