/*
 * Binds the main tab item layout. bind requires three child views by id and stores them together
 * with the root, and inflate builds the tree and then calls bind. After construction the binding
 * only hands out these references.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;

public final class LayoutMainTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final CustomTextView tbTab;

  public LayoutMainTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedDot,
      @NonNull ImageView ivTab, @NonNull CustomTextView tbTab) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivTab = ivTab;
    this.tbTab = tbTab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards lets bind run on the same
    // root in both cases. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tbTab;
      CustomTextView tbTab = ViewBindings.findChildViewById(rootView, id);
      if (tbTab == null) {
        break missingId;
      }

      // Every looked-up view is kept as a field, so success needs all three lookups to return
      // non-null. The root must also be a ConstraintLayout for the cast to work.
      return new LayoutMainTabItemBinding((ConstraintLayout) rootView, ivRedDot, ivTab, tbTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
