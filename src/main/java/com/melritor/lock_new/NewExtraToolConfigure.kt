/*
 * Free-tool dialog whose allowsWatchAd always returns false. bindContent wires only the close and
 * watch buttons, with no premium button or VIP container handling.
 */
package com.melritor.lock_new

import android.view.View

import com.no.color.R
import com.melritor.databinding.DialogToolFreeWatchNewLayoutBinding
import app.lock.LockXmlConfigureDialog

class NewExtraToolConfigure: LockXmlConfigureDialog(R.layout.dialog_tool_free_watch_new_layout) {
    override fun allowsWatchAd(): Boolean {
        return false
    }

    override fun bindContent(
        root: View,
        onWatch: () -> Unit,
        onClose: () -> Unit
    ) {
        val lockToolLayoutBinding =
            DialogToolFreeWatchNewLayoutBinding.bind(root)
        // Close and watch use the same helpers as the edit dialogs, so their click behaviour
        // matches.
        lockToolLayoutBinding.close.bindCloseView(onClose)
        lockToolLayoutBinding.watchContainer.bindWatchOrTryAgainView(onWatch)
    }
}
