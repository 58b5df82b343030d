/*
 * Turns offsetState into a horizontal-only IntOffset in pixels.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class PremiumTitleTabOffset(
    private val offsetState: State<Int>
) : Function1<Density, IntOffset> {
    /**
     * Density goes unused because the state already holds pixels.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(
        offsetState.value, 0
    )
}
