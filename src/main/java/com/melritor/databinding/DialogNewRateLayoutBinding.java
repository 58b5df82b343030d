/*
 * Binds the dialog_new_rate_layout layout to final fields: a ConstraintLayout root, three
 * ImageView views, a Guideline, an AndRatingBar and two CustomTextView views. The inflate
 * overloads inflate the layout and hand its root to bind. bind can also be given a root inflated
 * elsewhere, and it checks the seven children in field order before building the instance.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

import per.wsj.library.AndRatingBar;

public final class DialogNewRateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AndRatingBar newRateBar;

  @NonNull
  public final ImageView newRateHandler;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomTextView title;

  public DialogNewRateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull Guideline line1, @NonNull ImageView logo, @NonNull AndRatingBar newRateBar,
      @NonNull ImageView newRateHandler, @NonNull CustomTextView submit,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.line1 = line1;
    this.logo = logo;
    this.newRateBar = newRateBar;
    this.newRateHandler = newRateHandler;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_rate_layout, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null when attachToParent is true, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRateLayoutBinding bind(@NonNull View rootView) {
    // The labeled block turns each failed lookup into a break, and the single throw after it
    // reports whichever name missingId held last. Lookups stop at the first absence, so if close
    // and logo are both missing, only close is named.
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "line1";
      Guideline line1 = (Guideline) rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "logo";
      ImageView logo = (ImageView) rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "newRateBar";
      AndRatingBar newRateBar = (AndRatingBar) rootView.findViewById(R.id.new_rate_bar);
      if (newRateBar == null) {
        break missingId;
      }

      missingId = "newRateHandler";
      ImageView newRateHandler = (ImageView) rootView.findViewById(R.id.new_rate_handler);
      if (newRateHandler == null) {
        break missingId;
      }

      missingId = "submit";
      CustomTextView submit = (CustomTextView) rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "title";
      CustomTextView title = (CustomTextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogNewRateLayoutBinding((ConstraintLayout) rootView, close, line1, logo,
          newRateBar, newRateHandler, submit, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
