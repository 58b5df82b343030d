/*
 * Callback that resets the held Boolean state to false whenever invoked.
 */
package userinfo

import androidx.compose.runtime.MutableState

class ClearStateOnClick(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
