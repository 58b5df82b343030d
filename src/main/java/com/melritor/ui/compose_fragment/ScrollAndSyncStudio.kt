/*
 * Sends the user to the studio POST tab, shows an under-review toast when unfinished items exist,
 * then syncs the cached user profile.
 */
package com.melritor.ui.compose_fragment

import app.model.CreateState
import app.model.DataLoadStatus
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateViewModel
import lk.CreateItem
import lk.StudioItem
import app.billing2.ToastUtils
import app.resources.PremiumUtils
import com.no.color.R

internal suspend fun scrollAndSyncStudio(
    viewModel: CreateViewModel,
    state: CreateState
) {
    // This needs a positive unfinished count and a POST status other than UN_INIT. A missing POST
    // entry yields null, which also passes.
    if (viewModel.unfinishedCount.intValue > 0 && viewModel.studioLoadStatus[StudioItem.POST.ordinal]?.value != DataLoadStatus.UN_INIT) {
        // The main pager moves to studio before the studio pager selects its POST tab.
        state.communityAndStudioPageState.scrollToPage(CreateItem.STUDIO.ordinal)
        state.studioPageState.scrollToPage(StudioItem.POST.ordinal)
        ToastUtils.showShortToast(PremiumUtils.application, viewModel.context.getString(R.string.community_under_review))

        // Sync the current user profile
        BaseLoginPresenter.loadCachedProfile()?.let { profile ->
            viewModel.syncUserProfile(profile, isPull = true)
        }
    }
}
