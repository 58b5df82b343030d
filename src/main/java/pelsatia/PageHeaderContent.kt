/*
 * Calls PageHeader with the stored onClick and the caller's Composer; changedValue is ignored and
 * the stored changed is passed with bit 0 set, so 8 becomes 9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package pelsatia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PageHeaderContent(
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerValue: Composer, changedValue: Int) {
        PageHeader(onClick, composerValue, updateChangedFlags(changed or 1))
    }
}
