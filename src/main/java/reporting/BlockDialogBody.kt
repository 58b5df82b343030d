/*
 * Composes a block or unblock prompt in a ColumnScope: a title line from text in the theme's
 * titleText colour, then a red pill-bordered button whose label depends on isBlocked, with spacers
 * between them. Before drawing, invoke runs the changed-check on the scope and may skip to the
 * group end. Otherwise it opens a trace section, reads LocalPixColors in a replaceable group, and
 * closes the trace at the end. Button clicks go through a remembered BlockDialogButtonClick, which
 * forwards to onClick.
 */
package reporting

import com.no.color.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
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
internal class BlockDialogBody(
    private val text: String,
    private val flags: Int,
    private val onClick: () -> Unit,
    private val isBlocked: Boolean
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
            // Only the 0xe bits belong to the scope: an unchanged scope adds 2 and a changed one
            // adds 4.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(
            -382439929,
            dirty,
            -1,
            "com.melritor.ui.compose_activity.community_detail_activity.BlockDialogContent.<anonymous> (CommunityReportingContent.kt:170)"
        )
        scope.SpacerHeight(24f)
        // The title and the button label share this one font family.
        val fontFamily = AppFonts.poppinsMedium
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
        // fillMaxWidth(5f / 6) gives the button about 83% of the column width, so a 360 dp column
        // yields 300 dp, at a fixed 44 dp height. The Int passed to RoundedCornerShape is a
        // percentage, so the ends are fully round.
        Box(
            Modifier
                .fillMaxWidth(5f / 6)
                .height(44.dp)
                .border(1.67.dp, Color(0xFFF65454), RoundedCornerShape(100))
                .onClick(onClick = remember(onClick) { BlockDialogButtonClick(onClick) }),
            contentAlignment = Alignment.Center
        ) {
            // When isBlocked is false the button shows the block label, and when it is true it
            // shows the unblock label. Both come from string resources.
            Text(
                text = if (!isBlocked) stringResource(R.string.studio_user_block) else stringResource(R.string.studio_user_unblock),
                color = Color(0xFFF65454),
                fontSize = 14.sp,
                fontFamily = fontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
        scope.SpacerHeight(30f)
        if (isTraceInProgress()) traceEventEnd()
    }
}
