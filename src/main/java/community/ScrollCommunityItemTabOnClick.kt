/*
 * Click handler for a tab that moves the pager to that tab's page.
 */
package community

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScrollCommunityItemTabOnClick(
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val pagerState: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            pagerState.scrollToPage(page)
        }
        // This runs right after the coroutine is launched, so onClick does not wait for
        // scrollToPage to finish.
        onClick()
    }

}
