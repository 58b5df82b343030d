package com.gardebex.ad_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
  public final View itemFeedback;

  @NonNull
  public final View itemRate;

  @NonNull
  public final View aboutFeedback;

  @NonNull
  public final View aboutPrivacyPolicy;

  @NonNull
  public final View aboutUserPolicy;

  @NonNull
  public final View aboutRateUs;

  @NonNull
  public final View aboutShare;

  public AdOverseaSettingAboutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSwitch,
      @NonNull View itemPrivacy,
      @NonNull View itemTerms,
      @NonNull View itemFeedback,
      @NonNull View itemRate,
      @NonNull View aboutFeedback,
      @NonNull View aboutPrivacyPolicy,
      @NonNull View aboutUserPolicy,
      @NonNull View aboutRateUs,
      @NonNull View aboutShare) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.itemPrivacy = itemPrivacy;
    this.itemTerms = itemTerms;
    this.itemFeedback = itemFeedback;
    this.itemRate = itemRate;
    this.aboutFeedback = aboutFeedback;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutUserPolicy = aboutUserPolicy;
    this.aboutRateUs = aboutRateUs;
    this.aboutShare = aboutShare;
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
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_rate;
      View itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.about_feedback;
      View aboutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (aboutFeedback == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy;
      View aboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_user_policy;
      View aboutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserPolicy == null) {
        break missingId;
      }

      id = R.id.about_rate_us;
      View aboutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutRateUs == null) {
        break missingId;
      }

      id = R.id.about_share;
      View aboutShare = ViewBindings.findChildViewById(rootView, id);
      if (aboutShare == null) {
        break missingId;
      }

      return new AdOverseaSettingAboutLayoutBinding((ConstraintLayout) rootView, itemSwitch, itemPrivacy, itemTerms, itemFeedback, itemRate, aboutFeedback, aboutPrivacyPolicy, aboutUserPolicy, aboutRateUs, aboutShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
