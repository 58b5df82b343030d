/*
 * Binds the dialog_login_transfer_old_user_bind_data_layout resource, but the binding keeps only
 * the root ConstraintLayout. bind still requires five children: a text view, a Guideline, a
 * PercentImageView, and cancel and confirm text views. It throws if any one is absent, so it works
 * as a check of the layout's shape. Callers that need those children must look them up again from
 * getRoot.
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


import com.melritor.ui.view.PercentImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLoginTransferOldUserBindDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLoginTransferOldUserBindDataLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferOldUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferOldUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_transfer_old_user_bind_data_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferOldUserBindDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order shown and stop at the first failure. If line1 were missing, id would
    // be R.id.line1, and the remaining three ids would go unchecked.
    missingId: {
      id = R.id.backup_login_old_account;
      CustomTextView backupLoginOldAccount = ViewBindings.findChildViewById(rootView, id);
      if (backupLoginOldAccount == null) {
        break missingId;
      }

      id = R.id.line1;
      // A Guideline counts as a required view here even though it draws nothing.
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.login_transfer_old_user_warning;
      PercentImageView loginTransferOldUserWarning = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferOldUserWarning == null) {
        break missingId;
      }

      id = R.id.old_user_bind_data_cancel;
      CustomTextView oldUserBindDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (oldUserBindDataCancel == null) {
        break missingId;
      }

      id = R.id.old_user_bind_data_confirm;
      CustomTextView oldUserBindDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (oldUserBindDataConfirm == null) {
        break missingId;
      }

      // None of the five found views is passed on; only the cast root is kept, which requires the
      // root element to be a ConstraintLayout.
      return new DialogLoginTransferOldUserBindDataLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
