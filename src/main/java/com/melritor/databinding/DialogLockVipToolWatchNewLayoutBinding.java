/*
 * Inflates or attaches the dialog_lock_vip_tool_watch_new_layout resource and wraps its views in
 * one object with a field per view. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and binds the nested reward-tool include through
 * DialogRewardToolLayoutBinding.bind. Only then does it call the constructor. If any lookup fails,
 * bind throws a NullPointerException naming the missing id, so bind never returns an object
 * holding a null view. getRoot returns the same FrameLayout that was passed in as the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLockVipToolWatchNewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView bottomCount;

  @NonNull
  public final CustomTextView bottomPrice;

  @NonNull
  public final FrameLayout buyPremium;

  @NonNull
  public final ImageView close;

  /**
   * Holds a separate binding for the included reward-tool layout rather than a raw View, so the
   * include's own children are reached through that object's fields.
   */
  @NonNull
  public final DialogRewardToolLayoutBinding dialogRewardToolLayout;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout toolContainer;

  @NonNull
  public final FrameLayout watchContainer;

  @NonNull
  public final ImageView watchVipTool;

  /**
   * Only stores references and does no lookups, so views passed in directly must already come from
   * the same inflated hierarchy.
   */
  public DialogLockVipToolWatchNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView bottomCount, @NonNull CustomTextView bottomPrice,
      @NonNull FrameLayout buyPremium, @NonNull ImageView close,
      @NonNull DialogRewardToolLayoutBinding dialogRewardToolLayout,
      @NonNull CustomTextView title, @NonNull FrameLayout toolContainer,
      @NonNull FrameLayout watchContainer, @NonNull ImageView watchVipTool) {
    this.rootView = rootView;
    this.bottomCount = bottomCount;
    this.bottomPrice = bottomPrice;
    this.buyPremium = buyPremium;
    this.close = close;
    this.dialogRewardToolLayout = dialogRewardToolLayout;
    this.title = title;
    this.toolContainer = toolContainer;
    this.watchContainer = watchContainer;
    this.watchVipTool = watchVipTool;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockVipToolWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVipToolWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the new root. The view is added to
    // parent afterwards only when attachToParent is true, and then parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_lock_vip_tool_watch_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockVipToolWatchNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error path after it. id is set
    // before each lookup, so on a break it holds the id that was not found.
    missingId: {
      id = R.id.bottom_count;
      CustomTextView bottomCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomCount == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      CustomTextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.buy_premium;
      FrameLayout buyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buyPremium == null) {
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
      // Runs only after the include's root was found, so the nested bind then checks the include's
      // own children and can throw for one of them.
      DialogRewardToolLayoutBinding binding_dialogRewardToolLayout = DialogRewardToolLayoutBinding.bind(dialogRewardToolLayout);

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

      id = R.id.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      id = R.id.watch_vip_tool;
      ImageView watchVipTool = ViewBindings.findChildViewById(rootView, id);
      if (watchVipTool == null) {
        break missingId;
      }

      return new DialogLockVipToolWatchNewLayoutBinding((FrameLayout) rootView, bottomCount,
          bottomPrice, buyPremium, close, binding_dialogRewardToolLayout, title, toolContainer,
          watchContainer, watchVipTool);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
