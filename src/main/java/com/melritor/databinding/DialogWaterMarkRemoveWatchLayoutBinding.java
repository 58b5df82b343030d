package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.dialog_water_mark_remove_watch_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogWaterMarkRemoveWatchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView watchButton;

  @NonNull
  public final FrameLayout watchContainer;

  public DialogWaterMarkRemoveWatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView watchButton,
      @NonNull FrameLayout watchContainer) {
    this.rootView = rootView;
    this.close = close;
    this.watchButton = watchButton;
    this.watchContainer = watchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterMarkRemoveWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterMarkRemoveWatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_water_mark_remove_watch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterMarkRemoveWatchLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.watch_button;
      TextView watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      id = R.id.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      return new DialogWaterMarkRemoveWatchLayoutBinding((ConstraintLayout) rootView, close, watchButton, watchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
