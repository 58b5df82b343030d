package com.gardebex.ad_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.ad_oversea_setting_about_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AdOverseaSettingAboutLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View itemSwitch;

  @NonNull
  public final View itemPrivacy;

  @NonNull
  public final View itemTerms;

  @NonNull
  public final ImageView itemFeedback;

  @NonNull
  public final View itemRate;

  @NonNull
  public final View apply;

  public AdOverseaSettingAboutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSwitch,
      @NonNull View itemPrivacy,
      @NonNull View itemTerms,
      @NonNull ImageView itemFeedback,
      @NonNull View itemRate,
      @NonNull View apply) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.itemPrivacy = itemPrivacy;
    this.itemTerms = itemTerms;
    this.itemFeedback = itemFeedback;
    this.itemRate = itemRate;
    this.apply = apply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdOverseaSettingAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdOverseaSettingAboutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_oversea_setting_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdOverseaSettingAboutLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.item_switch;
      View itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.item_terms;
      View itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      ImageView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_rate;
      View itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.apply;
      View apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      return new AdOverseaSettingAboutLayoutBinding((ConstraintLayout) rootView, itemSwitch, itemPrivacy, itemTerms, itemFeedback, itemRate, apply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
