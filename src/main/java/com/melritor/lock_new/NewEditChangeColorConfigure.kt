/*
 * Dialog content for unlocking colour change, built on the shared non-VIP tool-watch layout.
 * bindContent sets fixed title texts and wires the close, watch and premium buttons. It shows the
 * change-colour icon with the count hidden and hides the VIP container. The once-only ad
 * permission is inherited from NewEditConfigure.
 */
package com.melritor.lock_new

import android.view.View

import com.no.color.R
import com.melritor.databinding.DialogLockNonVipToolWatchNewLayoutBinding
import app.adsmanager.CommonAdUmManager

class NewEditChangeColorConfigure:
    NewEditConfigure(R.layout.dialog_lock_non_vip_tool_watch_new_layout) {

    override fun bindContent(
        root: View,
        onWatch: () -> Unit,
        onClose: () -> Unit
    ) {
        val toolWatchLayout = DialogLockNonVipToolWatchNewLayoutBinding.bind(root)
        toolWatchLayout.title.setText(R.string.use_free)
        toolWatchLayout.bottomTitle.setText(R.string.privileged_title_3)
        toolWatchLayout.close.bindCloseView(onClose)
        toolWatchLayout.watchContainer.bindWatchOrTryAgainView(onWatch)
        toolWatchLayout.goPremium.bindGoPremiumView(onClose)


        toolWatchLayout.dialogRewardToolLayout.changeToolContainerSize()
        // Only the icon is shown here, with no quantity under it.
        toolWatchLayout.dialogRewardToolLayout.dialogRewardCount.visibility = View.GONE
        toolWatchLayout.dialogRewardToolLayout.dialogRewardTool.setImageResource(R.drawable.dialog_lock_tool_change_color)


        CommonAdUmManager.getInstance().viewGone(toolWatchLayout.vipAllContainer)
        // Huawei-module builds force the container to GONE here, whatever viewGone did before.
        if(CommonAdUmManager.getInstance().isHuaWeiModule) {
            toolWatchLayout.vipAllContainer.visibility = View.GONE
        }

    }
}
