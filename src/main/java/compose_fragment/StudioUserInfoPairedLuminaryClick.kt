/*
 * Click callback that sets the shared showMsgDialog state to true, so composables reading it
 * recompose.
 */
package compose_fragment

import androidx.compose.runtime.MutableState

internal class StudioUserInfoPairedLuminaryClick(
    private val showMsgDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showMsgDialog.value = true
    }
}
