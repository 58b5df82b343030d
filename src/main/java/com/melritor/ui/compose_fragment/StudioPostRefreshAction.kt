/*
 * Callback that logs a debug tag, cancels the view model's studioPostJob through JobUtils, then
 * reloads the studio pager's current page with the flag true. It does nothing when there is no
 * view model.
 */
package com.melritor.ui.compose_fragment

import jobs.JobUtils
import app.model.CreateState
import app.util3.DebugLog

internal class StudioPostRefreshAction(
    private val fragment: NewCreateFragment,
    private val state: CreateState,
) : () -> Unit {
    override fun invoke() {
        DebugLog.logWithTag("dev", "onStudioPostRefresh")
        fragment.viewModel?.run {
            JobUtils.cancel(studioPostJob)
            loadStudioPage(state.studioPageState.currentPage, true)
        }
    }
}
