/*
 * Binds a reward panel whose root is a ConstraintLayout holding a close image, a subtitle and an
 * outlined title view. inflate creates the tree, and bind resolves the three children, failing on
 * the first missing one. bind then returns a binding in which rootView and contentLayout are the
 * same object.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.StokeTextViewPlus;
import com.gardebex.ad_common.view.CustomTextView;

public final class DailyTaskRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardClose;

  @NonNull
  public final CustomTextView rewardSubTitle;

  @NonNull
  public final StokeTextViewPlus rewardTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Parameter order is root, close image, subtitle, title, then contentLayout. bind always passes
   * the root for both rootView and contentLayout, so other callers must do the same to keep that
   * identity.
   */
  public DailyTaskRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardClose, @NonNull CustomTextView rewardSubTitle,
      @NonNull StokeTextViewPlus rewardTitle, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.rewardClose = rewardClose;
    this.rewardSubTitle = rewardSubTitle;
    this.rewardTitle = rewardTitle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual attach below needs a non-null parent when attachToParent is true; otherwise
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.daily_task_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order close, subtitle, title; the first absent view leaves its ID
      // in id and skips to the error path.
      id = R.id.reward_close;
      ImageView rewardClose = ViewBindings.findChildViewById(rootView, id);
      if (rewardClose == null) {
        break missingId;
      }

      id = R.id.reward_sub_title;
      CustomTextView rewardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubTitle == null) {
        break missingId;
      }

      id = R.id.reward_title;
      StokeTextViewPlus rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // The root doubles as the content layout, so no ID lookup is made for it; a root of any
      // other type fails this cast.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new DailyTaskRewardLayoutBinding((ConstraintLayout) rootView, rewardClose,
          rewardSubTitle, rewardTitle, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
