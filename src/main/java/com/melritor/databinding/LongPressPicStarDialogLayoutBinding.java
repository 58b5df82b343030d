/*
 * Gives typed access to the rating bar and three text views of the
 * long_press_pic_star_dialog_layout resource. The inflate overloads build that tree and delegate
 * to bind. bind resolves every child by id before any object is created, so an instance always
 * carries four non-null views. Callers who inflated the layout themselves can call bind directly.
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

import per.wsj.library.AndRatingBar;

public final class LongPressPicStarDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AndRatingBar longPressRateBar;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleMsg;

  public LongPressPicStarDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndRatingBar longPressRateBar, @NonNull CustomTextView submit,
      @NonNull CustomTextView title, @NonNull CustomTextView titleMsg) {
    this.rootView = rootView;
    this.longPressRateBar = longPressRateBar;
    this.submit = submit;
    this.title = title;
    this.titleMsg = titleMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressPicStarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressPicStarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens in the next step, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.long_press_pic_star_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressPicStarDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order rate bar, submit, title, titleMsg. The first null breaks out with
    // missingId already set to that view's name.
    missingId: {
      id = R.id.long_press_rate_bar;
      missingId = "longPressRateBar";
      AndRatingBar longPressRateBar = rootView.findViewById(id);
      if (longPressRateBar == null) {
        break missingId;
      }

      id = R.id.submit;
      missingId = "submit";
      CustomTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_msg;
      missingId = "titleMsg";
      CustomTextView titleMsg = rootView.findViewById(id);
      if (titleMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children exist.
      return new LongPressPicStarDialogLayoutBinding((ConstraintLayout) rootView, longPressRateBar,
          submit, title, titleMsg);
    }
    // For example, a tree lacking only title_msg fails here with "Missing required view with ID:
    // titleMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
