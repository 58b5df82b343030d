/*
 * Gives typed access to the three text views of dialog_how_to_invited_layout: content, ok and
 * title. inflate creates the tree and defers to bind, which resolves each id under the root in
 * that order and builds the object. The root must be a ConstraintLayout, or the cast in bind
 * fails.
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

public final class DialogHowToInvitedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final CustomTextView ok;

  @NonNull
  public final CustomTextView title;

  public DialogHowToInvitedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView content, @NonNull CustomTextView ok, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the result is the inflated root. When attachToParent is true,
    // the parent gets the root below and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_how_to_invited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToInvitedLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is absent.
    String missingId;
    // If content is absent, the lookups for ok and title never run and the message names content.
    // A later view is reported only once every earlier one is found.
    missingId: {
      missingId = "content";
      CustomTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ok";
      CustomTextView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missingId = "title";
      CustomTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogHowToInvitedLayoutBinding((ConstraintLayout) rootView, content, ok, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
