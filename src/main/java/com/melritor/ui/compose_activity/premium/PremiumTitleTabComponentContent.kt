/*
 * Recomposes PremiumTitleTabComponent with the same scope, pagerState and onClick that this object
 * was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.melritor.ui.compose_activity.premium

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

// Restarts the title tab component on recomposition with the caller's changed flags
private class PremiumTitleTabComponentContent(
    private val changed: Int,
    private val pagerState: PagerState,
    private val onClick: () -> Unit,
    private val scope: CoroutineScope
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags argument is unused; only the stored changed value is passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of changed before updateChangedFlags adjusts it.
        PremiumTitleTabComponent(scope, pagerState, onClick, composer, updateChangedFlags(changed or 1))
    }
}
