/*
 * Binds the views of the dialog_new_rate_edit_layout layout to final fields: a ConstraintLayout
 * root holding a Guideline, an EditText and two CustomTextView views. Both inflate methods end in
 * bind, which looks up each child by ID and builds the instance only once all four are found.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNewRateEditLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final EditText rateEdit;

  @NonNull
  public final CustomTextView rateEditCancel;

  @NonNull
  public final CustomTextView rateEditConfirm;

  public DialogNewRateEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline line1, @NonNull EditText rateEdit, @NonNull CustomTextView rateEditCancel,
      @NonNull CustomTextView rateEditConfirm) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rateEdit = rateEdit;
    this.rateEditCancel = rateEditCancel;
    this.rateEditConfirm = rateEditConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRateEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRateEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and inflate
    // returns the layout's own root, which is what bind expects; the add happens in the next step.
    View root = inflater.inflate(R.layout.dialog_new_rate_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRateEditLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the lookup in progress, so a null result breaks out with
    // that name for the exception; e.g. with rate_edit present but rate_edit_cancel absent, the
    // message ends in rateEditCancel.
    String missingId;
    missingId: {
      missingId = "line1";
      Guideline line1 = (Guideline) rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "rateEdit";
      EditText rateEdit = (EditText) rootView.findViewById(R.id.rate_edit);
      if (rateEdit == null) {
        break missingId;
      }

      missingId = "rateEditCancel";
      CustomTextView rateEditCancel = (CustomTextView) rootView.findViewById(R.id.rate_edit_cancel);
      if (rateEditCancel == null) {
        break missingId;
      }

      missingId = "rateEditConfirm";
      CustomTextView rateEditConfirm = (CustomTextView) rootView.findViewById(R.id.rate_edit_confirm);
      if (rateEditConfirm == null) {
        break missingId;
      }

      return new DialogNewRateEditLayoutBinding((ConstraintLayout) rootView, line1, rateEdit,
          rateEditCancel, rateEditConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
