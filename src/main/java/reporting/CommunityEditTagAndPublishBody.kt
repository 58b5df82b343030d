/*
 * Composes two stacked ToolTextButtons in a ColumnScope, with edit-tag above unpublish and
 * SpacerHeight values of 30, 14 and 30 around them. invoke first compares the scope with the
 * composer and may skip to the group end. Otherwise it wraps the buttons in a trace section.
 * Colours come from getColors and getPixColors, which read the current composer, and onEdit and
 * onUnpublish are passed straight through as the click actions.
 */
package reporting

import com.no.color.R
import ek.ToolTextButton
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import ui.dialog.SpacerHeight
import ui.dialog.getColors
import ui.dialog.getPixColors
internal class CommunityEditTagAndPublishBody(
    private val flags: Int,
    private val onEdit: () -> Unit,
    private val onUnpublish: () -> Unit
) : @Composable (ColumnScope) -> Unit {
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
            887305890,
            dirty,
            -1,
            "com.melritor.ui.compose_activity.community_detail_activity.CommunityEditTagAndPublishContent.<anonymous> (CommunityReportingContent.kt:102)"
        )
        scope.SpacerHeight(30f)
        ToolTextButton(
            textRes = R.string.community_edit_tag,
            color = getColors(composer, 0).primaryText,
            backgroundColor = getPixColors(composer).buttonContainer,
            onClick = onEdit
        )
        scope.SpacerHeight(14f)
        // Unpublish uses a fixed red label on the alertButtonContainer background instead of the
        // theme text colour.
        ToolTextButton(
            textRes = R.string.community_unpublish,
            color = Color(0xFFF65454),
            backgroundColor = getPixColors(composer).alertButtonContainer,
            onClick = onUnpublish
        )
        scope.SpacerHeight(30f)
        // Closes the trace section opened above, and only when tracing is on, matching the start.
        if (isTraceInProgress()) traceEventEnd()
    }
}
