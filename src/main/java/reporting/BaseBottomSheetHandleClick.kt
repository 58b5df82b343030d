/*
 * Click action that writes false into the shared MutableState, whatever its previous value.
 */
package reporting

import androidx.compose.runtime.MutableState

internal class BaseBottomSheetHandleClick(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
