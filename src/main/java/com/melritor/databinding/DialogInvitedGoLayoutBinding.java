/*
 * Binds dialog_invited_go_layout, exposing its go and no-thanks text views and its title as final
 * fields beside the ConstraintLayout root. The one-argument inflate calls the three-argument one
 * with no parent. That overload inflates, adds the root to the parent on request, then calls bind.
 * bind resolves the three ids in order and throws on the first absent one.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogInvitedGoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView packageInvitedGo;

  @NonNull
  public final CustomTextView packageInvitedNoThanks;

  @NonNull
  public final CustomTextView title;

  public DialogInvitedGoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView packageInvitedGo,
      @NonNull CustomTextView packageInvitedNoThanks, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.packageInvitedGo = packageInvitedGo;
    this.packageInvitedNoThanks = packageInvitedNoThanks;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedGoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedGoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invited_go_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedGoLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is absent.
    String missingId;
    // For example, if package_invited_no_thanks is missing, missingId holds packageInvitedNoThanks
    // at the break. So the error names the field, not the resource id.
    missingId: {
      missingId = "packageInvitedGo";
      CustomTextView packageInvitedGo = rootView.findViewById(R.id.package_invited_go);
      if (packageInvitedGo == null) {
        break missingId;
      }

      missingId = "packageInvitedNoThanks";
      CustomTextView packageInvitedNoThanks = rootView.findViewById(R.id.package_invited_no_thanks);
      if (packageInvitedNoThanks == null) {
        break missingId;
      }

      missingId = "title";
      CustomTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogInvitedGoLayoutBinding((ConstraintLayout) rootView, packageInvitedGo,
          packageInvitedNoThanks, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
