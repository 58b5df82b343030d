/*
 * Gives typed access to the views of the dialog_rate layout. inflate builds the view tree, then
 * bind looks up one Lottie animation view and four text views by resource ID and passes them, with
 * the ConstraintLayout root, to the constructor. Callers then read the public final fields instead
 * of searching the tree again, and getRoot hands back the top view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieStars;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public DialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieStars, @NonNull TextView tvContent,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    // Each field is assigned once here and never changes, so a binding stays tied to the single
    // tree it was built from.
    this.rootView = rootView;
    this.lottieStars = lottieStars;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root parameters are not resolved against any container and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. The parent only supplies layout
    // parameters, and the manual addView below keeps the layout's own root as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order inside this labeled block. The first null result records its
    // field name and breaks past the return to the throw, so no later view is searched.
    missingId: {
      LottieAnimationView lottieStars = rootView.findViewById(R.id.lottieStars);
      if (lottieStars == null) {
        missingId = "lottieStars";
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView tvNegative = rootView.findViewById(R.id.tv_negative);
      if (tvNegative == null) {
        missingId = "tvNegative";
        break missingId;
      }

      TextView tvPositive = rootView.findViewById(R.id.tv_positive);
      if (tvPositive == null) {
        missingId = "tvPositive";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new DialogRateBinding((ConstraintLayout) rootView, lottieStars, tvContent, tvNegative,
          tvPositive, tvTitle);
    }
    // missingId is always set here, because the block's only other exit is the return. For
    // example, a tree without tv_content produces a message ending in "tvContent", which is the
    // field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
