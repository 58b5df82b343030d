package app.model

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import com.melritor.compoent.NestedScrollViewState
import com.melritor.compoent.rememberNestedScrollViewState
import com.melritor.dao.data.DataBaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lk.CommunityItem
import lk.CreateItem
import lk.MostLikeItem
import lk.StudioItem

/**
 * Scroll and paging state for the Create screen. The pager states are passed in; each grid state
 * is made on first use (read through .value), so each grid keeps its own scroll position.
 */
@Stable
internal class CreateState(
    val scope: CoroutineScope,
    val nestedScrollViewState: NestedScrollViewState,
    val communityAndStudioPageState: PagerState,
    val communityPageState: PagerState,
    val mostLikePageState: PagerState,
    val studioPageState: PagerState,
    /** Height of the status bar above the screen. */
    val initialOffset: Dp
) {
    val forYouGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mostLikeAllGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mostLikeWeeklyGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val mostLikeMonthlyGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val followGridState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val studioInProgressState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val studioCompletedState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val studioPostState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }
    val studioLikeState = lazy(LazyThreadSafetyMode.NONE) { LazyGridState() }

    /** The scroll-to-top button: the shown grid goes back to its first item and the header opens again. */
    fun floatButtonCollapse(nestedScrollViewState: NestedScrollViewState, gridState: LazyGridState?) {
        scope.launch {
            gridState?.scrollToItem(0)
            nestedScrollViewState.offsetValue = 0f
        }
    }
}

/** Reading it with no provider above fails. */
internal val LocalCreateState = staticCompositionLocalOf<CreateState> {
    throw IllegalArgumentException("main global state is not init")
}

/** The Create screen's state, remembered; the top tab starts at the one saved last time. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun rememberCreateState(initialOffset: Dp): CreateState {
    val scope = rememberCoroutineScope()
    val userCommunityProperty = DataBaseManager.getInstance().userCommunityProperty
    val communityAndStudioPageState = rememberPagerState(userCommunityProperty?.createItemIndex ?: 0) { CreateItem.values().size }
    val nestedScrollViewState = rememberNestedScrollViewState()
    val communityPageState = rememberPagerState(CommunityItem.FOR_YOU.ordinal) { CommunityItem.values().size }
    val mostLikePageState = rememberPagerState(MostLikeItem.ALL.ordinal) { MostLikeItem.values().size }
    val studioPageState = rememberPagerState(StudioItem.IN_PROGRESS.ordinal) { StudioItem.values().size }
    return remember {
        CreateState(scope, nestedScrollViewState, communityAndStudioPageState, communityPageState,
            mostLikePageState, studioPageState, initialOffset)
    }
}
