/*
 * Binds the feedback layout. bind requires a close icon, a mask background and a status bar view
 * under the root, and keeps the first two in fields alongside the ConstraintLayout root. If any of
 * them is missing, binding ends with a NullPointerException naming that view's id, checked in the
 * order close icon, mask, status bar.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.StatusBarView;

public final class ActivityFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedBackClose;

  /**
   * Declared as plain View, so callers that need a narrower type must cast it.
   */
  @NonNull
  public final View questionMaskBg;

  public ActivityFeedBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedBackClose, @NonNull View questionMaskBg) {
    this.rootView = rootView;
    this.feedBackClose = feedBackClose;
    this.questionMaskBg = questionMaskBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feed_back_close;
      ImageView feedBackClose = ViewBindings.findChildViewById(rootView, id);
      if (feedBackClose == null) {
        break missingId;
      }

      id = R.id.question_mask_bg;
      View questionMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (questionMaskBg == null) {
        break missingId;
      }

      // The status bar view must exist for bind to succeed, but it is not passed to the
      // constructor, so callers reach it through the root.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded. A root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      return new ActivityFeedBackLayoutBinding((ConstraintLayout) rootView, feedBackClose,
          questionMaskBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
