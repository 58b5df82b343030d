/*
 * Needs no ad, always reports the watch as skipped and draws no Compose content.
 */
package com.melritor.lock_new

import androidx.compose.runtime.Composable
import com.melritor.lock_new.base.WatchConfigure

class NoWatchConfigure : WatchConfigure() {

    private val skipWatch = true

    override fun isAdRequired(): Boolean {
        return false
    }

    override fun isWatchSkipped(): Boolean {
        return skipWatch
    }

    /**
     * Neither callback is ever invoked here.
     */
    @Composable
    override fun initWatchCompose(onWatch: () -> Unit, onSkip: (() -> Unit)?) {

    }
}
