/*
 * Shows a congratulations dialog after a tool purchase or reward and credits the tools to the
 * database. The purchase id arrives in the "data" argument set by newInstance. onCreateDialog maps
 * that id to one tool's count and icon, doubles the count for VIP users, and credits it only on a
 * fresh creation. The resulting amount is shown as one reward row. The id is written back to the
 * arguments on save and on view teardown, and every dismissal posts a "COLOR_TOOL_REWARDS" event.
 */
package com.melritor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding;
import com.obdatra.app.lib.promote.Analytics;
import app.resources.PremiumUtils;
import com.gardebex.free_diy.view.EventMessage;
import com.gardebex.free_diy.view.ScaleTouchListener;
import app.common.DialogHelper;
import lock_new.RewardLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class PremiumBuyResultDialog extends BaseDialogFragment {
  public static final int rewardType;
  static {
    rewardType = 0;
  }

  public String purchaseId;

  /**
   * Storing the id in the fragment arguments lets it be read again when the dialog is recreated.
   */
  public static PremiumBuyResultDialog newInstance(String data) {
    PremiumBuyResultDialog dialog = new PremiumBuyResultDialog();
    Bundle args = new Bundle();
    args.putString("data", data);
    dialog.setArguments(args);
    return dialog;
  }

  @NonNull
  @Override
  public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Context context = getContext();
    // If there is no context, or below if the custom view or arguments are missing, the base
    // dialog is returned and no tools are credited.
    if (context == null) {
      return super.onCreateDialog(savedInstanceState);
    }
    MaterialDialog dialog = DialogHelper.createRatioWidthDialog(context,
        R.layout.premium_tool_buy_congrats_new, android.R.color.transparent, 312);
    View customView = dialog.getCustomView();
    BaseBundle args = getArguments();
    if (customView == null || args == null) {
      return super.onCreateDialog(savedInstanceState);
    }
    PremiumToolBuyCongratsNewBinding binding = PremiumToolBuyCongratsNewBinding.bind(customView);
    binding.close.setOnClickListener(v -> dismiss());
    binding.collectText.setText(R.string.collect);
    binding.secondaryButton.setVisibility(View.GONE);
    View collectButton = binding.collectButton;
    // Scales the button down slightly while pressed
    ScaleTouchListener touchListener = new ScaleTouchListener();
    touchListener.scale = 0.96F;
    collectButton.setOnTouchListener(touchListener);
    collectButton.setOnClickListener(v -> dismiss());

    binding.title.setText(R.string.congrats);
    // Integer.MAX_VALUE marks a tool the purchase does not grant. Each matched id sets exactly one
    // of the three counts plus its icon. An id that matches no case leaves all three counts at
    // MAX_VALUE and iconRes at 0.
    int bucketCount = Integer.MAX_VALUE, wandCount = Integer.MAX_VALUE,
        bombCount = Integer.MAX_VALUE, iconRes = 0;
    purchaseId = args.getString("data");
    switch (purchaseId) {
      case "wand_28":
        wandCount = 28;
        iconRes = R.drawable.my_artwork_wand;
        break;
      case "wand_36":
        wandCount = 36;
        iconRes = R.drawable.my_artwork_wand;
        break;
      case "wand_54":
        wandCount = 54;
        iconRes = R.drawable.my_artwork_wand;
        break;
      case "wand_85":
        wandCount = 85;
        iconRes = R.drawable.my_artwork_wand;
        break;
      case "wand_20":
        wandCount = 20;
        iconRes = R.drawable.my_artwork_wand;
        break;
      case "wand_package_medium":
        wandCount = 13;
        iconRes = R.drawable.my_artwork_wand;
        break;
      case "wand_package_id":
        // Only the three regular package ids log a success event here.
        Analytics.logEvent("premium_tool_success","wand_regular");
        wandCount = 5;
        iconRes = R.drawable.my_artwork_wand;
        break;
      case "wand_ad":
        wandCount = 1;
        iconRes = R.drawable.my_artwork_wand;
        break;

      case "bucket_ad":
        bucketCount = 3;
        iconRes = R.drawable.my_artwork_bucket;
        break;
      case "bucket_package_id":
        Analytics.logEvent("premium_tool_success","bucket_regular");
        bucketCount = 10;
        iconRes = R.drawable.my_artwork_bucket;
        break;
      case "bucket_package_medium":
        bucketCount = 25;
        iconRes = R.drawable.my_artwork_bucket;
        break;

      case "bomb_package_id":
        Analytics.logEvent("premium_tool_success","bomb_regular");
        bombCount = 10;
        iconRes = R.drawable.my_artwork_bomb;
        break;
      case "bomb_package_medium":
        bombCount = 25;
        iconRes = R.drawable.my_artwork_bomb;
        break;
      case "bomb_ad":
        bombCount = 3;
        iconRes = R.drawable.my_artwork_bomb;
        break;

      default:
        break;
    }

    // Non-VIP users lose the badge and get a different title margin. VIP users get double the
    // granted count, so "bucket_package_id" gives 20 buckets instead of 10. The MAX_VALUE checks
    // keep the markers from being doubled, which would overflow to -2.
    if (!PremiumUtils.isVip()) {
      binding.vipBadge.setVisibility(View.GONE);
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.title.getLayoutParams();
      int topMargin = PremiumUtils.context.getResources()
          .getDimensionPixelSize(R.dimen.dialog_no_vip_reward_title_margin_top);
      layoutParams.topMargin = topMargin;
      binding.title.setLayoutParams(layoutParams);
    } else {
      if (bombCount != Integer.MAX_VALUE) {
        bombCount *= 2;
      }
      if (wandCount != Integer.MAX_VALUE) {
        wandCount *= 2;
      }
      if (bucketCount != Integer.MAX_VALUE) {
        bucketCount *= 2;
      }
      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) binding.title.getLayoutParams();
      layoutParams.topMargin = PremiumUtils.context.getResources()
          .getDimensionPixelSize(R.dimen.dialog_vip_reward_title_margin_top);
      binding.title.setLayoutParams(layoutParams);
    }
    // toolPlus receives all three values, including the MAX_VALUE markers for tools not granted.
    // A recreated dialog does not credit again.
    if (savedInstanceState == null) {
      DataBaseManager.getInstance().toolPlus(bombCount, bucketCount, wandCount);
    }
    // Only the granted count is below MAX_VALUE, so the minimum picks it. For a VIP user,
    // "wand_28" gives 56, shown with the wand icon.
    int count = Math.min(wandCount, Math.min(bombCount, bucketCount));
    ArrayList<Pair<Integer, Integer>> rewards = new ArrayList<>();
    rewards.add(new Pair<>(count, iconRes));
    RewardLayoutHelper.layoutRewardRows(binding.rewardContainer, rewards, R.drawable.dialog_reward_tool_circle_bg, false);

    return dialog;
  }

  @Override
  public final void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // Posted whichever button closed the dialog, after the base dismissal handling.
    EventBusManager.Companion.getInstance().post(new EventMessage("COLOR_TOOL_REWARDS", null));
  }

  @Override
  public final void onSaveInstanceState(@NonNull Bundle outState) {
    // Writing purchaseId back into the arguments means a recreated dialog reads the same id in
    // onCreateDialog.
    super.onSaveInstanceState(outState);
    BaseBundle bundle = getArguments();
    if (bundle != null) {
      bundle.putString("data", purchaseId);
    }
  }

  @Override
  public final void onDestroyView() {
    // Repeats the write-back from onSaveInstanceState, so the arguments hold the id even when the
    // view is torn down without a state save.
    super.onDestroyView();
    BaseBundle bundle = getArguments();
    if (bundle != null) {
      bundle.putString("data", purchaseId);
    }
  }
}
