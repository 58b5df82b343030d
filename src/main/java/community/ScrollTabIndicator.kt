/*
 * Draws the tab row indicator as a small 16 by 6 dp image under the tab that matches the pager's
 * current page. A column is moved and sized to that tab's position and spans the full row height.
 */
package community

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.dialog.SpacerWeightColumn

private class ScrollTabIndicator(
    private val pagerState: PagerState
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        Column(
            with(TabRowDefaults) {
                // tabPositions is indexed by pagerState.currentPage, so the list needs one entry
                // for every page the pager can reach; for example, page 3 with only three tabs is
                // out of range.
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
            }.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weighted spacer takes up all the height left over, which pushes the image down
            // to the bottom edge of the column.
            SpacerWeightColumn(1f)
            Image(
                painter = painterResource(R.drawable.create_indicator),
                contentDescription = null,
                modifier = Modifier.size(16.dp, 6.dp)
            )
        }
    }

}
