package compose_fragment

import androidx.compose.runtime.MutableState

internal class CreateHeadKt_StudioUserInfo_1_1_1_3_1(
    private val showMsgDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showMsgDialog.value = true
    }
}
