package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;

/**
 * Binds R.layout.activity_head_edit_layout: the back button, the head preview and the done button.
 */
public final class ActivityHeadEditLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView headImage;
  @NonNull
  public final TextView doneButton;

  public ActivityHeadEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView headImage, @NonNull TextView doneButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headImage = headImage;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_head_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadEditLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.head_edit_back;
    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.head_edit_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage != null) {
        id = R.id.head_edit_done;
        TextView doneButton = ViewBindings.findChildViewById(rootView, id);
        if (doneButton != null) {
          return new ActivityHeadEditLayoutBinding((LinearLayout) rootView, backButton, headImage, doneButton);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
