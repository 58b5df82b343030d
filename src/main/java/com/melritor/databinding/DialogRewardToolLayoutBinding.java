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
import com.no.color.R;

/**
 * Binds R.layout.dialog_reward_tool_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DialogRewardToolLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final ImageView rewardToolIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final View changeToolContainerSize;

  @NonNull
  public final TextView dialogRewardCount;

  @NonNull
  public final ImageView dialogRewardTool;

  @NonNull
  public final View showToolUi;

  @NonNull
  public final View reward;

  @NonNull
  public final View rewardToolBg;

  public DialogRewardToolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rewardCount,
      @NonNull ImageView rewardToolIcon,
      @NonNull ImageView rewardIcon,
      @NonNull View changeToolContainerSize,
      @NonNull TextView dialogRewardCount,
      @NonNull ImageView dialogRewardTool,
      @NonNull View showToolUi,
      @NonNull View reward,
      @NonNull View rewardToolBg) {
    this.rootView = rootView;
    this.rewardCount = rewardCount;
    this.rewardToolIcon = rewardToolIcon;
    this.rewardIcon = rewardIcon;
    this.changeToolContainerSize = changeToolContainerSize;
    this.dialogRewardCount = dialogRewardCount;
    this.dialogRewardTool = dialogRewardTool;
    this.showToolUi = showToolUi;
    this.reward = reward;
    this.rewardToolBg = rewardToolBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardToolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardToolLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.reward_tool_icon;
      ImageView rewardToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardToolIcon == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.change_tool_container_size;
      View changeToolContainerSize = ViewBindings.findChildViewById(rootView, id);
      if (changeToolContainerSize == null) {
        break missingId;
      }

      id = R.id.dialog_reward_count;
      TextView dialogRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardCount == null) {
        break missingId;
      }

      id = R.id.dialog_reward_tool;
      ImageView dialogRewardTool = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardTool == null) {
        break missingId;
      }

      id = R.id.show_tool_ui;
      View showToolUi = ViewBindings.findChildViewById(rootView, id);
      if (showToolUi == null) {
        break missingId;
      }

      id = R.id.reward;
      View reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_tool_bg;
      View rewardToolBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardToolBg == null) {
        break missingId;
      }

      return new DialogRewardToolLayoutBinding((ConstraintLayout) rootView, rewardCount, rewardToolIcon, rewardIcon, changeToolContainerSize, dialogRewardCount, dialogRewardTool, showToolUi, reward, rewardToolBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
