/*
 * Holds a RowScopeInstance plus its arguments so a composable call can later render
 * rowScope.ArtWorkToolLayout with all of them passed through unchanged. The suppressions allow
 * this file to reference that non-public Compose type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package kk

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable

class ArtWorkToolLayout5(
    private val rowScope: RowScopeInstance,
    private val bits1: Int,
    private val bits2: Int,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        rowScope.ArtWorkToolLayout(
            bits1,
            bits2,
            selected,
            enabled,
            onAction
        )
    }
}
