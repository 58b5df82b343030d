/*
 * Builds the new-member gift dialog from a fixed list of three rewards, laid out as rows. The
 * close and collect buttons both only dismiss it. The callback stored by setOnDismiss runs from
 * onDestroy, before the superclass teardown.
 */
package com.melritor.ui.dialog

import com.no.color.R
import android.app.Dialog
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import com.melritor.base.BaseDialogFragment
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding
import app.common.DialogHelper
import app.resources.PremiumUtils
import lock_new.RewardLayoutHelper
import app.util3.DebugLog
import app.view.ClickListenerDelegate
import app.view.PressScaleTouchListener

/**
 * 新会员礼包弹窗：展示奖励道具，销毁时执行 [setOnDismiss] 设置的回调。
 */
class NewVipGiftDialog : BaseDialogFragment() {

    /**
     * Defaults to a no-op so onDestroy can call it even when setOnDismiss was never called.
     */
    private var dismissAction: (() -> Unit) = {}

    fun setOnDismiss(action: () -> Unit) {
        dismissAction = action
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.arguments
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.arguments
    }

    override fun onDestroy() {
        // Runs on fragment destruction rather than on a button press, so it also runs when the
        // fragment is destroyed for any other reason, and always before super.onDestroy.
        dismissAction()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DebugLog.logWithTag("dev", "NewVipGiftDialog show")
        // Each early return in this method falls back to the superclass's default dialog, which
        // has none of the reward layout.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val dialog = DialogHelper.createRatioWidthDialog(
            context,
            R.layout.premium_tool_buy_congrats_new,
            android.R.color.transparent,
            312f
        )

        val customView = dialog.customView ?: return super.onCreateDialog(savedInstanceState)

        // Without fragment arguments no reward view is built, even though nothing inside arguments
        // is read.
        arguments ?: return super.onCreateDialog(savedInstanceState)
        // Each pair is (count, drawable) in that order, so the first row shows 20 with the bomb
        // image; the order of the adds sets the row order.
        val rewards = arrayListOf<Pair<Int, Int>>() // (数量, drawableRes)
        rewards.add(Pair(20, R.drawable.img_common_bomb))
        rewards.add(Pair(20, R.drawable.img_common_bucket))
        rewards.add(Pair(10, R.drawable.img_common_wand))

        val binding = PremiumToolBuyCongratsNewBinding.bind(customView)

        // 关闭按钮
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // 领取按钮文案
        binding.collectText.setText(R.string.collect)
        binding.hiddenView.visibility = View.GONE

        // 领取按钮：按下缩放
        binding.collectBtn.setOnTouchListener(PressScaleTouchListener().apply { pressedScale = 0.96f })
        // Collect behaves the same as close: the delegate wraps the click, which only dismisses.
        binding.collectBtn.setOnClickListener(ClickListenerDelegate {
            dismiss()
        })

        // 标题顶部间距
        (binding.titleText.layoutParams as FrameLayout.LayoutParams).topMargin =
            PremiumUtils.application.resources.getDimensionPixelSize(R.dimen.dialog_vip_reward_title_margin_top)

        // 标题
        binding.titleText.setText(R.string.category_bonus)

        // 动态生成奖励行
        val background = R.drawable.dialog_reward_tool_circle_bg
        // Rows are generated inside rewardContainer from the rewards list, each on the shared
        // circular background.
        RewardLayoutHelper.layoutRewardRows(
            binding.rewardContainer,
            rewards,
            background,
            false
        )

        return dialog
    }


}
