/*
 * Keeps a RowScope with the icon, title and click handler so the tab item can be composed later as
 * a callable object.
 */
package createpage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import lk.CreateTabItem

/** Draws [CreateTabItem] again inside the row it belongs to. */
internal class CreateTabItemContent(
    private val scope: RowScope,
    private val iconRes: Int,
    private val titleRes: Int,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // CreateTabItem is called with the stored scope as receiver, as it would be inside the
        // original Row; note icon comes before title.
        with(scope) {
            CreateTabItem(iconRes, titleRes, onClick)
        }
    }
}
