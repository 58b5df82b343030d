/*
 * Gives typed access to the views of the long_press_hide_dialog_layout resource, so callers need
 * no lookups of their own. Either inflate overload builds the tree from that resource and hands
 * its root to bind. bind finds each required child by id and passes them all to the constructor.
 * bind also works on a tree inflated elsewhere. The instance keeps only final references, so the
 * views stay owned by whatever hierarchy holds the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class LongPressHideDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id line1, not under a name matching this field, so a failed lookup reports
   * "line1".
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomTextView longPressHideCancel;

  @NonNull
  public final CustomTextView longPressHideConfirm;

  @NonNull
  public final CustomTextView longPressHideMsg;

  @NonNull
  public final CustomTextView longPressHideTitle;

  public LongPressHideDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull CustomTextView longPressHideCancel,
      @NonNull CustomTextView longPressHideConfirm, @NonNull CustomTextView longPressHideMsg,
      @NonNull CustomTextView longPressHideTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.longPressHideCancel = longPressHideCancel;
    this.longPressHideConfirm = longPressHideConfirm;
    this.longPressHideMsg = longPressHideMsg;
    this.longPressHideTitle = longPressHideTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressHideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and ends up attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressHideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the next step. Passing
    // attachToParent as true with a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.long_press_hide_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressHideDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves missingId naming the first
    // absent view in this fixed order. For example, if both the cancel and title views are gone,
    // the message ends in longPressHideCancel, because cancel is checked first.
    missingId: {
      id = R.id.line1;
      missingId = "line1";
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.long_press_hide_cancel;
      missingId = "longPressHideCancel";
      CustomTextView longPressHideCancel = rootView.findViewById(id);
      if (longPressHideCancel == null) {
        break missingId;
      }

      id = R.id.long_press_hide_confirm;
      missingId = "longPressHideConfirm";
      CustomTextView longPressHideConfirm = rootView.findViewById(id);
      if (longPressHideConfirm == null) {
        break missingId;
      }

      id = R.id.long_press_hide_msg;
      missingId = "longPressHideMsg";
      CustomTextView longPressHideMsg = rootView.findViewById(id);
      if (longPressHideMsg == null) {
        break missingId;
      }

      id = R.id.long_press_hide_title;
      missingId = "longPressHideTitle";
      CustomTextView longPressHideTitle = rootView.findViewById(id);
      if (longPressHideTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new LongPressHideDialogLayoutBinding((ConstraintLayout) rootView, guideline,
          longPressHideCancel, longPressHideConfirm, longPressHideMsg, longPressHideTitle);
    }
    // Only a break from the labelled block gets here, and missingId then holds the name set just
    // before the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
