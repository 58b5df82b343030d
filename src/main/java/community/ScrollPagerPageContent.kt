/*
 * Turns a page-index composable into the PagerScope form a pager takes, passing the page number
 * through unchanged.
 */
package community

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

private class ScrollPagerPageContent(
    private val content: @Composable (Int) -> Unit
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun PagerScope.invoke(page: Int) {
        content(page)
    }
}
