/*
 * Binds the dialog_login_transfer_upload_or_download_progress_layout resource and keeps only its
 * root ConstraintLayout. The inflate overloads create the tree and call bind. bind requires a
 * LineLoadingView, a Group, a title, a ProgressBar and a progress text view, throwing at the first
 * one missing. Because those views are not stored, code that updates progress must fetch them from
 * getRoot by id.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.kt_view.LineLoadingView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLoginTransferUploadOrDownloadProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLoginTransferUploadOrDownloadProgressLayoutBinding(
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferUploadOrDownloadProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferUploadOrDownloadProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_transfer_upload_or_download_progress_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferUploadOrDownloadProgressLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups happen in this fixed order, so when several views are missing the message
      // names the earliest one, for example loadView ahead of update_progress.
      id = R.id.loadView;
      LineLoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.progress_group;
      // A constraint Group is found like any other child here; it must exist even though the
      // binding never keeps it.
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.upgrade_progress_text;
      CustomTextView upgradeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressText == null) {
        break missingId;
      }

      // This cast is the only place rootView's type matters. The layout's top element must be a
      // ConstraintLayout, or this line throws ClassCastException.
      return new DialogLoginTransferUploadOrDownloadProgressLayoutBinding(
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
