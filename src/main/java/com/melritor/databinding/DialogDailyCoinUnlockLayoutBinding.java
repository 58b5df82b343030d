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
 * Binds R.layout.dialog_daily_coin_unlock_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogDailyCoinUnlockLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView coinButton;

  @NonNull
  public final ImageView artworkImage;

  @NonNull
  public final FrameLayout artworkContainer;

  @NonNull
  public final TextView watchAdButton;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinText;

  public DialogDailyCoinUnlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView coinCount,
      @NonNull TextView coinButton,
      @NonNull ImageView artworkImage,
      @NonNull FrameLayout artworkContainer,
      @NonNull TextView watchAdButton,
      @NonNull ImageView coinIcon,
      @NonNull TextView coinText) {
    this.rootView = rootView;
    this.close = close;
    this.coinCount = coinCount;
    this.coinButton = coinButton;
    this.artworkImage = artworkImage;
    this.artworkContainer = artworkContainer;
    this.watchAdButton = watchAdButton;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyCoinUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyCoinUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_daily_coin_unlock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyCoinUnlockLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coin_button;
      TextView coinButton = ViewBindings.findChildViewById(rootView, id);
      if (coinButton == null) {
        break missingId;
      }

      id = R.id.artwork_image;
      ImageView artworkImage = ViewBindings.findChildViewById(rootView, id);
      if (artworkImage == null) {
        break missingId;
      }

      id = R.id.artwork_container;
      FrameLayout artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      return new DialogDailyCoinUnlockLayoutBinding((ConstraintLayout) rootView, close, coinCount, coinButton, artworkImage, artworkContainer, watchAdButton, coinIcon, coinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
