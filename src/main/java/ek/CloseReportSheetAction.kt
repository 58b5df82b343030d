package ek

import androidx.compose.runtime.MutableState

/** Clears the given visibility flag. */
internal class CloseReportSheetAction(
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Serves as a () -> Unit callback; calling it again keeps the flag false.
     */
    override fun invoke() {
        visible.value = false
    }
}
