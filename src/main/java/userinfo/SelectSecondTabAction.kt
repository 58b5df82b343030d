/*
 * Tab callback that sets the first passed state to true and the second to false, in that order.
 */
package userinfo

import androidx.compose.runtime.MutableState

class SelectSecondTabAction(
    private val state: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = true
        secondState.value = false
    }
}
