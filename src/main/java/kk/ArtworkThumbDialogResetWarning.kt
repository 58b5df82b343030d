/*
 * Shows the reset warning in TextCancelAndConfirmDialog, with labels from string resources and
 * colors from getColors. Cancel and confirm both end up calling onConfirm and clearing showDialog.
 * Only confirm forwards the captured work to onSelect.
 */
package kk

import com.no.color.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melritor.dao.bean.ArtWork
import ui.dialog.getColors

class ArtworkThumbDialogResetWarning(
    private val onConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val onSelect: (ArtWork) -> Unit,
    private val work: ArtWork,
) {
    @Composable
    operator fun invoke() {
        val waringReset = R.string.waring_reset
        val cancel = R.string.cancel
        val titleColor = getColors().dialogTitle
        val cancelBackgroundColor = getColors().cancelBackground
        val backupConfirm = R.string.backup_confirm
        val cancelTextColor = getColors().cancelText
        val confirmBackgroundColor = getColors().confirmBackground
        val confirmTextColor = getColors().confirmText
        // Cancel path: onConfirm runs before showDialog becomes false. Keying remember on
        // onConfirm and showDialog rebuilds the lambda only when one of them changes.
        val onConfirmDual = remember(onConfirm, showDialog) {
            {
                onConfirm()
                showDialog.value = false
            }
        }
        // Confirm path: showDialog becomes false, then onSelect(work) runs, then onConfirm. All
        // four captured values are keys, so changing any of them replaces the cached lambda.
        val onConfirmAction = remember(showDialog, onSelect, work, onConfirm) {
            {
                showDialog.value = false
                onSelect(work)
                onConfirm()
            }
        }
        TextCancelAndConfirmDialog(
            title = waringReset,
            titleColor = titleColor,
            cancelText = cancel,
            cancelTextColor = cancelTextColor,
            cancelBackgroundColor = cancelBackgroundColor,
            onCancel = onConfirmDual,
            confirmText = backupConfirm,
            confirmTextColor = confirmTextColor,
            confirmBackgroundColor = confirmBackgroundColor,
            onConfirm = onConfirmAction,
        )
    }
}
