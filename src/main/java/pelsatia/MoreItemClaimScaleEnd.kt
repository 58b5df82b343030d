/*
 * Receives the final scale value but ignores it; hides visibleState first, then runs
 * onAnimationEnd.
 */
package pelsatia

import androidx.compose.runtime.MutableState

class MoreItemClaimScaleEnd(
    private val onAnimationEnd: Function0<Unit>,
    private val visibleState: MutableState<Boolean>,
) : Function1<Float, Unit> {
    override fun invoke(scale: Float) {
        visibleState.value = false
        onAnimationEnd()
    }
}
