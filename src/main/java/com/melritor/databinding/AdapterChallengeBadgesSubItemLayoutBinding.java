package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.R;

/**
 * Binds R.layout.adapter_challenge_badges_sub_item_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AdapterChallengeBadgesSubItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView achieveWallSubTitle;

  @NonNull
  public final ImageView badgeBg;

  @NonNull
  public final ImageView badgeInset;

  @NonNull
  public final View badgeExtra;

  @NonNull
  public final CustomTextView badgeName;

  public AdapterChallengeBadgesSubItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achieveWallSubTitle,
      @NonNull ImageView badgeBg,
      @NonNull ImageView badgeInset,
      @NonNull View badgeExtra,
      @NonNull CustomTextView badgeName) {
    this.rootView = rootView;
    this.achieveWallSubTitle = achieveWallSubTitle;
    this.badgeBg = badgeBg;
    this.badgeInset = badgeInset;
    this.badgeExtra = badgeExtra;
    this.badgeName = badgeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChallengeBadgesSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeBadgesSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_challenge_badges_sub_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeBadgesSubItemLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.achieve_wall_sub_title;
      TextView achieveWallSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallSubTitle == null) {
        break missingId;
      }

      id = R.id.badge_bg;
      ImageView badgeBg = ViewBindings.findChildViewById(rootView, id);
      if (badgeBg == null) {
        break missingId;
      }

      id = R.id.badge_inset;
      ImageView badgeInset = ViewBindings.findChildViewById(rootView, id);
      if (badgeInset == null) {
        break missingId;
      }

      id = R.id.badge_extra;
      View badgeExtra = ViewBindings.findChildViewById(rootView, id);
      if (badgeExtra == null) {
        break missingId;
      }

      id = R.id.badge_name;
      CustomTextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      return new AdapterChallengeBadgesSubItemLayoutBinding((ConstraintLayout) rootView, achieveWallSubTitle, badgeBg, badgeInset, badgeExtra, badgeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
