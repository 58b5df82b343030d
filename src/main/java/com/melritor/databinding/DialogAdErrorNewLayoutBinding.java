package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.no.color.R;

/**
 * Binds R.layout.dialog_ad_error_new_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogAdErrorNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView tryAgain;

  public DialogAdErrorNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.close = close;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_error_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdErrorNewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView close = rootView.findViewById(R.id.close);
    TextView tryAgain = rootView.findViewById(R.id.try_again);
    return new DialogAdErrorNewLayoutBinding((ConstraintLayout) rootView, close, tryAgain);
  }
}
