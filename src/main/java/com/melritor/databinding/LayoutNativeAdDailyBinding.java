package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.layout_native_ad_daily: the views its callers use, rooted at a ConstraintLayout.
 */
public final class LayoutNativeAdDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final View dismiss;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View textCta;

  @NonNull
  public final View adChoice;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardAdMedia;

  @NonNull
  public final FrameLayout adMediaView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final View adBody;

  @NonNull
  public final View adAction;

  public LayoutNativeAdDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clRoot,
      @NonNull View dismiss,
      @NonNull ImageView adIcon,
      @NonNull ImageView adImg,
      @NonNull TextView textTitle,
      @NonNull View textCta,
      @NonNull View adChoice,
      @NonNull FrameLayout root,
      @NonNull TextView adLabel,
      @NonNull CardView cardContent,
      @NonNull CardView cardAdMedia,
      @NonNull FrameLayout adMediaView,
      @NonNull TextView adTitle,
      @NonNull View adBody,
      @NonNull View adAction) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dismiss = dismiss;
    this.adIcon = adIcon;
    this.adImg = adImg;
    this.textTitle = textTitle;
    this.textCta = textCta;
    this.adChoice = adChoice;
    this.root = root;
    this.adLabel = adLabel;
    this.cardContent = cardContent;
    this.cardAdMedia = cardAdMedia;
    this.adMediaView = adMediaView;
    this.adTitle = adTitle;
    this.adBody = adBody;
    this.adAction = adAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdDailyBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.cl_root;
      FrameLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      id = R.id.text_cta;
      View textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.ad_choice;
      View adChoice = ViewBindings.findChildViewById(rootView, id);
      if (adChoice == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardAdMedia;
      CardView cardAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardAdMedia == null) {
        break missingId;
      }

      id = R.id.ad_media_view;
      FrameLayout adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_body;
      View adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_action;
      View adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      return new LayoutNativeAdDailyBinding((ConstraintLayout) rootView, clRoot, dismiss, adIcon, adImg, textTitle, textCta, adChoice, root, adLabel, cardContent, cardAdMedia, adMediaView, adTitle, adBody, adAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
