/*
 * Runs onClaim, then marks claimedState true; if onClaim throws, the state stays unchanged.
 */
package pelsatia

import androidx.compose.runtime.MutableState

class MoreItemClaimed(
    private val onClaim: Function0<Unit>,
    private val claimedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        onClaim()
        claimedState.value = true
    }
}
