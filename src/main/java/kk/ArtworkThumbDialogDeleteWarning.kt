/*
 * Builds a two-button warning dialog through TextCancelAndConfirmDialog, taking its text from
 * string resources and its colors from getColors. Both buttons share the showDialog state and the
 * onConfirm callback. Only the confirm path also passes the stored work to onSelect.
 */
package kk

import com.no.color.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.melritor.dao.bean.ArtWork
import ui.dialog.getColors

class ArtworkThumbDialogDeleteWarning(
    private val onConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val onSelect: (ArtWork) -> Unit,
    private val work: ArtWork,
) {
    @Composable
    operator fun invoke() {
        val waringDelete = R.string.waring_delete
        val cancel = R.string.cancel
        val titleColor = getColors().dialogTitle
        val cancelBackgroundColor = getColors().cancelBackground
        val cancelTextColor = getColors().cancelText
        val confirmBackgroundColor = getColors().confirmBackground
        val confirmTextColor = getColors().confirmText
        val backupConfirm = R.string.backup_confirm
        // Cancel still calls onConfirm and then hides the dialog. remember, keyed on both captured
        // values, keeps the same lambda across recompositions until either value changes.
        val onConfirmDual = remember(onConfirm, showDialog) {
            {
                onConfirm()
                showDialog.value = false
            }
        }
        // Confirm hides the dialog first, then hands work to onSelect, then calls onConfirm. The
        // key list covers every captured value, so a different work gets a fresh lambda instead of
        // a stale one.
        val onConfirmAction = remember(showDialog, onSelect, work, onConfirm) {
            {
                showDialog.value = false
                onSelect(work)
                onConfirm()
            }
        }
        TextCancelAndConfirmDialog(
            title = waringDelete,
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
