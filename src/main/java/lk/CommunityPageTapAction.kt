/*
 * Tap callback that requests a community load with the pager's current page, the stored page and
 * true.
 */
package lk

import androidx.compose.foundation.pager.PagerState
import com.melritor.viewModel.CreateViewModel

internal class CommunityPageTapAction(
    private val viewModel: CreateViewModel,
    private val pagerState: PagerState,
    private val page: Int,
) : (() -> Unit) {
    /**
     * Like the select action, this reads currentPage at invoke time, so a stale page from
     * construction is never sent.
     */
    override fun invoke() { val currentPage = pagerState.currentPage; viewModel.loadCommunity(currentPage, page, true) }
}
