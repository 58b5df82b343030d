/*
 * Holds the arguments of one LongPressHiddenDialog.DialogButton call so the Compose runtime can
 * repeat that call later through this (Composer, Int) lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package kk

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

// Recompõe o DialogButton com os mesmos argumentos.
class DialogButtonContent(
    private val scope: RowScope,
    private val label: String,
    private val radius: Color,
    private val preferred: Color,
    private val minKm: TextUnit,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored; the stored changed flags are used instead.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Setting the lowest bit of the changed flags marks the repeated call as forced, so it is
        // not skipped.
        LongPressHiddenDialog.DialogButton(
            scope, label, radius, preferred, minKm, onClick, composer,
            updateChangedFlags(changed or 1),
        )
    }
}
