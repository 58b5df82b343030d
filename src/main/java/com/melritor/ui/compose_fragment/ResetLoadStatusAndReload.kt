/*
 * Resets the load status of the studio and community tabs while search text is set, then reloads
 * the tab on screen. Each of the seven known keys in the view model's two status maps is set back
 * to UN_INIT, or created as UN_INIT if absent. The pager states are only read to choose the loader
 * and its page indexes.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import app.model.DataLoadStatus
import app.util3.DebugLog
import com.melritor.viewModel.CreateViewModel
import lk.CommunityItem
import lk.CreateItem
import lk.StudioItem

internal suspend fun resetLoadStatusAndReload(
    viewModel: CreateViewModel,
    mainPagerState: PagerState,
    communityPagerState: PagerState,
    communityFilterPagerState: PagerState,
    studioPagerState: PagerState,
) {
    // With empty search text nothing is reset or loaded.
    if (viewModel.searchText.value.isNotEmpty()) {
        DebugLog.log("initCommunityLoadDataStatusMap=================================================")

        // This becomes true only when an entry already existed and was reset. Newly created
        // entries do not count, so with empty maps all seven keys are created but no load follows.
        var needLoad = false

        // Reset studio load status
        val studioMap = viewModel.studioLoadStatus
        // Studio statuses are keyed by the StudioItem ordinal as an Int, while the community
        // statuses below use String keys.
        val studioState = studioMap[StudioItem.LIKE.ordinal]
        // The reset sits on the left of the or, so it always runs. Written as needLoad || (...),
        // short-circuiting would skip resetting every entry after the first existing one.
        needLoad = (studioState != null && run {
            studioState.value = DataLoadStatus.UN_INIT
            true
        }) || needLoad
        // An absent key gets a fresh UN_INIT state, so later lookups find an entry.
        if (studioMap[StudioItem.LIKE.ordinal] == null) {
            studioMap[StudioItem.LIKE.ordinal] = mutableStateOf(DataLoadStatus.UN_INIT)
        }

        val studioState2 = studioMap[StudioItem.POST.ordinal]
        needLoad = (studioState2 != null && run {
            studioState2.value = DataLoadStatus.UN_INIT
            true
        }) || needLoad
        if (studioMap[StudioItem.POST.ordinal] == null) {
            studioMap[StudioItem.POST.ordinal] = mutableStateOf(DataLoadStatus.UN_INIT)
        }

        // Reset community load status
        val communityMap = viewModel.communityLoadStatus
        // Community keys combine tab ordinals turned into strings with the three MOST_LIKE key
        // constants of CreateViewModel.
        val cs1 = communityMap[CommunityItem.FOR_YOU.ordinal.toString()]
        needLoad = (cs1 != null && run {
            cs1.value = DataLoadStatus.UN_INIT
            true
        }) || needLoad
        if (communityMap[CommunityItem.FOR_YOU.ordinal.toString()] == null) {
            communityMap[CommunityItem.FOR_YOU.ordinal.toString()] = mutableStateOf(DataLoadStatus.UN_INIT)
        }

        val cs2 = communityMap[CreateViewModel.MOST_LIKE_ALL_KEY]
        needLoad = (cs2 != null && run {
            cs2.value = DataLoadStatus.UN_INIT
            true
        }) || needLoad
        if (communityMap[CreateViewModel.MOST_LIKE_ALL_KEY] == null) {
            communityMap[CreateViewModel.MOST_LIKE_ALL_KEY] = mutableStateOf(DataLoadStatus.UN_INIT)
        }

        val cs3 = communityMap[CreateViewModel.MOST_LIKE_WEEK_KEY]
        needLoad = (cs3 != null && run {
            cs3.value = DataLoadStatus.UN_INIT
            true
        }) || needLoad
        if (communityMap[CreateViewModel.MOST_LIKE_WEEK_KEY] == null) {
            communityMap[CreateViewModel.MOST_LIKE_WEEK_KEY] = mutableStateOf(DataLoadStatus.UN_INIT)
        }

        val cs4 = communityMap[CreateViewModel.MOST_LIKE_MONTH_KEY]
        needLoad = (cs4 != null && run {
            cs4.value = DataLoadStatus.UN_INIT
            true
        }) || needLoad
        if (communityMap[CreateViewModel.MOST_LIKE_MONTH_KEY] == null) {
            communityMap[CreateViewModel.MOST_LIKE_MONTH_KEY] = mutableStateOf(DataLoadStatus.UN_INIT)
        }

        val cs5 = communityMap[CommunityItem.FOLLOW.ordinal.toString()]
        needLoad = (cs5 != null && run {
            cs5.value = DataLoadStatus.UN_INIT
            true
        }) || needLoad
        if (communityMap[CommunityItem.FOLLOW.ordinal.toString()] == null) {
            communityMap[CommunityItem.FOLLOW.ordinal.toString()] = mutableStateOf(DataLoadStatus.UN_INIT)
        }

        // Reload current pager data
        if (needLoad) {
            // Only the tab the main pager currently shows is reloaded here; the other tab is only
            // reset.
            if (mainPagerState.currentPage == CreateItem.COMMUNITY.ordinal) {
                DebugLog.log("initCommunityLoadDataStatusMap loadCommunityData")
                // The community tab and its filter sub-tab are passed as page and subPage.
                viewModel.loadCommunityData(
                    page = communityPagerState.currentPage,
                    subPage = communityFilterPagerState.currentPage,
                    isPull = false
                )
            } else if (mainPagerState.currentPage == CreateItem.STUDIO.ordinal) {
                // Studio tabs other than POST and LIKE had no status reset here, so they are not
                // reloaded.
                if (studioPagerState.currentPage == StudioItem.POST.ordinal || studioPagerState.currentPage == StudioItem.LIKE.ordinal) {
                    viewModel.loadStudioData(
                        page = studioPagerState.currentPage,
                        isPull = false
                    )
                }
            }
        }
    }
}
