/*
 * Binds a single-task dialog layout rooted in a LinearLayout that also carries bonus markers
 * numbered 3, 5 and 7. The inflate methods create the tree and pass it to bind. bind checks
 * nineteen children in a fixed order and throws on the first one that is missing. The returned
 * binding keeps only the root, one go container and one reward container, but the other checked
 * children must still be present for bind to succeed.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DailyTaskOldUserDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The suffix 1 matches the IDs task_go_container_1 and task_reward_container_1, which the
   * three-row dialog binding also uses, so both bindings expose their first row's containers under
   * the same field names.
   */
  @NonNull
  public final FrameLayout taskGoContainer1;

  @NonNull
  public final FrameLayout taskRewardContainer1;

  public DailyTaskOldUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout taskGoContainer1, @NonNull FrameLayout taskRewardContainer1) {
    this.rootView = rootView;
    this.taskGoContainer1 = taskGoContainer1;
    this.taskRewardContainer1 = taskRewardContainer1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskOldUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskOldUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters, and the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.daily_task_old_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskOldUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so a break leaves id naming the view that failed.
    // For example, with daily_bonus_cumulative_5_count missing, the message names that ID and the
    // later checks never run.
    missingId: {
      // Each numbered marker adds three required views, checked in this order: an image, a count
      // text and a finish image, first for 3, then 5, then 7.
      id = R.id.daily_bonus_cumulative_3;
      ImageView dailyBonusCumulative3 = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative3 == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_3_count;
      CustomTextView dailyBonusCumulative3Count = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative3Count == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_3_finish;
      ImageView dailyBonusCumulative3Finish = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative3Finish == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_5;
      ImageView dailyBonusCumulative5 = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative5 == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_5_count;
      CustomTextView dailyBonusCumulative5Count = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative5Count == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_5_finish;
      ImageView dailyBonusCumulative5Finish = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative5Finish == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_7;
      ImageView dailyBonusCumulative7 = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative7 == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_7_count;
      CustomTextView dailyBonusCumulative7Count = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative7Count == null) {
        break missingId;
      }

      id = R.id.daily_bonus_cumulative_7_finish;
      ImageView dailyBonusCumulative7Finish = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative7Finish == null) {
        break missingId;
      }

      id = R.id.daily_bonus_day;
      CustomTextView dailyBonusDay = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusDay == null) {
        break missingId;
      }

      id = R.id.old_finish;
      ImageView oldFinish = ViewBindings.findChildViewById(rootView, id);
      if (oldFinish == null) {
        break missingId;
      }

      id = R.id.old_lottie_finish;
      LottieAnimationView oldLottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (oldLottieFinish == null) {
        break missingId;
      }

      id = R.id.old_task_go;
      CustomTextView oldTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (oldTaskGo == null) {
        break missingId;
      }

      id = R.id.old_task_title;
      CustomTextView oldTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldTaskTitle == null) {
        break missingId;
      }

      id = R.id.question;
      CustomTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // refresh and the other views that are not stored are still mandatory; dropping any of them
      // from the layout makes every bind of this class throw.
      id = R.id.refresh;
      CustomTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.task;
      LinearLayout task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.task_go_container_1;
      FrameLayout taskGoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer1 == null) {
        break missingId;
      }

      id = R.id.task_reward_container_1;
      FrameLayout taskRewardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer1 == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout raises ClassCastException only
      // after all nineteen lookups succeed.
      return new DailyTaskOldUserDialogBinding((LinearLayout) rootView, taskGoContainer1,
          taskRewardContainer1);
    }
    // Reached only through a break; the resource name of the missing ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
