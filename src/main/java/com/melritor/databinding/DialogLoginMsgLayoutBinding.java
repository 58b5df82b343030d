/*
 * Binds the dialog_login_msg_layout resource and keeps only its root ConstraintLayout. The inflate
 * overloads create the tree and pass it to bind, which confirms that the login_transfer_msg text
 * view exists before building the binding. That view is checked but not exposed, so callers reach
 * it only through getRoot.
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

public final class DialogLoginMsgLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLoginMsgLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only if attachToParent is true;
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_login_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required id, a failed lookup leaves id at R.id.login_transfer_msg, and that
    // name goes into the thrown message.
    missingId: {
      id = R.id.login_transfer_msg;
      CustomTextView loginTransferMsg = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferMsg == null) {
        break missingId;
      }

      return new DialogLoginMsgLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
