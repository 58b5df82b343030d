/*
 * Callback that sets the given Boolean state back to false whenever called.
 */
package userinfo

import androidx.compose.runtime.MutableState

class ClearStateOnDismiss(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
