package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.adapter_feedback_picture_layout: the views its callers use, rooted at a FrameLayout.
 */
public final class AdapterFeedbackPictureLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView feedbackPicture;

  @NonNull
  public final ImageView feedbackPictureDelete;

  public AdapterFeedbackPictureLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView feedbackPicture,
      @NonNull ImageView feedbackPictureDelete) {
    this.rootView = rootView;
    this.feedbackPicture = feedbackPicture;
    this.feedbackPictureDelete = feedbackPictureDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackPictureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_feedback_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackPictureLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.feedback_picture;
      ImageView feedbackPicture = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPicture == null) {
        break missingId;
      }

      id = R.id.feedback_picture_delete;
      ImageView feedbackPictureDelete = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPictureDelete == null) {
        break missingId;
      }

      return new AdapterFeedbackPictureLayoutBinding((FrameLayout) rootView, feedbackPicture, feedbackPictureDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
