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
 * Binds R.layout.dialog_tool_free_watch_new_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogToolFreeWatchNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView watchAdButton;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout watchContainer;

  public DialogToolFreeWatchNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView watchAdButton,
      @NonNull TextView purchaseButton,
      @NonNull ImageView close,
      @NonNull FrameLayout watchContainer) {
    this.rootView = rootView;
    this.watchAdButton = watchAdButton;
    this.purchaseButton = purchaseButton;
    this.close = close;
    this.watchContainer = watchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolFreeWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolFreeWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tool_free_watch_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolFreeWatchNewLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.watch_ad_button;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      return new DialogToolFreeWatchNewLayoutBinding((ConstraintLayout) rootView, watchAdButton, purchaseButton, close, watchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
