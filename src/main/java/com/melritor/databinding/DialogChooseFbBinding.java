/*
 * Wraps the dialog_choose_fb layout, a ConstraintLayout root holding two images and one text, so
 * callers read them as fields. inflate creates the tree and bind resolves ivFbFb, ivFbLite and
 * tvWay in that order, throwing on the first one absent and otherwise passing all three to the
 * constructor.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;

public final class DialogChooseFbBinding implements ViewBinding {
  /**
   * getRoot hands back this root, the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fbImage;

  @NonNull
  public final ImageView liteImage;

  @NonNull
  public final TextView wayText;

  /**
   * Takes the views as given, without lookup or checks.
   */
  public DialogChooseFbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fbImage,
      @NonNull ImageView liteImage, @NonNull TextView wayText) {
    this.rootView = rootView;
    this.fbImage = fbImage;
    this.liteImage = liteImage;
    this.wayText = wayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static DialogChooseFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; addView adds the root afterwards and needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static DialogChooseFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivFbLite is absent, the message ends with "ivFbLite" and tvWay is never looked up.
   */
  @NonNull
  public static DialogChooseFbBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivFbFb";
      ImageView fbImage = rootView.findViewById(R.id.ivFbFb);
      if (fbImage == null) {
        break missingId;
      }

      missingId = "ivFbLite";
      ImageView liteImage = rootView.findViewById(R.id.ivFbLite);
      if (liteImage == null) {
        break missingId;
      }

      missingId = "tvWay";
      TextView wayText = rootView.findViewById(R.id.tvWay);
      if (wayText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogChooseFbBinding((ConstraintLayout) rootView, fbImage, liteImage, wayText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
