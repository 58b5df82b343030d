/*
 * Dialog content for unlocking a single edit tool, on the same layout as the change-colour dialog.
 * The icon, count and title come from showToolUi for the given ExtraDataEnum, and values it does
 * not handle keep the layout's defaults.
 */
package com.melritor.lock_new

import android.view.View

import com.no.color.R
import com.melritor.databinding.DialogLockNonVipToolWatchNewLayoutBinding
import app.lock.ExtraDataEnum
import app.adsmanager.CommonAdUmManager

class NewEditColorWatchConfigure(private val extraData: ExtraDataEnum):
    NewEditConfigure(R.layout.dialog_lock_non_vip_tool_watch_new_layout) {

    override fun bindContent(
        root: View,
        onWatch: () -> Unit,
        onClose: () -> Unit
    ) {
        val toolWatchLayout = DialogLockNonVipToolWatchNewLayoutBinding.bind(root)

        // The title view is passed in so that showToolUi can set the tool-specific loading title.
        toolWatchLayout.dialogRewardToolLayout.showToolUi(extraData, toolWatchLayout.title)

        toolWatchLayout.close.bindCloseView(onClose)
        toolWatchLayout.watchContainer.bindWatchOrTryAgainView(onWatch)
        toolWatchLayout.goPremium.bindGoPremiumView(onClose)


        CommonAdUmManager.getInstance().viewGone(toolWatchLayout.vipAllContainer)
        if(CommonAdUmManager.getInstance().isHuaWeiModule) {
            toolWatchLayout.vipAllContainer.visibility = View.GONE
        }

    }
}
