package pelsatia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The get-more task card's dispose: once the card is hidden after a claim and leaves the
 * composition, onDismiss reports it. A card that leaves while still visible reports nothing.
 */
class GetMoreTaskDispose(
    private val onDismiss: Function0<Unit>,
    private val visibleState: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        if (!visibleState.value) {
            onDismiss()
        }
    }
}
