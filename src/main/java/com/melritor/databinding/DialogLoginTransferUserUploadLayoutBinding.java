/*
 * Binds the dialog_login_transfer_user_upload_layout resource and exposes three text views next to
 * the root: one named for the old account, plus the cancel and confirm actions. inflate builds a
 * detached tree and hands it to bind. bind checks four children in order and passes three of them
 * to the constructor. Any missing id ends in a NullPointerException that names that id.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLoginTransferUserUploadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.backup_login_old_account, the same id name the old-user bind-data dialog looks
   * up; each bind searches only within its own root view.
   */
  @NonNull
  public final CustomTextView backupLoginOldAccount;

  @NonNull
  public final CustomTextView userUploadDataCancel;

  @NonNull
  public final CustomTextView userUploadDataConfirm;

  public DialogLoginTransferUserUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView backupLoginOldAccount,
      @NonNull CustomTextView userUploadDataCancel,
      @NonNull CustomTextView userUploadDataConfirm) {
    this.rootView = rootView;
    this.backupLoginOldAccount = backupLoginOldAccount;
    this.userUploadDataCancel = userUploadDataCancel;
    this.userUploadDataConfirm = userUploadDataConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferUserUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferUserUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_transfer_user_upload_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferUserUploadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backup_login_old_account;
      CustomTextView backupLoginOldAccount = ViewBindings.findChildViewById(rootView, id);
      if (backupLoginOldAccount == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 must exist for bind to succeed, but it is not handed to the constructor, so it has
      // no field.
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.user_upload_data_cancel;
      CustomTextView userUploadDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (userUploadDataCancel == null) {
        break missingId;
      }

      id = R.id.user_upload_data_confirm;
      CustomTextView userUploadDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (userUploadDataConfirm == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, then backupLoginOldAccount,
      // userUploadDataCancel and userUploadDataConfirm. The cast requires a ConstraintLayout root.
      return new DialogLoginTransferUserUploadLayoutBinding((ConstraintLayout) rootView,
          backupLoginOldAccount, userUploadDataCancel, userUploadDataConfirm);
    }
    // id still holds the first lookup that failed, for example R.id.user_upload_data_cancel when
    // only that view is absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
