/*
 * Binds the dialog_login_transfer_new_user_bind_data_layout resource, exposing a confirm text view
 * and a body text view alongside the root. inflate creates the tree and hands it to bind. bind
 * fetches the two children in order and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLoginTransferNewUserBindDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view whose id is login_transfer_new_data_confirm. The field name does not follow
   * that id, so searching the layout for new_user_bind_data_confirm finds nothing.
   */
  @NonNull
  public final CustomTextView newUserBindDataConfirm;

  @NonNull
  public final CustomTextView newUserBindDataText;

  public DialogLoginTransferNewUserBindDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView newUserBindDataConfirm,
      @NonNull CustomTextView newUserBindDataText) {
    this.rootView = rootView;
    this.newUserBindDataConfirm = newUserBindDataConfirm;
    this.newUserBindDataText = newUserBindDataText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferNewUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferNewUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_transfer_new_user_bind_data_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferNewUserBindDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first, so if both views are absent the exception names
      // login_transfer_new_data_confirm rather than new_user_bind_data_text.
      id = R.id.login_transfer_new_data_confirm;
      CustomTextView loginTransferNewDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferNewDataConfirm == null) {
        break missingId;
      }

      id = R.id.new_user_bind_data_text;
      CustomTextView newUserBindDataText = ViewBindings.findChildViewById(rootView, id);
      if (newUserBindDataText == null) {
        break missingId;
      }

      // The view found under login_transfer_new_data_confirm fills the newUserBindDataConfirm
      // field. The cast requires the root element to be a ConstraintLayout.
      return new DialogLoginTransferNewUserBindDataLayoutBinding((ConstraintLayout) rootView,
          loginTransferNewDataConfirm, newUserBindDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
