/*
 * Composable lambda object that just calls the content it wraps.
 */
package community

import androidx.compose.runtime.Composable

private class ScrollPagerItemContent(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }

}
