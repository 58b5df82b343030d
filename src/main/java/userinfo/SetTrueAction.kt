/*
 * Callback that sets the held Boolean state to true when invoked.
 */
package userinfo

import androidx.compose.runtime.MutableState

class SetTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
