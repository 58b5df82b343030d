/*
 * Gives typed access to the dialog_setting_log_out_layout tree: a LinearLayout root with two
 * CustomTextViews. The inflate overloads create the tree, bind finds both children by ID, and the
 * constructor stores them in public final fields.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogSettingLogOutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView backupLogout;

  @NonNull
  public final CustomTextView cancel;

  public DialogSettingLogOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView backupLogout, @NonNull CustomTextView cancel) {
    this.rootView = rootView;
    this.backupLogout = backupLogout;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout parameters only. Attaching happens separately below,
    // so the inflated root itself reaches bind.
    View root = inflater.inflate(R.layout.dialog_setting_log_out_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingLogOutLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // backup_logout is checked first, so if both IDs are missing the error names "backupLogout".
      CustomTextView backupLogout = rootView.findViewById(R.id.backup_logout);
      if (backupLogout == null) {
        missingId = "backupLogout";
        break missingId;
      }

      CustomTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        missingId = "cancel";
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other class throws ClassCastException
      // here.
      return new DialogSettingLogOutLayoutBinding((LinearLayout) rootView, backupLogout, cancel);
    }
    // Reached only through a break, which always sets missingId beforehand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
