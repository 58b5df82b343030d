/*
 * Wraps an inflated color_like_or_hate_layout tree and exposes typed references to its hate image,
 * two Lottie animation views and a guideline. Both inflate overloads end in bind, which resolves
 * every child by resource ID and passes them to the constructor. The root must be a
 * ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;

public final class ColorLikeOrHateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hate;

  @NonNull
  public final LottieAnimationView like;

  @NonNull
  public final LottieAnimationView likeBomb;

  @NonNull
  public final Guideline line1;

  public ColorLikeOrHateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hate,
      @NonNull LottieAnimationView like, @NonNull LottieAnimationView likeBomb,
      @NonNull Guideline line1) {
    this.rootView = rootView;
    this.hate = hate;
    this.like = like;
    this.likeBomb = likeBomb;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorLikeOrHateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLikeOrHateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // stays false here so that the optional addView below is the only place the view gets added.
    View root = inflater.inflate(R.layout.color_like_or_hate_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorLikeOrHateLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.hate;
      ImageView hate = rootView.findViewById(id);
      if (hate == null) {
        missingId = "hate";
        break missingId;
      }

      id = R.id.like;
      LottieAnimationView like = rootView.findViewById(id);
      if (like == null) {
        missingId = "like";
        break missingId;
      }

      id = R.id.like_bomb;
      LottieAnimationView likeBomb = rootView.findViewById(id);
      if (likeBomb == null) {
        missingId = "likeBomb";
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      // Reaching here means all four lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ColorLikeOrHateLayoutBinding((ConstraintLayout) rootView, hate, like, likeBomb,
          line1);
    }
    // Control reaches this only through a break. For example, a tree lacking R.id.like_bomb
    // produces a message ending in likeBomb, which is the field name rather than the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
