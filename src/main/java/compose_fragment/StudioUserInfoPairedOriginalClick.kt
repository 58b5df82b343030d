package compose_fragment

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class StudioUserInfoPairedOriginalClick(
    private val state: Any,
    private val mode: Int
) : Function0<Unit> {
    // Mode 0 switches a boolean state on; any other mode resets the state held in a reference.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // If state is the wrong type for the given mode, the cast throws ClassCastException.
        when (mode) {
            0 -> (state as MutableState<Boolean>).value = true
            else -> ((state as Ref.ObjectRef<*>).element as MutableState<Any?>).value = initialPageValue
        }
    }
}
