/*
 * Configures a lock dialog from its XML layout, binding the close view to the close action and the
 * watch container to the watch action.
 */
package com.melritor.lock_new

import android.annotation.SuppressLint
import android.view.View

import com.no.color.R
import com.melritor.databinding.DialogWaterMarkRemoveWatchLayoutBinding
import app.lock.LockXmlConfigureDialog

@SuppressLint("InflateParams")
class CnWaterMarkWatchConfigure(private val isHiddenNavigation: Boolean) :
    LockXmlConfigureDialog(R.layout.dialog_water_mark_remove_watch_layout) {

    /**
     * The constructor flag is returned as is, so whoever creates this decides whether it counts as
     * a watch-ad dialog.
     */
    override fun isWatchAdDialog(): Boolean {
        return isHiddenNavigation
    }

    override fun bindContent(dialogHandleView: View, onWatchClick: () -> Unit, onCloseClick: () -> Unit) {
        val binding = DialogWaterMarkRemoveWatchLayoutBinding.bind(dialogHandleView)
        binding.close.bindCloseView(onCloseClick)
        binding.watchContainer.bindWatchOrTryAgainView(onWatchClick)
    }

}
