/*
 * Binds dialog_invited_guide_layout, whose root is a LinearLayout, exposing a button text, a
 * message text and three images as typed fields. inflate builds the tree and passes it to bind.
 * bind finds the five children by id in field order and constructs the object only if all exist.
 * Calling bind on an existing tree works the same way, as long as its root is a LinearLayout.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogInvitedGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView guideBtn;

  @NonNull
  public final CustomTextView guideMsg;

  @NonNull
  public final ImageView guideStep1;

  @NonNull
  public final ImageView guideStep2;

  @NonNull
  public final ImageView invitedGuide;

  /**
   * Takes the views as given. It neither checks them for null nor looks anything up; bind does
   * both before calling it.
   */
  public DialogInvitedGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView guideBtn, @NonNull CustomTextView guideMsg,
      @NonNull ImageView guideStep1, @NonNull ImageView guideStep2,
      @NonNull ImageView invitedGuide) {
    this.rootView = rootView;
    this.guideBtn = guideBtn;
    this.guideMsg = guideMsg;
    this.guideStep1 = guideStep1;
    this.guideStep2 = guideStep2;
    this.invitedGuide = invitedGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. So bind always receives the
    // layout's own LinearLayout root rather than the parent, and the cast there holds.
    View root = inflater.inflate(R.layout.dialog_invited_guide_layout, parent, false);
    if (attachToParent) {
      // The parent is used unchecked, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedGuideLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is absent.
    String missingId;
    // The five lookups run in a fixed order and stop at the first gap. A tree lacking both
    // guide_step_1 and invited_guide reports only guideStep1.
    missingId: {
      missingId = "guideBtn";
      CustomTextView guideBtn = rootView.findViewById(R.id.guide_btn);
      if (guideBtn == null) {
        break missingId;
      }

      missingId = "guideMsg";
      CustomTextView guideMsg = rootView.findViewById(R.id.guide_msg);
      if (guideMsg == null) {
        break missingId;
      }

      missingId = "guideStep1";
      ImageView guideStep1 = rootView.findViewById(R.id.guide_step_1);
      if (guideStep1 == null) {
        break missingId;
      }

      missingId = "guideStep2";
      ImageView guideStep2 = rootView.findViewById(R.id.guide_step_2);
      if (guideStep2 == null) {
        break missingId;
      }

      missingId = "invitedGuide";
      ImageView invitedGuide = rootView.findViewById(R.id.invited_guide);
      if (invitedGuide == null) {
        break missingId;
      }

      return new DialogInvitedGuideLayoutBinding((LinearLayout) rootView, guideBtn, guideMsg,
          guideStep1, guideStep2, invitedGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
