/*
 * Suspends while the pager moves instantly, without animation, to the given page.
 */
package lk

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToTab(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
