package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.activity_category_navigation_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityCategoryNavigationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryItemList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView edit;

  @NonNull
  public final View navigationAchieve;

  @NonNull
  public final View navigationClose;

  public ActivityCategoryNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryItemList,
      @NonNull RecyclerView categoryList,
      @NonNull TextView edit,
      @NonNull View navigationAchieve,
      @NonNull View navigationClose) {
    this.rootView = rootView;
    this.categoryItemList = categoryItemList;
    this.categoryList = categoryList;
    this.edit = edit;
    this.navigationAchieve = navigationAchieve;
    this.navigationClose = navigationClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryNavigationLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.category_item_list;
      RecyclerView categoryItemList = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemList == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.navigation_achieve;
      View navigationAchieve = ViewBindings.findChildViewById(rootView, id);
      if (navigationAchieve == null) {
        break missingId;
      }

      id = R.id.navigation_close;
      View navigationClose = ViewBindings.findChildViewById(rootView, id);
      if (navigationClose == null) {
        break missingId;
      }

      return new ActivityCategoryNavigationLayoutBinding((ConstraintLayout) rootView, categoryItemList, categoryList, edit, navigationAchieve, navigationClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
