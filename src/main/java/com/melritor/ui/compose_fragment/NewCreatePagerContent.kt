/*
 * Composable wrapper that draws a horizontal pager on the state's communityAndStudioPageState.
 * Each page index is rendered by PagerPageContent, together with the fragment and the top inset.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import app.model.CreateState

internal class NewCreatePagerContent(
    private val state: CreateState,
    private val fragment: NewCreateFragment,
    private val topInset: Float,
) {
    @Composable
    fun invoke() {
        HorizontalPager(
            state = state.communityAndStudioPageState,
            pageContent = { page -> PagerPageContent(page, fragment, topInset) },
        )
    }
}
