/*
 * Inflates dialog_sing_in_layout and wraps its ConstraintLayout root. bind verifies fourteen child
 * ids in order: three day labels, three gift animations, two claim icons, the day container, the
 * close and collect views, the reward container and both titles. None of the found views is kept,
 * and the binding holds only the root. The checks therefore serve to fail early, with the missing
 * id named, when the layout lacks one of these views.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.melritor.ui.view.PercentLinearLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogSingInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogSingInLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sing_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingInLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, a layout missing both
      // day1_gift and sign_close reports only day1_gift.
      id = R.id.day1;
      CustomTextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day1_gift;
      LottieAnimationView day1Gift = ViewBindings.findChildViewById(rootView, id);
      if (day1Gift == null) {
        break missingId;
      }

      id = R.id.day1_gift_claim;
      ImageView day1GiftClaim = ViewBindings.findChildViewById(rootView, id);
      if (day1GiftClaim == null) {
        break missingId;
      }

      id = R.id.day2;
      CustomTextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day2_gift;
      LottieAnimationView day2Gift = ViewBindings.findChildViewById(rootView, id);
      if (day2Gift == null) {
        break missingId;
      }

      id = R.id.day2_gift_claim;
      ImageView day2GiftClaim = ViewBindings.findChildViewById(rootView, id);
      if (day2GiftClaim == null) {
        break missingId;
      }

      id = R.id.day3;
      CustomTextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      // Only the first two days are checked for a claim icon; the third day is checked for its
      // label and gift animation alone.
      id = R.id.day3_gift;
      LottieAnimationView day3Gift = ViewBindings.findChildViewById(rootView, id);
      if (day3Gift == null) {
        break missingId;
      }

      id = R.id.dayContainer;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.sign_close;
      ImageView signClose = ViewBindings.findChildViewById(rootView, id);
      if (signClose == null) {
        break missingId;
      }

      id = R.id.sign_collect;
      CustomTextView signCollect = ViewBindings.findChildViewById(rootView, id);
      if (signCollect == null) {
        break missingId;
      }

      id = R.id.sign_in_reward_container;
      // The lookup's generic result is cast at this assignment, so a view with this id that is not
      // a PercentLinearLayout throws ClassCastException here rather than taking the missing-view
      // path.
      PercentLinearLayout signInRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInRewardContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_sub_title;
      CustomTextView signInSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInSubTitle == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      CustomTextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      return new DialogSingInLayoutBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break, while id still holds the resource id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
