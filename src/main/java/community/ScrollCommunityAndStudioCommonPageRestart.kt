/*
 * Wraps ScrollCommunityAndStudioCommonPage as a composable lambda object, so the page can be drawn
 * again with the same arguments it captured when it was built.
 */
package community

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melritor.compoent.NestedScrollViewState

private class ScrollCommunityAndStudioCommonPageRestart(
    private val density: Float,
    private val pagerState: PagerState,
    private val color: Long,
    private val studioItem: NestedScrollViewState,
    private val flags: Int,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val content1: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed in declaration order, so content and content1 keep their slots;
        // swapping the two fields would swap what each slot shows.
        ScrollCommunityAndStudioCommonPage(
            density,
            pagerState,
            color,
            studioItem,
            flags,
            modifier,
            content,
            content1
        )
    }

}
