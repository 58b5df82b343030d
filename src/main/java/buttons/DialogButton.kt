package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.no.color.R
import ui.dialog.LocalPixColors
import ui.dialog.stringHalfButton

/** Dialog cancel button: half of the row, in the theme's cancel colours. */
@Composable
fun RowScope.CancelButton(onClick: () -> Unit) {
    stringHalfButton(R.string.cancel, LocalPixColors.current.cancelTextColor, LocalPixColors.current.cancelButton, onClick)
}

/** Dialog OK button: half of the row, in the theme's confirm colours. */
@Composable
fun RowScope.OkButton(onClick: () -> Unit) {
    stringHalfButton(R.string.ok, LocalPixColors.current.confirmText, LocalPixColors.current.confirmButton, onClick)
}
