/*
 * Requests a community load with the pager's current page, the given page and false.
 */
package lk

import androidx.compose.foundation.pager.PagerState
import com.melritor.viewModel.CreateViewModel

internal fun notifyPageChanged(
    viewModel: CreateViewModel,
    pagerState: PagerState,
    page: Int,
) {
       // This differs from the tap and select callbacks only in passing false as the last
       // argument.
       val currentPage = pagerState.currentPage; viewModel.loadCommunity(currentPage, page, false)
}
