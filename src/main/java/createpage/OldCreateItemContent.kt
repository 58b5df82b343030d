package createpage

import androidx.compose.runtime.Composable
import lk.OldCreateItem

/** Draws [OldCreateItem] again; [defaults] marks which arguments fall back to their defaults. */
internal class OldCreateItemContent(
    private val titleRes: Int,
    private val iconRes: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val defaults: Int
) {
    @Composable
    operator fun invoke() {
        // Bit 4 set means enabled was left out, so OldCreateItem's own default applies and the
        // stored enabled value is ignored.
        if (defaults and 4 != 0) {
            OldCreateItem(titleRes, iconRes, onClick = onClick)
        } else {
            OldCreateItem(titleRes, iconRes, enabled, onClick)
        }
    }
}
