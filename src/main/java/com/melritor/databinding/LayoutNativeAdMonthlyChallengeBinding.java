/*
 * Inflates or wraps the native-ad view tree for the monthly challenge layout and exposes typed
 * references to its root, image, rating and text views. Both inflate overloads end in bind. bind
 * looks up each required child ID in a fixed order. If every lookup succeeds, it builds the
 * binding. If any lookup fails, it throws a NullPointerException that names the first missing ID.
 * The constructor only stores references, so a binding built by bind always holds views that were
 * found in the tree.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class LayoutNativeAdMonthlyChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this field by casting the root itself, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * bind fills this from R.id.ivAdIcon.
   */
  @NonNull
  public final ImageView adIcon;

  /**
   * bind fills this from R.id.ivPbAdMedia, which is not an ID matching the field name.
   */
  @NonNull
  public final ImageView adMedia;

  /**
   * bind fills this from R.id.ratingAd.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * bind fills this from R.id.rlAdMedia.
   */
  @NonNull
  public final RelativeLayout adMediaLayout;

  /**
   * bind fills this from R.id.tvAdDownload, and adTitleText below comes from R.id.tvAdTitle.
   */
  @NonNull
  public final CustomTextView adDownloadText;

  @NonNull
  public final CustomTextView adTitleText;

  @NonNull
  public final CustomTextView tvAdBody;

  public LayoutNativeAdMonthlyChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView adIcon,
      @NonNull ImageView adMedia, @NonNull RatingBar ratingBar, @NonNull RelativeLayout adMediaLayout,
      @NonNull CustomTextView adDownloadText, @NonNull CustomTextView adTitleText,
      @NonNull CustomTextView tvAdBody) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.ratingBar = ratingBar;
    this.adMediaLayout = adMediaLayout;
    this.adDownloadText = adDownloadText;
    this.adTitleText = adTitleText;
    this.tvAdBody = tvAdBody;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams for the
    // parent's type while the addView below does the attaching. The returned value is therefore
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_native_ad_monthly_challenge, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdMonthlyChallengeBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break the error message can name exactly the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block, and the only way to get a binding is
    // to reach the return inside it.
    missingId: {
      id = R.id.cardAdDownload;
      // The three card views are only checked for presence. The binding still fails if any of them
      // is absent.
      CardView cardAdDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardAdDownload == null) {
        break missingId;
      }

      id = R.id.cardAdIcon;
      CardView cardAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardAdIcon == null) {
        break missingId;
      }

      id = R.id.cardAdMedia;
      CardView cardAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardAdMedia == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view NullPointerException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivAdIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ivIconFlag;
      ImageView ivIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFlag == null) {
        break missingId;
      }

      id = R.id.ivPbAdMedia;
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.nativeView;
      RelativeLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.ratingAd;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlAdMedia;
      RelativeLayout adMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (adMediaLayout == null) {
        break missingId;
      }

      id = R.id.tvAdDownload;
      CustomTextView adDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (adDownloadText == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      CustomTextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.tvAdBody;
      CustomTextView tvAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBody == null) {
        break missingId;
      }

      return new LayoutNativeAdMonthlyChallengeBinding((ConstraintLayout) rootView, contentLayout,
          adIcon, adMedia, ratingBar, adMediaLayout, adDownloadText, adTitleText, tvAdBody);
    }
    // For example, if tvAdTitle is absent, id equals R.id.tvAdTitle at the break, and
    // getResourceName yields the package:id/tvAdTitle form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
