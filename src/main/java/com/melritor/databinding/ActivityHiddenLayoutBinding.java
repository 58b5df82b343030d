package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.activity_hidden_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityHiddenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView hiddenRecycler;

  @NonNull
  public final TextView backButton;

  public ActivityHiddenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView,
      @NonNull RecyclerView hiddenRecycler,
      @NonNull TextView backButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.hiddenRecycler = hiddenRecycler;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hidden_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hidden_recycler;
      RecyclerView hiddenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRecycler == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new ActivityHiddenLayoutBinding((ConstraintLayout) rootView, emptyView, hiddenRecycler, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
