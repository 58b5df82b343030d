/*
 * Dismiss callback that sets showMsgDialog to false, so composables reading it recompose.
 */
package compose_fragment

import androidx.compose.runtime.MutableState

internal class StudioUserInfoLuminaryToastDismiss(
    private val showMsgDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showMsgDialog.value = false
    }
}
