/*
 * Binds the views of the dialog_lock_non_vip_tool_watch_new_layout resource to typed final fields,
 * so callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the nested reward-tool
 * include in its own binding, and passes the found views to the constructor. The object holds no
 * other state: its fields are fixed at construction, and getRoot returns the top ConstraintLayout.
 * A layout that lacks any required id makes bind throw instead of returning a partly filled
 * binding.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLockNonVipToolWatchNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bottomTitle;

  @NonNull
  public final ImageView close;

  /**
   * This is a binding for the included reward-tool sub-layout rather than a raw View. It is built
   * by DialogRewardToolLayoutBinding.bind during this class's bind, so that layout's own required
   * ids are checked at the same time.
   */
  @NonNull
  public final DialogRewardToolLayoutBinding dialogRewardToolLayout;

  @NonNull
  public final FrameLayout goPremium;

  @NonNull
  public final ImageView ivAdFlag;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolContainer;

  @NonNull
  public final CustomTextView tvRemainingToday;

  @NonNull
  public final CustomTextView tvWatchVideo;

  @NonNull
  public final FrameLayout vipAllContainer;

  @NonNull
  public final FrameLayout watchContainer;

  /**
   * Stores the views exactly as given and does no lookup or checking of its own, so direct callers
   * must pass views taken from the matching layout.
   */
  public DialogLockNonVipToolWatchNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bottomTitle, @NonNull ImageView close,
      @NonNull DialogRewardToolLayoutBinding dialogRewardToolLayout,
      @NonNull FrameLayout goPremium, @NonNull ImageView ivAdFlag, @NonNull CustomTextView title,
      @NonNull FrameLayout toolContainer, @NonNull CustomTextView tvRemainingToday,
      @NonNull CustomTextView tvWatchVideo, @NonNull FrameLayout vipAllContainer,
      @NonNull FrameLayout watchContainer) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.close = close;
    this.dialogRewardToolLayout = dialogRewardToolLayout;
    this.goPremium = goPremium;
    this.ivAdFlag = ivAdFlag;
    this.title = title;
    this.toolContainer = toolContainer;
    this.tvRemainingToday = tvRemainingToday;
    this.tvWatchVideo = tvWatchVideo;
    this.vipAllContainer = vipAllContainer;
    this.watchContainer = watchContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockNonVipToolWatchNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockNonVipToolWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the root is added with addView
    // afterwards. The parent still supplies layout params during inflation, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lock_non_vip_tool_watch_new_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockNonVipToolWatchNewLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. When a lookup fails and control breaks out of the
    // labeled block, it therefore names exactly the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if
    // bottom_title is found but clTopContent is not, the block breaks with id set to
    // R.id.clTopContent, and the later views are never searched.
    missingId: {
      id = R.id.bottom_title;
      CustomTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      // clTopContent, ivBottomButtonIcon, spaceBottomTop and tvPremium must exist but are not kept
      // in fields; their only effect is to make bind fail if the layout drops them.
      id = R.id.clTopContent;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_reward_tool_layout;
      View dialogRewardToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardToolLayout == null) {
        break missingId;
      }
      // The include's root view gets its own binding type. A missing id inside the include makes
      // that inner bind throw its own exception.
      DialogRewardToolLayoutBinding binding_dialogRewardToolLayout = DialogRewardToolLayoutBinding.bind(dialogRewardToolLayout);

      id = R.id.go_premium;
      FrameLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.ivAdFlag;
      ImageView ivAdFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFlag == null) {
        break missingId;
      }

      id = R.id.ivBottomButtonIcon;
      ImageView ivBottomButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomButtonIcon == null) {
        break missingId;
      }

      id = R.id.spaceBottomTop;
      Space spaceBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomTop == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolContainer;
      FrameLayout toolContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContainer == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      CustomTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvRemainingToday;
      CustomTextView tvRemainingToday = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingToday == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      CustomTextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      id = R.id.vipAllContainer;
      FrameLayout vipAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipAllContainer == null) {
        break missingId;
      }

      id = R.id.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new DialogLockNonVipToolWatchNewLayoutBinding((ConstraintLayout) rootView, bottomTitle,
          close, binding_dialogRewardToolLayout, goPremium, ivAdFlag, title, toolContainer,
          tvRemainingToday, tvWatchVideo, vipAllContainer, watchContainer);
    }
    // Reached only by breaking out of the labeled block. getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
