/*
 * Binds the dialog_nick_name_invited_code_layout layout to final fields: a ConstraintLayout root,
 * two EditText inputs and four CustomTextView views. Either inflate overload inflates the layout
 * and calls bind on its root. bind finds the six children by ID in field order and constructs the
 * instance, or throws NullPointerException naming the first absent one.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNickNameInvitedCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText invitedCode;

  @NonNull
  public final CustomTextView invitedCodeTitle;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final CustomTextView nickNameInvitedOk;

  @NonNull
  public final CustomTextView nickNameTitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Only assigns; bind is the place that checks each argument was found, so direct callers must
   * pass views they have checked themselves.
   */
  public DialogNickNameInvitedCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText invitedCode, @NonNull CustomTextView invitedCodeTitle,
      @NonNull EditText nickName, @NonNull CustomTextView nickNameInvitedOk,
      @NonNull CustomTextView nickNameTitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.invitedCode = invitedCode;
    this.invitedCodeTitle = invitedCodeTitle;
    this.nickName = nickName;
    this.nickNameInvitedOk = nickNameInvitedOk;
    this.nickNameTitle = nickNameTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNickNameInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout params of the layout's root element
    // and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNickNameInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nick_name_invited_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNickNameInvitedCodeLayoutBinding bind(@NonNull View rootView) {
    // Each step writes the name before its lookup so the single throw below can name the view that
    // was not found; e.g. a root lacking nick_name_title but holding the first four children
    // yields a message ending in nickNameTitle.
    String missingId;
    missingId: {
      missingId = "invitedCode";
      // findViewById searches rootView and its descendants, and the cast fails with
      // ClassCastException if the ID belongs to a view that is not an EditText.
      EditText invitedCode = (EditText) rootView.findViewById(R.id.invited_code);
      if (invitedCode == null) {
        break missingId;
      }

      missingId = "invitedCodeTitle";
      CustomTextView invitedCodeTitle = (CustomTextView) rootView.findViewById(R.id.invited_code_title);
      if (invitedCodeTitle == null) {
        break missingId;
      }

      missingId = "nickName";
      EditText nickName = (EditText) rootView.findViewById(R.id.nick_name);
      if (nickName == null) {
        break missingId;
      }

      missingId = "nickNameInvitedOk";
      CustomTextView nickNameInvitedOk = (CustomTextView) rootView.findViewById(R.id.nick_name_invited_ok);
      if (nickNameInvitedOk == null) {
        break missingId;
      }

      missingId = "nickNameTitle";
      CustomTextView nickNameTitle = (CustomTextView) rootView.findViewById(R.id.nick_name_title);
      if (nickNameTitle == null) {
        break missingId;
      }

      missingId = "title";
      CustomTextView title = (CustomTextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogNickNameInvitedCodeLayoutBinding((ConstraintLayout) rootView, invitedCode,
          invitedCodeTitle, nickName, nickNameInvitedOk, nickNameTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
