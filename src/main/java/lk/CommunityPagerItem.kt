/*
 * Pager page composable that hands its page index straight to the infoContent slot.
 */
package lk

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
internal fun PagerScope.CommunityPagerItem(page: Int, infoContent: @Composable ((Int) -> Unit)) {
        infoContent(page)
}
