/*
 * Animates pagerState to the stored page when invoked.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PremiumTitleTabScrollAction(
    private val page: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        // animateScrollToPage suspends, so it runs in a new coroutine in scope and invoke returns
        // before the animation ends.
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }
}
