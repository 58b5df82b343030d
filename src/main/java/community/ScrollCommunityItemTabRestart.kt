/*
 * Composable lambda object that draws ScrollCommunityItemTab with the text, pager state, page
 * index, scope and click callback it captured, so the tab can be drawn again unchanged.
 */
package community

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

private class ScrollCommunityItemTabRestart(
    private val text: String,
    private val pagerState: PagerState,
    private val page: Int,
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScrollCommunityItemTab(text, pagerState, page, scope, onClick)
    }

}
