/*
 * Writes a debug log line under the dev tag before running the dismiss callback.
 */
package communitydetail

import app.util3.DebugLog

class FollowDismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        DebugLog.logWithTag("dev", "CommunityReportingContent dismiss ")
        onDismiss()
    }
}
