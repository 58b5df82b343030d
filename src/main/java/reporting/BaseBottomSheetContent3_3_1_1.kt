package reporting

import androidx.compose.runtime.MutableState

internal class BaseBottomSheetContent3_3_1_1(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only clears the visibility flag; onDismiss is not called here.
        state.value = false
    }
}
