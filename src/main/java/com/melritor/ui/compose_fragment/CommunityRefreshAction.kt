/*
 * Callback that logs a debug tag, then asks the fragment's view model, if there is one, to load
 * the stored community page and page size with the flag true.
 */
package com.melritor.ui.compose_fragment

import app.util3.DebugLog

internal class CommunityRefreshAction(
    private val fragment: NewCreateFragment,
    private val page: Int,
    private val pageSize: Int,
) : () -> Unit {
    override fun invoke() {
        DebugLog.logWithTag("dev", "onCommunityRefresh")
        fragment.viewModel?.loadCommunity(page, pageSize, true)
    }
}
