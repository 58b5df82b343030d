@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CommunityReportingContent2(
    private val scope: BoxScopeInstance,
    private val onReport: () -> Unit,
    private val onClose: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Re-enters CommunityReportingContent with the captured arguments. Bit 0 forces this call
        // to recompose.
        CommunityReportingContent(
            scope,
            onReport,
            onClose,
            composer,
            updateChangedFlags(changedFlags or 0b1)
        )
    }
}
