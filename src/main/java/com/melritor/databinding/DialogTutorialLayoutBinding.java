/*
 * Inflates dialog_tutorial_layout and wraps its LinearLayout root. bind checks the same five bonus
 * and collect ids as DialogTutorialFinishLayoutBinding, then tutorial_continue and tutorial_leave.
 * It stops with a NullPointerException at the first id not found. Only the root is kept, so the
 * checks only guard that the layout has these views.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogTutorialLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogTutorialLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent provide layout params. Attaching is done separately below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonus_bomb_count;
      CustomTextView bonusBombCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBombCount == null) {
        break missingId;
      }

      id = R.id.bonus_bucket_count;
      CustomTextView bonusBucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBucketCount == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bomb;
      RelativeLayout bonusRewardBgBomb = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBomb == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bucket;
      RelativeLayout bonusRewardBgBucket = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBucket == null) {
        break missingId;
      }

      id = R.id.collect_plus;
      CustomTextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      // tutorial_continue is expected as a RelativeLayout and tutorial_leave as a CustomTextView.
      // Each type is enforced at assignment, so a mismatch throws ClassCastException rather than
      // the missing-view error.
      id = R.id.tutorial_continue;
      RelativeLayout tutorialContinue = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContinue == null) {
        break missingId;
      }

      id = R.id.tutorial_leave;
      CustomTextView tutorialLeave = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLeave == null) {
        break missingId;
      }

      return new DialogTutorialLayoutBinding((LinearLayout) rootView);
    }
    // id still holds the failed lookup's value when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
