package com.melritor.ui.compose_fragment

import util.AppLogger

internal class CommunityRefreshAction(
    private val fragment: NewCreateFragment,
    private val page: Int,
    private val pageSize: Int,
) : () -> Unit {
    /**
     * page and pageSize are fixed when built, so every refresh reloads the same page.
     */
    override fun invoke() {
        AppLogger.d("dev", "onCommunityRefresh")
        fragment.viewModel?.loadCommunity(page, pageSize, true)
    }
}
