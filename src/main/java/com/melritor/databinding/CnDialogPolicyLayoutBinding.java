/*
 * Binds the cn_dialog_policy_layout tree, a CardView holding a logo and accept, message and no
 * texts, to final fields. The ids and lookup order match CnDialogAcceptPolicyBinding; only the
 * inflated layout differs. bind fails on the first absent id, and on success the constructor
 * stores the found views as they are.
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

public final class CnDialogPolicyLayoutBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to CardView, and what getRoot returns.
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
   * Does no checking; views passed here directly are not verified to be non-null.
   */
  public CnDialogPolicyLayoutBinding(@NonNull CardView rootView, @NonNull ImageView logoImage,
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
   * Inflates detached; adding getRoot() to a container is left to the caller.
   */
  @NonNull
  public static CnDialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it with addView
   * afterwards, and a null parent with attachToParent true throws there.
   */
  @NonNull
  public static CnDialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cn_dialog_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_accept is absent, the error names "tvAccept" and the two later ids are never looked up.
   */
  @NonNull
  public static CnDialogPolicyLayoutBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException when the root is some other view type.
      return new CnDialogPolicyLayoutBinding((CardView) rootView, logoImage, acceptText,
          messageText, noText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
