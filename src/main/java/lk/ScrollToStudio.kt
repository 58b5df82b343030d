/*
 * Moves the pager instantly, without animation, to the page indexed by the STUDIO ordinal of
 * CreateItem.
 */
package lk

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToStudio(pagerState: PagerState) {
    // The target depends on CreateItem's declaration order, so reordering that enum changes which
    // page opens.
    pagerState.scrollToPage(CreateItem.STUDIO.ordinal)
}
