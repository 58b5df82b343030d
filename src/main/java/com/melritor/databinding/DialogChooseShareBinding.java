/*
 * Wraps the dialog_choose_share layout, a ConstraintLayout holding a photo image, a video image
 * and a text, as final fields. inflate produces the tree and bind looks up ivPhoto, ivVideo and
 * tvWay in that order; the first one absent stops bind with a NullPointerException, otherwise the
 * constructor stores all three.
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

public final class DialogChooseShareBinding implements ViewBinding {
  /**
   * The view passed to bind, cast; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView wayText;

  /**
   * Stores arguments unchecked; only bind guarantees they are non-null.
   */
  public DialogChooseShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoImage, @NonNull ImageView videoImage, @NonNull TextView wayText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.videoImage = videoImage;
    this.wayText = wayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached until the caller adds it.
   */
  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by addView after inflation, so attachToParent true with a null parent throws
   * a NullPointerException.
   */
  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree without ivVideo and tvWay fails with "Missing required view with ID: ivVideo", since
   * ivVideo comes first.
   */
  @NonNull
  public static DialogChooseShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      ImageView photoImage = rootView.findViewById(R.id.ivPhoto);
      if (photoImage == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView videoImage = rootView.findViewById(R.id.ivVideo);
      if (videoImage == null) {
        break missingId;
      }

      missingId = "tvWay";
      TextView wayText = rootView.findViewById(R.id.tvWay);
      if (wayText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogChooseShareBinding((ConstraintLayout) rootView, photoImage, videoImage,
          wayText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
