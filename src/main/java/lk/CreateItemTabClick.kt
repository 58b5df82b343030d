/*
 * Tab click handler that scrolls the pager to item's page and runs onClick.
 */
package lk

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 创作功能栏类型选中项的点击事件父项内容
 */
private class CreateItemTabClick(
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val pagerState: PagerState,
    private val item: CreateItem
) : () -> Unit {
    override fun invoke() {
        // The target page is item's ordinal, so CreateItem order must match page order. onClick
        // runs at once, not after the animation.
        scope.launch {
            pagerState.animateScrollToPage(item.ordinal)
        }
        onClick()
    }
}
