/*
 * Inflates or wraps the tool drawer view tree and returns a binding that holds only its
 * RelativeLayout root. bind still requires every listed child ID to be present and checks them in
 * a fixed order. The first absent ID stops the search and is reported in a NullPointerException.
 * Both inflate overloads produce the root and pass it to bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutToolDrawerBinding implements ViewBinding {
  /**
   * This is the only stored reference. Code that needs the drawer's containers, icons or time
   * labels has to reach them through this root.
   */
  @NonNull
  public final RelativeLayout rootView;

  public LayoutToolDrawerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the LayoutParams,
    // and attaching happens through addView, so root stays the inflated view.
    View root = inflater.inflate(R.layout.layout_tool_drawer, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolDrawerBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up so the error path can report it after a break.
    int id;
    missingId: {
      // All eleven lookups act only as presence checks, so one missing ID anywhere makes bind
      // throw.
      id = R.id.clToolDrawerBomb;
      ConstraintLayout clToolDrawerBomb = ViewBindings.findChildViewById(rootView, id);
      if (clToolDrawerBomb == null) {
        break missingId;
      }

      id = R.id.clToolDrawerBucket;
      ConstraintLayout clToolDrawerBucket = ViewBindings.findChildViewById(rootView, id);
      if (clToolDrawerBucket == null) {
        break missingId;
      }

      id = R.id.clToolDrawerWand;
      ConstraintLayout clToolDrawerWand = ViewBindings.findChildViewById(rootView, id);
      if (clToolDrawerWand == null) {
        break missingId;
      }

      id = R.id.ivToolDrawerArrow;
      ImageView ivToolDrawerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerArrow == null) {
        break missingId;
      }

      id = R.id.ivToolDrawerBg;
      ImageView ivToolDrawerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerBg == null) {
        break missingId;
      }

      id = R.id.ivToolDrawerBomb;
      ImageView ivToolDrawerBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerBomb == null) {
        break missingId;
      }

      id = R.id.ivToolDrawerBucket;
      ImageView ivToolDrawerBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerBucket == null) {
        break missingId;
      }

      id = R.id.ivToolDrawerWand;
      ImageView ivToolDrawerWand = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerWand == null) {
        break missingId;
      }

      id = R.id.tvToolDrawerBombTime;
      TextView tvToolDrawerBombTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDrawerBombTime == null) {
        break missingId;
      }

      id = R.id.tvToolDrawerBucketTime;
      TextView tvToolDrawerBucketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDrawerBucketTime == null) {
        break missingId;
      }

      id = R.id.tvToolDrawerWandTime;
      TextView tvToolDrawerWandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDrawerWandTime == null) {
        break missingId;
      }

      // The cast is the only type check on the root. A root of another class throws
      // ClassCastException here, after all the lookups have passed.
      return new LayoutToolDrawerBinding((RelativeLayout) rootView);
    }
    // The resource name for the first missing ID, for example the one for tvToolDrawerWandTime if
    // only that view is absent, is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
