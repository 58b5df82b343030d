/*
 * Draws one page of a pager of artwork images, sized from a shared height state and scaled up when
 * it is the page at pageIndex. The pager calls invoke with each page number. Pages 1 to 4 show an
 * image from a smaller path derived from the artwork path; any other page shows the full artwork.
 */
package kk

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import bitmaptool.ComposeArtworkBmp
import bitmaptool.ComposeBmp
import com.melritor.dao.bean.DiyJigsawArtWork
import com.gardebex.ad_common.compose_base.GlobalAppTheme

class PagerPageContent(
    private val pageIndex: Int,
    private val context: Context,
    private val heightState: MutableIntState,
    private val artWork: DiyJigsawArtWork
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {

        // Animates over 300 ms toward 1 for the page equal to pageIndex and 0.8 for the others, so
        // a change of pageIndex shrinks the old page and grows the new one.
        val scale by animateFloatAsState(
            if (pageIndex == page) 1f else 0.8f,
            animationSpec = tween(300), label = ""
        )
        // Example: a height of 1000 px gives 578 px; at density 2.5 that is 231.2 dp, and adding
        // 0.5 before truncating yields 231 dp.
        var size = 0.578f * heightState.intValue
        size /= context.resources.displayMetrics.density

        // px to dp, rounded to a whole dp
        val modifier = Modifier.scale(scale).size((size + 0.5f).toInt().dp).padding(
            10.dp
        )

        Box(modifier, contentAlignment = Alignment.TopStart) {

            // Pages 1 through 4 map to small path indices 0 through 3; page 0 and pages from 5 on
            // take the else branch.
            if (page in 1..< 5) {
                val path = DiyJigsawArtWork.getSmallPathByBigPath(artWork.path, page - 1)
                path.ComposeBmp(
                    Modifier.fillMaxSize()
                        .clip(RoundedCornerShape(10.dp))
                        .background(GlobalAppTheme.colors.background)
                )
            } else {
                ComposeArtworkBmp(
                    artWork.path,
                    artWork.isFinished,
                    Modifier.fillMaxSize()
                        .clip(RoundedCornerShape(10.dp))
                        .background(GlobalAppTheme.colors.background),
                    false
                )
            }
        }
    }
}
