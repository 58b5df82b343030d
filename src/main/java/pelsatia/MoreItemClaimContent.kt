/*
 * Calls MoreItemClaim with the stored onClaim and onCancel and the caller's Composer, ignoring
 * changedValue and passing the stored changed with its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package pelsatia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MoreItemClaimContent(
    private val changed: Int,
    private val onClaim: Function0<Unit>,
    private val onCancel: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerValue: Composer, changedValue: Int) {
        MoreItemClaim(onClaim, onCancel, composerValue, updateChangedFlags(changed or 1))
    }
}
