/*
 * Tab callback that sets the first passed state to true and clears the second, so only one flag
 * stays set.
 */
package userinfo

import androidx.compose.runtime.MutableState

class SelectFirstTabAction(
    private val state: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = true
        secondState.value = false
    }
}
