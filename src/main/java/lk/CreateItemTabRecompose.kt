/*
 * Composable holder that passes its stored arguments to the CreateItemTab overload that takes an
 * Int first, as CreateHeadPagerItems does with string resource ids. Unlike the text variant,
 * onClick may be null here.
 */
package lk

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * 创作功能栏类型选中项布局项内容
 */
private class CreateItemTabRecompose(
    private val tabIndex: Int,
    private val pagerState: PagerState,
    private val item: CreateItem,
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val onClick: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        CreateItemTab(
            tabIndex,
            pagerState,
            item,
            modifier,
            scope,
            enabled,
            onClick
        )
    }
}
