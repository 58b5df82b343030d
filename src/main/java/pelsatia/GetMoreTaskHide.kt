/*
 * Sets visibleState to false on each invoke; repeated calls simply leave it false.
 */
package pelsatia

import androidx.compose.runtime.MutableState

class GetMoreTaskHide(
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = false
    }
}
