/*
 * Draws the two create-bar tabs inside the given BoxScope. The community tab sits at the top start
 * and is passed true. The Studio tab sits at the top end and is passed false. Both share
 * pagerState and scope, and neither gets an onClick.
 */
package lk

import com.no.color.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.CoroutineScope

/**
 * 创作功能栏类型Tab选中项父项内容
 */
private class CreateHeadPagerItems(
    private val boxScope: BoxScope,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // The BoxScope receiver is what makes Modifier.align available for placing the tabs.
        with(boxScope) {
            CreateItemTab(
                R.string.community,
                pagerState,
                CreateItem.COMMUNITY,
                Modifier.align(Alignment.TopStart),
                scope,
                true,
                null
            )
            CreateItemTab(
                R.string.Studio,
                pagerState,
                CreateItem.STUDIO,
                Modifier
                    .align(Alignment.TopEnd)
                    .graphicsLayer {
                        // A scaleX of -1 flips the whole Studio tab horizontally, along with
                        // everything it draws.
                        scaleX = -1f
                    },
                scope,
                false,
                null
            )
        }
    }
}
