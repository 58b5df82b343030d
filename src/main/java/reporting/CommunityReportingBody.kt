/*
 * Composes a single red report button in a ColumnScope, between SpacerHeight values 40 and 44.
 * invoke compares the scope with the composer and may skip to the group end. Otherwise it opens a
 * trace section, reads LocalPix3Colors in a replaceable group for the button background, and
 * closes the trace. The button's click is a CommunityReportingReportClick, remembered per
 * onReport, which forwards to onReport.
 */
package reporting

import com.no.color.R
import ek.ToolTextButton
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import ui.dialog.LocalPix3Colors
import ui.dialog.SpacerHeight
internal class CommunityReportingBody(private val onReport: () -> Unit, flags: Int) :
    @Composable (ColumnScope) -> Unit {
    @OptIn(InternalComposeApi::class)
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        // The plugin passes this call's own changed flags; 0 leaves the check below to compare the scope.
        val composer = currentComposer
        val changed = 0
        var dirty = changed
        if (dirty and 0xe == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(
            -989402156,
            dirty,
            -1,
            "com.melritor.ui.compose_activity.community_detail_activity.CommunityReportingContent.<anonymous> (CommunityReportingContent.kt:56)"
        )
        scope.SpacerHeight(40f)
        // This key matches the one BaseBottomSheetBody uses for the same LocalPix3Colors read. The
        // start and the end must stay paired around consume.
        composer.startReplaceableGroup(1459233272)
        if (isTraceInProgress()) traceEventStart(
            1459233272,
            0,
            -1,
            "com.gardebex.ad_common.compose_base.GlobalAppTheme.<get-colors3> (Theme.kt:39)"
        )
        val colors3 = composer.consume(LocalPix3Colors)
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        ToolTextButton(
            textRes = R.string.community_reporting,
            color = Color(0xFFF65454),
            backgroundColor = colors3.alertButtonContainer,
            onClick = remember(onReport) { CommunityReportingReportClick(onReport) }
        )
        scope.SpacerHeight(44f)
        if (isTraceInProgress()) traceEventEnd()
    }
}
