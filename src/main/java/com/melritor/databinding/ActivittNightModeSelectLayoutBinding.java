package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kyleduo.switchbutton.SwitchButton;
import com.no.color.R;

/**
 * Binds R.layout.activitt_night_mode_select_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivittNightModeSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox systemFollowSwitch;

  @NonNull
  public final FrameLayout lightModeLayout;

  @NonNull
  public final FrameLayout darkModeLayout;

  @NonNull
  public final View lightModeCheck;

  @NonNull
  public final View darkModeCheck;

  @NonNull
  public final FrameLayout followSystemLayout;

  @NonNull
  public final SwitchButton followSystemSwitch;

  @NonNull
  public final TextView backButton;

  public ActivittNightModeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox systemFollowSwitch,
      @NonNull FrameLayout lightModeLayout,
      @NonNull FrameLayout darkModeLayout,
      @NonNull View lightModeCheck,
      @NonNull View darkModeCheck,
      @NonNull FrameLayout followSystemLayout,
      @NonNull SwitchButton followSystemSwitch,
      @NonNull TextView backButton) {
    this.rootView = rootView;
    this.systemFollowSwitch = systemFollowSwitch;
    this.lightModeLayout = lightModeLayout;
    this.darkModeLayout = darkModeLayout;
    this.lightModeCheck = lightModeCheck;
    this.darkModeCheck = darkModeCheck;
    this.followSystemLayout = followSystemLayout;
    this.followSystemSwitch = followSystemSwitch;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivittNightModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivittNightModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activitt_night_mode_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivittNightModeSelectLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.system_follow_switch;
      CheckBox systemFollowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (systemFollowSwitch == null) {
        break missingId;
      }

      id = R.id.light_mode_layout;
      FrameLayout lightModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightModeLayout == null) {
        break missingId;
      }

      id = R.id.dark_mode_layout;
      FrameLayout darkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLayout == null) {
        break missingId;
      }

      id = R.id.light_mode_check;
      View lightModeCheck = ViewBindings.findChildViewById(rootView, id);
      if (lightModeCheck == null) {
        break missingId;
      }

      id = R.id.dark_mode_check;
      View darkModeCheck = ViewBindings.findChildViewById(rootView, id);
      if (darkModeCheck == null) {
        break missingId;
      }

      id = R.id.follow_system_layout;
      FrameLayout followSystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (followSystemLayout == null) {
        break missingId;
      }

      id = R.id.follow_system_switch;
      SwitchButton followSystemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followSystemSwitch == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new ActivittNightModeSelectLayoutBinding((ConstraintLayout) rootView, systemFollowSwitch, lightModeLayout, darkModeLayout, lightModeCheck, darkModeCheck, followSystemLayout, followSystemSwitch, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
