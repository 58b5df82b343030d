/*
 * Callback that sets the given Boolean state to true when invoked.
 */
package userinfo

import androidx.compose.runtime.MutableState

class SetTrueOnTapAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
