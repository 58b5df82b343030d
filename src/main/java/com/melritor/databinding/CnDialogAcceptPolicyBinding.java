/*
 * Gives typed access to the four child views of the cn_dialog_accept_policy layout, whose root is
 * a CardView. inflate builds the tree and passes it to bind, which looks up the logo image, then
 * the accept, message and no texts, and fails on the first one absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;

public final class CnDialogAcceptPolicyBinding implements ViewBinding {
  /**
   * The card given to bind; getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noText;

  /**
   * Stores its arguments unchecked; only bind makes sure they are non-null.
   */
  public CnDialogAcceptPolicyBinding(@NonNull CardView rootView, @NonNull ImageView logoImage,
      @NonNull TextView acceptText, @NonNull TextView messageText, @NonNull TextView noText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.acceptText = acceptText;
    this.messageText = messageText;
    this.noText = noText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached anywhere and the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static CnDialogAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static CnDialogAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cn_dialog_accept_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree lacking both tv_msg and tv_no fails with "Missing required view with ID: tvMsg",
   * because tv_msg is checked first.
   */
  @NonNull
  public static CnDialogAcceptPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "ivLogo";
      ImageView logoImage = rootView.findViewById(R.id.iv_logo);
      if (logoImage == null) {
        break missingId;
      }

      missingId = "tvAccept";
      TextView acceptText = rootView.findViewById(R.id.tv_accept);
      if (acceptText == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView messageText = rootView.findViewById(R.id.tv_msg);
      if (messageText == null) {
        break missingId;
      }

      missingId = "tvNo";
      TextView noText = rootView.findViewById(R.id.tv_no);
      if (noText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CnDialogAcceptPolicyBinding((CardView) rootView, logoImage, acceptText,
          messageText, noText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
