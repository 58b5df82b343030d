package lk

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * 创作功能栏类型文字父项内容
 */
private class CreateItemTabTextRecompose(
    private val text: String,
    private val pagerState: PagerState,
    private val item: CreateItem,
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Forwards the held arguments to the CreateItemTab overload that takes the text. Unlike CreateItemTabRecompose, onClick
     * here is never null.
     */
    @Composable
    operator fun invoke() {
        CreateItemTab(
            text,
            pagerState,
            item,
            modifier,
            scope,
            enabled,
            onClick
        )
    }
}
