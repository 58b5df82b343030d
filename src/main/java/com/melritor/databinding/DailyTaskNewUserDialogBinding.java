/*
 * Binds a dialog layout rooted in a LinearLayout and built around three numbered task rows. Both
 * inflate methods build the tree and pass it to bind. bind looks up twenty-two children in a fixed
 * order and throws on the first one that is absent. Only the root and six frame containers are
 * kept as fields: a go container and a reward container for each number from 1 to 3. The other
 * lookups serve only to require that those views exist in the layout.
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

public final class DailyTaskNewUserDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * taskGoContainer1 to 3 and taskRewardContainer1 to 3 map to the IDs task_go_container_N and
   * task_reward_container_N, with N from 1 to 3.
   */
  @NonNull
  public final FrameLayout taskGoContainer1;

  @NonNull
  public final FrameLayout taskGoContainer2;

  @NonNull
  public final FrameLayout taskGoContainer3;

  @NonNull
  public final FrameLayout taskRewardContainer1;

  @NonNull
  public final FrameLayout taskRewardContainer2;

  @NonNull
  public final FrameLayout taskRewardContainer3;

  /**
   * Arguments follow the field order: root, the three go containers, then the three reward
   * containers. Swapping two FrameLayout arguments still compiles but binds the wrong views.
   */
  public DailyTaskNewUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout taskGoContainer1, @NonNull FrameLayout taskGoContainer2,
      @NonNull FrameLayout taskGoContainer3, @NonNull FrameLayout taskRewardContainer1,
      @NonNull FrameLayout taskRewardContainer2, @NonNull FrameLayout taskRewardContainer3) {
    this.rootView = rootView;
    this.taskGoContainer1 = taskGoContainer1;
    this.taskGoContainer2 = taskGoContainer2;
    this.taskGoContainer3 = taskGoContainer3;
    this.taskRewardContainer1 = taskRewardContainer1;
    this.taskRewardContainer2 = taskRewardContainer2;
    this.taskRewardContainer3 = taskRewardContainer3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskNewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.daily_task_new_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskNewUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. For example, if finish_2 is absent, id still holds
    // R.id.finish_2 when the block is left, and no later ID is checked.
    missingId: {
      id = R.id.finish_1;
      ImageView finish1 = ViewBindings.findChildViewById(rootView, id);
      if (finish1 == null) {
        break missingId;
      }

      id = R.id.finish_2;
      ImageView finish2 = ViewBindings.findChildViewById(rootView, id);
      if (finish2 == null) {
        break missingId;
      }

      id = R.id.finish_3;
      ImageView finish3 = ViewBindings.findChildViewById(rootView, id);
      if (finish3 == null) {
        break missingId;
      }

      id = R.id.lottie_finish_1;
      LottieAnimationView lottieFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish1 == null) {
        break missingId;
      }

      id = R.id.lottie_finish_2;
      LottieAnimationView lottieFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish2 == null) {
        break missingId;
      }

      id = R.id.lottie_finish_3;
      LottieAnimationView lottieFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish3 == null) {
        break missingId;
      }

      id = R.id.new_task_title_1;
      CustomTextView newTaskTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTitle1 == null) {
        break missingId;
      }

      id = R.id.new_task_title_2;
      CustomTextView newTaskTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTitle2 == null) {
        break missingId;
      }

      id = R.id.new_task_title_3;
      CustomTextView newTaskTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTitle3 == null) {
        break missingId;
      }

      // Like every lookup in this block, refresh is required even though the binding does not keep
      // it; removing this view from the layout makes bind throw.
      id = R.id.refresh;
      CustomTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.task1;
      LinearLayout task1 = ViewBindings.findChildViewById(rootView, id);
      if (task1 == null) {
        break missingId;
      }

      id = R.id.task2;
      LinearLayout task2 = ViewBindings.findChildViewById(rootView, id);
      if (task2 == null) {
        break missingId;
      }

      id = R.id.task3;
      LinearLayout task3 = ViewBindings.findChildViewById(rootView, id);
      if (task3 == null) {
        break missingId;
      }

      id = R.id.task_go_1;
      CustomTextView taskGo1 = ViewBindings.findChildViewById(rootView, id);
      if (taskGo1 == null) {
        break missingId;
      }

      id = R.id.task_go_2;
      CustomTextView taskGo2 = ViewBindings.findChildViewById(rootView, id);
      if (taskGo2 == null) {
        break missingId;
      }

      id = R.id.task_go_3;
      CustomTextView taskGo3 = ViewBindings.findChildViewById(rootView, id);
      if (taskGo3 == null) {
        break missingId;
      }

      // These six frames are the only lookups whose results reach the constructor.
      id = R.id.task_go_container_1;
      FrameLayout taskGoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer1 == null) {
        break missingId;
      }

      id = R.id.task_go_container_2;
      FrameLayout taskGoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer2 == null) {
        break missingId;
      }

      id = R.id.task_go_container_3;
      FrameLayout taskGoContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer3 == null) {
        break missingId;
      }

      id = R.id.task_reward_container_1;
      FrameLayout taskRewardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer1 == null) {
        break missingId;
      }

      id = R.id.task_reward_container_2;
      FrameLayout taskRewardContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer2 == null) {
        break missingId;
      }

      id = R.id.task_reward_container_3;
      FrameLayout taskRewardContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer3 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException, and only after all lookups succeed.
      return new DailyTaskNewUserDialogBinding((LinearLayout) rootView, taskGoContainer1,
          taskGoContainer2, taskGoContainer3, taskRewardContainer1, taskRewardContainer2,
          taskRewardContainer3);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; the
    // exception thrown is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
