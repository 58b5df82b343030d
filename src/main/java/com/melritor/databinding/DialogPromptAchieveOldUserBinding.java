/*
 * Exposes the dialog_prompt_achieve_old_user layout, a FrameLayout root with a close image, a go
 * text and a message text, as final fields. inflate builds the tree and bind resolves iv_close,
 * tv_go and tv_msg in that order, stopping with a NullPointerException at the first one absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;

public final class DialogPromptAchieveOldUserBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView messageText;

  /**
   * Only assigns fields; nothing here verifies the views.
   */
  public DialogPromptAchieveOldUserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView goText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.goText = goText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller must attach the result.
   */
  @NonNull
  public static DialogPromptAchieveOldUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView after inflation; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogPromptAchieveOldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt_achieve_old_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree lacking tv_go fails with "Missing required view with ID: tvGo", and tv_msg is then
   * never looked up.
   */
  @NonNull
  public static DialogPromptAchieveOldUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView closeImage = rootView.findViewById(R.id.iv_close);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "tvGo";
      TextView goText = rootView.findViewById(R.id.tv_go);
      if (goText == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView messageText = rootView.findViewById(R.id.tv_msg);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new DialogPromptAchieveOldUserBinding((FrameLayout) rootView, closeImage, goText,
          messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
