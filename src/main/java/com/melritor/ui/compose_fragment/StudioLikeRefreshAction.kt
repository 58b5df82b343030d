/*
 * Callback that logs a debug tag, cancels the view model's studioLikeJob through JobUtils, then
 * reloads the studio pager's current page with the flag true. It does nothing when there is no
 * view model.
 */
package com.melritor.ui.compose_fragment

import jobs.JobUtils
import app.model.CreateState
import app.util3.DebugLog

internal class StudioLikeRefreshAction(
    private val fragment: NewCreateFragment,
    private val state: CreateState,
) : () -> Unit {
    override fun invoke() {
        DebugLog.logWithTag("dev", "onStudioLikeRefresh")
        fragment.viewModel?.run {
            JobUtils.cancel(studioLikeJob)
            loadStudioPage(state.studioPageState.currentPage, true)
        }
    }
}
