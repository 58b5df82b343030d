/*
 * Calls MoreItemGo with the stored onGo and the caller's Composer; changedValue is ignored and the
 * stored changed is passed with bit 0 forced on, so 2 becomes 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package pelsatia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MoreItemGoContent(
    private val onGo: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerValue: Composer, changedValue: Int) {
        MoreItemGo(onGo, composerValue, updateChangedFlags(changed or 1))
    }
}
