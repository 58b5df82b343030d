/*
 * Binds a result layout rooted in a LinearLayout that holds a nested LinearLayout container and a
 * message text view. Callers inflate the layout or pass an existing tree to bind, which requires
 * both children and keeps them as fields.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class DailyTaskRewardResultLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final CustomTextView rewardMsg;

  /**
   * Both LinearLayout parameters share a type, so swapping rootView and resultContainer compiles
   * yet binds the wrong view.
   */
  public DailyTaskRewardResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultContainer, @NonNull CustomTextView rewardMsg) {
    this.rootView = rootView;
    this.resultContainer = resultContainer;
    this.rewardMsg = rewardMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskRewardResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskRewardResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.daily_task_reward_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskRewardResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // resultContainer is checked before rewardMsg, so if both are missing, the message names
      // only resultContainer.
      id = R.id.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.rewardMsg;
      CustomTextView rewardMsg = ViewBindings.findChildViewById(rootView, id);
      if (rewardMsg == null) {
        break missingId;
      }

      return new DailyTaskRewardResultLayoutBinding((LinearLayout) rootView, resultContainer,
          rewardMsg);
    }
    // Reached only through a break; id then holds the missing view's ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
