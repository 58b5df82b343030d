/*
 * Wraps the dialog_first_top_up_layout view tree so callers reach its close image, frame
 * container, two promotion texts, title and button through typed final fields. Both inflate
 * overloads end in bind. bind finds each child by id under the root and passes them to the
 * constructor, with the root cast to ConstraintLayout. The object holds only these references and
 * changes nothing on the views.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogFirstTopUpLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final CustomTextView promotionFirstText1;

  @NonNull
  public final CustomTextView promotionFirstText2;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final LinearLayout promotionsButton;

  /**
   * Stores the views without checks. Only bind guarantees that none are null, so direct callers
   * must keep that rule themselves.
   */
  public DialogFirstTopUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout container1,
      @NonNull CustomTextView promotionFirstText1,
      @NonNull CustomTextView promotionFirstText2, @NonNull TextView promotionTitle,
      @NonNull LinearLayout promotionsButton) {
    this.rootView = rootView;
    this.close = close;
    this.container1 = container1;
    this.promotionFirstText1 = promotionFirstText1;
    this.promotionFirstText2 = promotionFirstText2;
    this.promotionTitle = promotionTitle;
    this.promotionsButton = promotionsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstTopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstTopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params, and attach is fixed at false. So the
    // returned root is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.dialog_first_top_up_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstTopUpLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is absent.
    String missingId;
    // Any break skips the constructor and reaches the throw with the name set just before it. Only
    // the first gap is reported: if close is found but container1 is absent, the message ends in
    // container1.
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "container1";
      FrameLayout container1 = rootView.findViewById(R.id.container1);
      if (container1 == null) {
        break missingId;
      }

      missingId = "promotionFirstText1";
      CustomTextView promotionFirstText1 = rootView.findViewById(R.id.promotion_first_text_1);
      if (promotionFirstText1 == null) {
        break missingId;
      }

      missingId = "promotionFirstText2";
      CustomTextView promotionFirstText2 = rootView.findViewById(R.id.promotion_first_text_2);
      if (promotionFirstText2 == null) {
        break missingId;
      }

      missingId = "promotionTitle";
      TextView promotionTitle = rootView.findViewById(R.id.promotion_title);
      if (promotionTitle == null) {
        break missingId;
      }

      missingId = "promotionsButton";
      LinearLayout promotionsButton = rootView.findViewById(R.id.promotions_button);
      if (promotionsButton == null) {
        break missingId;
      }

      return new DialogFirstTopUpLayoutBinding((ConstraintLayout) rootView, close, container1,
          promotionFirstText1, promotionFirstText2, promotionTitle, promotionsButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
