/*
 * Runs onConfirm first, then sets showDialog to false, always in that order.
 */
package kk

import androidx.compose.runtime.MutableState

class ArtworkThumbDialogDeleteDismiss(
    private val onConfirm: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        showDialog.value = false
    }
}
