/*
 * Binds dialog_log_out_layout, a LinearLayout root holding two text views, cancel and confirm,
 * kept as final fields. inflate creates the tree, and bind looks up the two ids, building the
 * object only when both exist.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;

public final class DialogLogOutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  public DialogLogOutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the LinearLayout root it casts, not the parent.
    View root = inflater.inflate(R.layout.dialog_log_out_layout, parent, false);
    if (attachToParent) {
      // The root is added only on request; parent must then be non-null, since it is used without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOutLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is absent.
    String missingId;
    // If cancel is missing, confirm is never looked up and the error names cancel. confirm can be
    // reported only once cancel is found.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      return new DialogLogOutLayoutBinding((LinearLayout) rootView, cancel, confirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
