/*
 * Calls onConfirm, then clears showDialog to false, in that fixed order.
 */
package kk

import androidx.compose.runtime.MutableState

class ArtworkThumbDialogResetDismiss(
    private val onConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        showDialog.value = false
    }
}
