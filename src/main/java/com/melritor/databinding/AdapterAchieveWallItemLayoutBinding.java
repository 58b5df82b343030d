/*
 * Binds the adapter_achieve_wall_item_layout layout, whose FrameLayout root holds a nested
 * RecyclerView and a title text view, both exposed as fields. inflate builds the tree and hands
 * its root to bind. bind looks up the list first and the title second, throwing a
 * NullPointerException naming the first id it cannot find. The binding holds no other state.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class AdapterAchieveWallItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested list. Nothing here sets an adapter or a layout manager on it; that is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView achieveWallSubRecycleView;

  @NonNull
  public final CustomTextView achieveWallSubTitle;

  public AdapterAchieveWallItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView achieveWallSubRecycleView,
      @NonNull CustomTextView achieveWallSubTitle) {
    this.rootView = rootView;
    this.achieveWallSubRecycleView = achieveWallSubRecycleView;
    this.achieveWallSubTitle = achieveWallSubTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchieveWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAchieveWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below so that bind is given the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.adapter_achieve_wall_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchieveWallItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are absent, the break after the first lookup reports
    // achieve_wall_sub_recycleView alone, because the title is never searched.
    missingId: {
      id = R.id.achieve_wall_sub_recycleView;
      RecyclerView achieveWallSubRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallSubRecycleView == null) {
        break missingId;
      }

      id = R.id.achieve_wall_sub_title;
      CustomTextView achieveWallSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallSubTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a FrameLayout.
      return new AdapterAchieveWallItemLayoutBinding((FrameLayout) rootView,
          achieveWallSubRecycleView, achieveWallSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
