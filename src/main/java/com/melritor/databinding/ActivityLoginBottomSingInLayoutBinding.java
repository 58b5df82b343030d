package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.activity_login_bottom_sing_in_layout: the sign-in service's two containers and the FAQ row.
 */
public final class ActivityLoginBottomSingInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final FrameLayout loginAdLayout;

  @NonNull
  public final ConstraintLayout faqLayout;

  public ActivityLoginBottomSingInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loginContent,
      @NonNull FrameLayout loginAdLayout,
      @NonNull ConstraintLayout faqLayout) {
    this.rootView = rootView;
    this.loginContent = loginContent;
    this.loginAdLayout = loginAdLayout;
    this.faqLayout = faqLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBottomSingInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBottomSingInLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_bottom_sing_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBottomSingInLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.login_content;
      FrameLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_ad_layout;
      FrameLayout loginAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAdLayout == null) {
        break missingId;
      }

      id = R.id.login_faq_layout;
      ConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      return new ActivityLoginBottomSingInLayoutBinding((ConstraintLayout) rootView, loginContent, loginAdLayout, faqLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
