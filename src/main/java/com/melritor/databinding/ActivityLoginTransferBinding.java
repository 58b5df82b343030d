package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.activity_login_transfer: back, the signed-in user, upload, restore and sign-out, and the sign-in layout.
 */
public final class ActivityLoginTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final ActivityLoginBottomSingInLayoutBinding loginLayout;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView uploadButton;

  @NonNull
  public final TextView userText;

  public ActivityLoginTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView downloadButton,
      @NonNull ActivityLoginBottomSingInLayoutBinding loginLayout,
      @NonNull TextView logoutButton,
      @NonNull TextView uploadButton,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.loginLayout = loginLayout;
    this.logoutButton = logoutButton;
    this.uploadButton = uploadButton;
    this.userText = userText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTransferBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.transfer_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.transfer_download;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.login_layout;
      View loginLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutView == null) {
        break missingId;
      }
      ActivityLoginBottomSingInLayoutBinding loginLayout = ActivityLoginBottomSingInLayoutBinding.bind(loginLayoutView);

      id = R.id.transfer_logout;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.transfer_upload;
      TextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.transfer_user;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new ActivityLoginTransferBinding((ConstraintLayout) rootView, backButton, downloadButton, loginLayout, logoutButton, uploadButton, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
