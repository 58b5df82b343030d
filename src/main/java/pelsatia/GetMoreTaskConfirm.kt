/*
 * Runs onConfirm first and only then sets visibleState to true, so the callback still sees the old
 * value.
 */
package pelsatia

import androidx.compose.runtime.MutableState

class GetMoreTaskConfirm(
    private val onConfirm: Function0<Unit>,
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        onConfirm()
        visibleState.value = true
    }
}
