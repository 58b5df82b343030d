/*
 * Composes an unfollow prompt in a ColumnScope: the given text as a title in LocalPixColors'
 * titleText, then a full-width, single-line, red bordered label that acts as the unfollow button,
 * with spacers between them. invoke runs the changed-check on the scope and may skip to the group
 * end. Otherwise it opens a trace section, reads the theme colours in a replaceable group, and
 * closes the trace at the end. Unlike the block dialog, onClick goes to the modifier directly,
 * with no remember wrapper.
 */
package reporting

import com.no.color.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.onClick
internal class UnFollowBody(
    private val flags: Int,
    private val text: String,
    private val onClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {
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
            328162346,
            dirty,
            -1,
            "com.melritor.ui.compose_activity.community_detail_activity.UnFollowContent.<anonymous> (CommunityReportingContent.kt:130)"
        )
        scope.SpacerHeight(24f)
        val fontFamily = AppFonts.poppinsMedium
        // The colour read sits in a replaceable group with the same key BlockDialogBody uses for
        // LocalPixColors. The start, the consume and the end must stay in this order.
        composer.startReplaceableGroup(-408848259)
        if (isTraceInProgress()) traceEventStart(
            -408848259,
            0,
            -1,
            "com.gardebex.ad_common.compose_base.GlobalAppTheme.<get-colors> (Theme.kt:31)"
        )
        val colors = composer.consume(LocalPixColors)
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        Text(
            text = text,
            color = colors.titleText,
            fontSize = 18.sp,
            fontFamily = fontFamily
        )
        scope.SpacerHeight(18f)
        Text(
            text = stringResource(R.string.search_unfollow),
            modifier = Modifier
                .fillMaxWidth()
                .onClick(onClick = onClick)
                .border(1.67.dp, Color(0xFFFB4C6F), CircleShape)
                .padding(horizontal = 80.dp, vertical = 13.dp),
            color = Color(0xFFFB4C6F),
            fontSize = 14.sp,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        scope.SpacerHeight(30f)
        if (isTraceInProgress()) traceEventEnd()
    }
}
