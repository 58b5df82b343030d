/*
 * Captures one artwork, its five callbacks and an enabled flag, and its composable invoke renders
 * ArtworkThumbDialog with them. The arguments are positional, so the field order must keep
 * matching that function's parameter order.
 */
package kk

import androidx.compose.runtime.Composable
import com.melritor.dao.bean.ArtWork

class ArtworkThumbDialogRestart(
    private val work: ArtWork,
    private val onCancel: () -> Unit,
    private val onSelect: (ArtWork) -> Unit,
    private val onDelete: (ArtWork) -> Unit,
    private val onSave: (ArtWork) -> Unit,
    private val onReset: (ArtWork) -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        ArtworkThumbDialog(
            work,
            onCancel,
            onSelect,
            onDelete,
            onSave,
            onReset,
            enabled
        )
    }
}
