/*
 * Composable lambda object that draws StatusSpace again with the height and NestedScrollViewState
 * it captured.
 */
package community

import androidx.compose.runtime.Composable
import com.melritor.compoent.NestedScrollViewState

private class StatusSpaceRestart(
    private val height: Float,
    private val studioItem: NestedScrollViewState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StatusSpace(height, studioItem)
    }

}
