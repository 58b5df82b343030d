package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.layout_native_ad_jigsaw: the views its callers use, rooted at a ConstraintLayout.
 */
public final class LayoutNativeAdJigsawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final View dismiss;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final View adChoice;

  public LayoutNativeAdJigsawBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdContainer,
      @NonNull View dismiss,
      @NonNull ImageView adIcon,
      @NonNull ImageView adImg,
      @NonNull TextView textTitle,
      @NonNull TextView textDesc,
      @NonNull View adChoice) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.dismiss = dismiss;
    this.adIcon = adIcon;
    this.adImg = adImg;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
    this.adChoice = adChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdJigsawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_jigsaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdJigsawBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.dismiss;
      View dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.ad_choice;
      View adChoice = ViewBindings.findChildViewById(rootView, id);
      if (adChoice == null) {
        break missingId;
      }

      return new LayoutNativeAdJigsawBinding((ConstraintLayout) rootView, nativeAdContainer, dismiss, adIcon, adImg, textTitle, textDesc, adChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
