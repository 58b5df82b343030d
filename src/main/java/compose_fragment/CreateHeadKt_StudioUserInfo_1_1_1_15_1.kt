package compose_fragment

import androidx.compose.runtime.MutableState

internal class CreateHeadKt_StudioUserInfo_1_1_1_15_1(
    private val showMsgDialog: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Closes the message dialog by clearing its state; repeated calls leave it closed.
     */
    override fun invoke() {
        showMsgDialog.value = false
    }
}
