/*
 * Holds the BoxScope receiver and both callbacks of one CommunityReportingContent call. Invoking
 * it composes that content again with the same onReport and onClose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ek.CommunityReportingContent

internal class CommunityReportingContentRestart(
    private val scope: BoxScope,
    private val onReport: () -> Unit,
    private val onClose: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-enters CommunityReportingContent with the captured arguments.
        scope.CommunityReportingContent(
            onReport,
            onClose,
        )
    }
}
