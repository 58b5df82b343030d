/*
 * Gives the pager's scroll position as a pixel x value.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

private class PremiumTitleTabOffsetX(
    private val pagerState: PagerState,
    private val pageWidth: Float
) : Function0<Int> {
    /**
     * Page 1 at fraction 0.25 with width 400 gives 500; page 2 at -0.5 gives 600.
     */
    override fun invoke(): Int =
        ((pagerState.currentPage + pagerState.currentPageOffsetFraction) * pageWidth).roundToInt()
}
