package ek

import androidx.compose.runtime.MutableState

/** Hides the report dialog by clearing its visibility flag. */
internal class DismissReportVisibleAction(
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Repeated calls are harmless; the flag simply stays false.
     */
    override fun invoke() {
        visible.value = false
    }
}
