package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.R;

/**
 * Binds R.layout.activity_invited_layout: the views its callers use, in a scroll view (the header alone is taller
 * than the screen is wide).
 */
public final class ActivityInvitedLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView freeCoinCountView;

  @NonNull
  public final TextView inviteCountView;

  @NonNull
  public final TextView freeCoinWeekView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView inviteNowButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView paintingProgress;

  @NonNull
  public final TextView inviteProgress;

  @NonNull
  public final TextView loginProgress;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final CustomTextView downloadTask;

  @NonNull
  public final CustomTextView paintTask;

  @NonNull
  public final CustomTextView loginTask;

  @NonNull
  public final TextView howToButton;

  @NonNull
  public final InvitedTaskListEmptyLayoutBinding emptyState;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final FrameLayout taskListContainer;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView paintingTotal;

  @NonNull
  public final TextView inviteTotal;

  @NonNull
  public final TextView loginTotal;

  @NonNull
  public final AchieveRewardItemToolLayoutBinding rewardItem;

  public ActivityInvitedLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView freeCoinCountView,
      @NonNull TextView inviteCountView,
      @NonNull TextView freeCoinWeekView,
      @NonNull ImageView headerImage,
      @NonNull TextView inviteCodeText,
      @NonNull TextView inviteNowButton,
      @NonNull TextView copyButton,
      @NonNull TextView claimButton,
      @NonNull TextView paintingProgress,
      @NonNull TextView inviteProgress,
      @NonNull TextView loginProgress,
      @NonNull TextView closeButton,
      @NonNull CustomTextView downloadTask,
      @NonNull CustomTextView paintTask,
      @NonNull CustomTextView loginTask,
      @NonNull TextView howToButton,
      @NonNull InvitedTaskListEmptyLayoutBinding emptyState,
      @NonNull FrameLayout taskContainer,
      @NonNull FrameLayout taskListContainer,
      @NonNull RecyclerView taskRecycler,
      @NonNull TextView paintingTotal,
      @NonNull TextView inviteTotal,
      @NonNull TextView loginTotal,
      @NonNull AchieveRewardItemToolLayoutBinding rewardItem) {
    this.rootView = rootView;
    this.freeCoinCountView = freeCoinCountView;
    this.inviteCountView = inviteCountView;
    this.freeCoinWeekView = freeCoinWeekView;
    this.headerImage = headerImage;
    this.inviteCodeText = inviteCodeText;
    this.inviteNowButton = inviteNowButton;
    this.copyButton = copyButton;
    this.claimButton = claimButton;
    this.paintingProgress = paintingProgress;
    this.inviteProgress = inviteProgress;
    this.loginProgress = loginProgress;
    this.closeButton = closeButton;
    this.downloadTask = downloadTask;
    this.paintTask = paintTask;
    this.loginTask = loginTask;
    this.howToButton = howToButton;
    this.emptyState = emptyState;
    this.taskContainer = taskContainer;
    this.taskListContainer = taskListContainer;
    this.taskRecycler = taskRecycler;
    this.paintingTotal = paintingTotal;
    this.inviteTotal = inviteTotal;
    this.loginTotal = loginTotal;
    this.rewardItem = rewardItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.free_coin_count_view;
      TextView freeCoinCountView = ViewBindings.findChildViewById(rootView, id);
      if (freeCoinCountView == null) {
        break missingId;
      }

      id = R.id.invite_count_view;
      TextView inviteCountView = ViewBindings.findChildViewById(rootView, id);
      if (inviteCountView == null) {
        break missingId;
      }

      id = R.id.free_coin_week_view;
      TextView freeCoinWeekView = ViewBindings.findChildViewById(rootView, id);
      if (freeCoinWeekView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.invite_code_text;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.invite_now_button;
      TextView inviteNowButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteNowButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.claim_button;
      TextView claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.painting_progress;
      TextView paintingProgress = ViewBindings.findChildViewById(rootView, id);
      if (paintingProgress == null) {
        break missingId;
      }

      id = R.id.invite_progress;
      TextView inviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgress == null) {
        break missingId;
      }

      id = R.id.login_progress;
      TextView loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.download_task;
      CustomTextView downloadTask = ViewBindings.findChildViewById(rootView, id);
      if (downloadTask == null) {
        break missingId;
      }

      id = R.id.paint_task;
      CustomTextView paintTask = ViewBindings.findChildViewById(rootView, id);
      if (paintTask == null) {
        break missingId;
      }

      id = R.id.login_task;
      CustomTextView loginTask = ViewBindings.findChildViewById(rootView, id);
      if (loginTask == null) {
        break missingId;
      }

      id = R.id.how_to_button;
      TextView howToButton = ViewBindings.findChildViewById(rootView, id);
      if (howToButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      InvitedTaskListEmptyLayoutBinding binding_emptyState = InvitedTaskListEmptyLayoutBinding.bind(emptyState);

      id = R.id.task_container;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.task_list_container;
      FrameLayout taskListContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskListContainer == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.painting_total;
      TextView paintingTotal = ViewBindings.findChildViewById(rootView, id);
      if (paintingTotal == null) {
        break missingId;
      }

      id = R.id.invite_total;
      TextView inviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (inviteTotal == null) {
        break missingId;
      }

      id = R.id.login_total;
      TextView loginTotal = ViewBindings.findChildViewById(rootView, id);
      if (loginTotal == null) {
        break missingId;
      }

      id = R.id.reward_item;
      View rewardItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardItem == null) {
        break missingId;
      }
      AchieveRewardItemToolLayoutBinding binding_rewardItem = AchieveRewardItemToolLayoutBinding.bind(rewardItem);

      return new ActivityInvitedLayoutBinding((NestedScrollView) rootView, freeCoinCountView, inviteCountView, freeCoinWeekView, headerImage, inviteCodeText, inviteNowButton, copyButton, claimButton, paintingProgress, inviteProgress, loginProgress, closeButton, downloadTask, paintTask, loginTask, howToButton, binding_emptyState, taskContainer, taskListContainer, taskRecycler, paintingTotal, inviteTotal, loginTotal, binding_rewardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
