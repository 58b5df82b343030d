package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.activity_new_post_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityNewPostLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ivLoading;

  public ActivityNewPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPostLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.iv_loading;
      View ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new ActivityNewPostLayoutBinding((ConstraintLayout) rootView, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
