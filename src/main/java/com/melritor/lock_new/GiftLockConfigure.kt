/*
 * Fills the reward dialog layout for a daily gift. It shows the premium popup, the title, the
 * watch and collect views, lists the rewards for the given ExtraDataEnum in the tool container,
 * and routes two views to close and one to watch.
 */
package com.melritor.lock_new

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.telbelix.vick.utils.UiUtils
import com.no.color.R
import com.melritor.MyApp
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding
import app.lock.ExtraDataEnum
import app.lock.LockXmlConfigureDialog
import lock_new.RewardLayoutHelper

@SuppressLint("InflateParams")
class GiftLockConfigure(
    private val mExtraDataEnum: ExtraDataEnum,
) :
    LockXmlConfigureDialog(R.layout.premium_tool_buy_congrats_new) {

    override fun bindContent(dialogHandleView: View, onWatchClick: () -> Unit, onCloseClick: () -> Unit) {
        val binding = PremiumToolBuyCongratsNewBinding.bind(dialogHandleView)
        binding.popupPremium.visibility = View.VISIBLE
        val title = binding.title
        (title.layoutParams as FrameLayout.LayoutParams).topMargin =
            MyApp.getContext().resources.getDimensionPixelSize(R.dimen.dialog_vip_reward_title_margin_top)
        title.setText(R.string.daily_gift)
        // The label is the localized string with x2 appended directly, so a string "Collect" would
        // show as "Collectx2".
        binding.dialogCollect.text = MyApp.getContext().getString(R.string.collect) + "x2"
        binding.dialogAdNew.visibility = View.VISIBLE
        binding.dailyGiftWatch.visibility = View.VISIBLE
        binding.collectTextContainer.visibility = View.VISIBLE

        (binding.dialogToolContainer.layoutParams as LinearLayout.LayoutParams).topMargin =
            UiUtils.dp2px(MyApp.getContext(), 13f)
        RewardLayoutHelper.showBundleRewards(mExtraDataEnum, binding.dialogToolContainer, false)
        // Both bonusClose and collectNew dismiss the dialog; only collectContainer starts the
        // watch flow.
        binding.bonusClose.bindCloseView(onCloseClick)
        binding.collectNew.bindCloseView(onCloseClick)
        binding.collectContainer.bindWatchOrTryAgainView(onWatchClick)
    }

}
