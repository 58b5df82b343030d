package reporting

internal class CommunityReportingContent1_1_1(private val onReport: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Forwards the tap to onReport and adds nothing else.
        onReport()
    }
}
