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
 * Binds R.layout.dialog_choose_import_image: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogChooseImportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final View extraOption;

  @NonNull
  public final TextView albumButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView headList;

  public DialogChooseImportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraButton,
      @NonNull View extraOption,
      @NonNull TextView albumButton,
      @NonNull TextView cancelButton,
      @NonNull RecyclerView headList) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.extraOption = extraOption;
    this.albumButton = albumButton;
    this.cancelButton = cancelButton;
    this.headList = headList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_import_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImportImageBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.camera_button;
      TextView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.extra_option;
      View extraOption = ViewBindings.findChildViewById(rootView, id);
      if (extraOption == null) {
        break missingId;
      }

      id = R.id.album_button;
      TextView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.head_list;
      RecyclerView headList = ViewBindings.findChildViewById(rootView, id);
      if (headList == null) {
        break missingId;
      }

      return new DialogChooseImportImageBinding((ConstraintLayout) rootView, cameraButton, extraOption, albumButton, cancelButton, headList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
