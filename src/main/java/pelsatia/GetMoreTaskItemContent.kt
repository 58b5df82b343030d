/*
 * Stores the arguments of a GetMoreTaskItem call and, on invoke, passes them with the caller's
 * Composer to GetMoreTaskItem. The incoming changedValue is ignored in favour of the stored flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package pelsatia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class GetMoreTaskItemContent(
    private val firstValue: Int,
    private val secondValue: Int,
    private val title: String,
    private val modifier: Modifier,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerValue: Composer, changedValue: Int) {
        // firstValue and secondValue are both Int, so keeping their order matters; changed or 1
        // sets the lowest bit, turning 4 into 5.
        GetMoreTaskItem(
            firstValue,
            secondValue,
            title,
            modifier,
            onClick,
            composerValue,
            updateChangedFlags(changed or 1),
        )
    }
}
