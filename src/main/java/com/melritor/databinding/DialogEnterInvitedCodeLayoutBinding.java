package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogEnterInvitedCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView enterCodeClose;

  /**
   * Because this field is declared as EditText, the view under R.id.invited_code must be an
   * EditText or a subclass. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText invitedCode;

  @NonNull
  public final CustomTextView invitedCodeOk;

  @NonNull
  public final CustomTextView title;

  public DialogEnterInvitedCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enterCodeClose, @NonNull EditText invitedCode,
      @NonNull CustomTextView invitedCodeOk, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.enterCodeClose = enterCodeClose;
    this.invitedCode = invitedCode;
    this.invitedCodeOk = invitedCodeOk;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_invited_code_layout, parent, false);
    // When true, this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterInvitedCodeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.enter_code_close;
      ImageView enterCodeClose = rootView.findViewById(id);
      if (enterCodeClose == null) {
        missingId = "enterCodeClose";
        break missingId;
      }

      id = R.id.invited_code;
      EditText invitedCode = rootView.findViewById(id);
      if (invitedCode == null) {
        missingId = "invitedCode";
        break missingId;
      }

      id = R.id.invited_code_ok;
      CustomTextView invitedCodeOk = rootView.findViewById(id);
      if (invitedCodeOk == null) {
        missingId = "invitedCodeOk";
        break missingId;
      }

      // Lookups are scoped to rootView, so the shared R.id.title resolves within this dialog's
      // tree only.
      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogEnterInvitedCodeLayoutBinding((ConstraintLayout) rootView, enterCodeClose,
          invitedCode, invitedCodeOk, title);
    }
    // For example, with invited_code_ok missing, the message ends in invitedCodeOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
