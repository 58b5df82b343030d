/*
 * Has the shape of a DisposableEffect body: it ignores the effect scope and returns a
 * GetMoreTaskDispose built from onDismiss and visibleState, so any cleanup behaviour comes from
 * that type.
 */
package pelsatia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class GetMoreTaskDisposeEffect(
    private val onDismiss: Function0<Unit>,
    private val visibleState: MutableState<Boolean>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return GetMoreTaskDispose(onDismiss, visibleState)
    }
}
