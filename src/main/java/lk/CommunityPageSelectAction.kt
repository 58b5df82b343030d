/*
 * Callback object that asks the view model to load community data when invoked, passing the
 * pager's current page, its stored page and true.
 */
package lk

import androidx.compose.foundation.pager.PagerState
import com.melritor.viewModel.CreateViewModel

internal class CommunityPageSelectAction(
    private val viewModel: CreateViewModel,
    private val pagerState: PagerState,
    private val page: Int,
) : (() -> Unit) {
    /**
     * The pager's current page is read when the callback runs, not when it is built, so it
     * reflects the pager's position at that moment.
     */
    override fun invoke() { val currentPage = pagerState.currentPage; viewModel.loadCommunity(currentPage, page, true) }
}
