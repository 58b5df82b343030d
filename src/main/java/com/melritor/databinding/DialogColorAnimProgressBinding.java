/*
 * Binds the dialog_color_anim_progress layout, a LinearLayout root with a cancel button, a
 * progress bar and a progress text, to final fields. inflate builds the tree and bind resolves the
 * three children in that order; the first one absent ends bind with a NullPointerException,
 * otherwise the constructor stores them.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogColorAnimProgressBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView progressText;

  /**
   * Performs no checks, so views passed here directly may be null.
   */
  public DialogColorAnimProgressBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView progressText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach getRoot().
   */
  @NonNull
  public static DialogColorAnimProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; the root is added with
   * addView afterwards, which throws if the parent is null and attachToParent is true.
   */
  @NonNull
  public static DialogColorAnimProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_anim_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The reported names are the strings set here, such as "cancel" for cancelButton; if both
   * progressBar and tv_progress are absent, the message names "progressBar".
   */
  @NonNull
  public static DialogColorAnimProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "cancel";
      Button cancelButton = rootView.findViewById(R.id.cancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvProgress";
      CustomTextView progressText = rootView.findViewById(R.id.tv_progress);
      if (progressText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogColorAnimProgressBinding((LinearLayout) rootView, cancelButton, progressBar,
          progressText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
