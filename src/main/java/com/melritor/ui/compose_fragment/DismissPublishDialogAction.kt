/*
 * Callback that hides the publish dialog by setting its shared state to false.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.runtime.MutableState

internal class DismissPublishDialogAction(
    private val dialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
