/*
 * Binds the dialog_login_transfer_error_layout resource and exposes two text views, the confirm
 * view and the failure text, as typed fields beside the root. Inflation and binding follow one
 * path: inflate builds the detached tree and optionally adds it to a parent. bind then finds three
 * required children in order before calling the constructor.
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


import com.melritor.ui.view.PercentImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLoginTransferErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView loginTransferErrorConfirm;

  @NonNull
  public final CustomTextView loginTransferFailed;

  public DialogLoginTransferErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView loginTransferErrorConfirm,
      @NonNull CustomTextView loginTransferFailed) {
    this.rootView = rootView;
    this.loginTransferErrorConfirm = loginTransferErrorConfirm;
    this.loginTransferFailed = loginTransferFailed;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the addView below is the only attach step; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_transfer_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_transfer_error;
      // login_transfer_error is a PercentImageView that must be present but is not stored in a
      // field; a layout without it makes bind throw.
      PercentImageView loginTransferError = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferError == null) {
        break missingId;
      }

      id = R.id.login_transfer_error_confirm;
      CustomTextView loginTransferErrorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferErrorConfirm == null) {
        break missingId;
      }

      id = R.id.login_transfer_failed;
      CustomTextView loginTransferFailed = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferFailed == null) {
        break missingId;
      }

      // The fields receive the confirm and failure text views. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new DialogLoginTransferErrorLayoutBinding((ConstraintLayout) rootView,
          loginTransferErrorConfirm, loginTransferFailed);
    }
    // id holds whichever lookup failed first, such as R.id.login_transfer_failed when only that
    // view is missing. Its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
