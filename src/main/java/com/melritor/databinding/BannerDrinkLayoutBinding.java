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
 * Binds R.layout.banner_drink_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class BannerDrinkLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final View innerAdBackground;

  @NonNull
  public final TextView innerAdContent;

  @NonNull
  public final FrameLayout innerAdGroup;

  @NonNull
  public final ViewGroup adContainer;

  public BannerDrinkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout root,
      @NonNull TextView downloadButton,
      @NonNull TextView appTitle,
      @NonNull TextView appDesc,
      @NonNull ImageView appIcon,
      @NonNull ImageView bannerImage,
      @NonNull View innerAdBackground,
      @NonNull TextView innerAdContent,
      @NonNull FrameLayout innerAdGroup,
      @NonNull ViewGroup adContainer) {
    this.rootView = rootView;
    this.root = root;
    this.downloadButton = downloadButton;
    this.appTitle = appTitle;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.bannerImage = bannerImage;
    this.innerAdBackground = innerAdBackground;
    this.innerAdContent = innerAdContent;
    this.innerAdGroup = innerAdGroup;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_drink_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDrinkLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.download_button;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.inner_ad_background;
      View innerAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (innerAdBackground == null) {
        break missingId;
      }

      id = R.id.inner_ad_content;
      TextView innerAdContent = ViewBindings.findChildViewById(rootView, id);
      if (innerAdContent == null) {
        break missingId;
      }

      id = R.id.inner_ad_group;
      FrameLayout innerAdGroup = ViewBindings.findChildViewById(rootView, id);
      if (innerAdGroup == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ViewGroup adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new BannerDrinkLayoutBinding((ConstraintLayout) rootView, root, downloadButton, appTitle, appDesc, appIcon, bannerImage, innerAdBackground, innerAdContent, innerAdGroup, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
