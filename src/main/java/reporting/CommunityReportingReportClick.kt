/*
 * Click action that forwards each invocation to the wrapped onReport callback.
 */
package reporting

internal class CommunityReportingReportClick(private val onReport: () -> Unit) : () -> Unit {
    override fun invoke() {
        onReport()
    }
}
