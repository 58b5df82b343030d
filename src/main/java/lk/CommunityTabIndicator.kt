/*
 * Draws a drawable image as the tab row's indicator and places it under the tab that matches the
 * pager's current page.
 */
package lk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
@Composable
internal fun CommunityTabIndicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
        // Indexing tabPositions by currentPage needs one tab position per pager page, or it throws
        // IndexOutOfBoundsException; after the offset, the image requests a 14 by 3 dp size.
        Image(
            painter = painterResource(R.drawable.create_indicator),
            contentDescription = null,
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) }
                .size(14.dp, 3.dp)
        )
}
