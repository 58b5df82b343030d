package compose_fragment

import androidx.compose.runtime.MutableState

internal class CreateHeadKt_StudioUserInfo_1_1_2_1_1(
    private val showMsgDialog: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Shows the message dialog by setting its state; repeated calls leave it shown.
     */
    override fun invoke() {
        showMsgDialog.value = true
    }
}
