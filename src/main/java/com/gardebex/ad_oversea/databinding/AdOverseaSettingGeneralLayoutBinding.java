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
 * Binds R.layout.ad_oversea_setting_general_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AdOverseaSettingGeneralLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View itemGoogleServices;

  @NonNull
  public final View generalSoundSettings;

  public AdOverseaSettingGeneralLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemGoogleServices,
      @NonNull View generalSoundSettings) {
    this.rootView = rootView;
    this.itemGoogleServices = itemGoogleServices;
    this.generalSoundSettings = generalSoundSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdOverseaSettingGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdOverseaSettingGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_oversea_setting_general_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdOverseaSettingGeneralLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.item_google_services;
      View itemGoogleServices = ViewBindings.findChildViewById(rootView, id);
      if (itemGoogleServices == null) {
        break missingId;
      }

      id = R.id.general_sound_settings;
      View generalSoundSettings = ViewBindings.findChildViewById(rootView, id);
      if (generalSoundSettings == null) {
        break missingId;
      }

      return new AdOverseaSettingGeneralLayoutBinding((ConstraintLayout) rootView, itemGoogleServices, generalSoundSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
