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
 * Binds R.layout.diy_head_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DiyHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View diyBack;

  @NonNull
  public final View diyOk;

  @NonNull
  public final View diyRedo;

  @NonNull
  public final View diyUndo;

  public DiyHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View diyBack,
      @NonNull View diyOk,
      @NonNull View diyRedo,
      @NonNull View diyUndo) {
    this.rootView = rootView;
    this.diyBack = diyBack;
    this.diyOk = diyOk;
    this.diyRedo = diyRedo;
    this.diyUndo = diyUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.diy_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyHeadLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.diy_back;
      View diyBack = ViewBindings.findChildViewById(rootView, id);
      if (diyBack == null) {
        break missingId;
      }

      id = R.id.diy_ok;
      View diyOk = ViewBindings.findChildViewById(rootView, id);
      if (diyOk == null) {
        break missingId;
      }

      id = R.id.diy_redo;
      View diyRedo = ViewBindings.findChildViewById(rootView, id);
      if (diyRedo == null) {
        break missingId;
      }

      id = R.id.diy_undo;
      View diyUndo = ViewBindings.findChildViewById(rootView, id);
      if (diyUndo == null) {
        break missingId;
      }

      return new DiyHeadLayoutBinding((ConstraintLayout) rootView, diyBack, diyOk, diyRedo, diyUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
