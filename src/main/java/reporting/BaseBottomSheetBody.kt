/*
 * Draws the body of a bottom sheet inside an AnimatedVisibility content slot: a fixed-height,
 * full-width column with a rounded-top background from LocalPix3Colors, then a grab handle, then
 * the caller's content lambda. The constructor captures every input, and invoke only reads them. A
 * DisposableEffect calls onDismiss when the body leaves composition. A click on the handle writes
 * false into isVisibleState, which the caller passes in and shares. Compose tracing wraps both the
 * whole call and the theme read, and each trace start is paired with an end.
 */
package reporting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.dialog.LocalPix3Colors
import ui.dialog.SpacerHeight as VerticalSpacer
import ui.dialog.onClick

internal class BaseBottomSheetBody(
    private val onDismiss: () -> Unit,
    private val flags: Int,
    private val height: Dp,
    private val isVisibleState: MutableState<Boolean>,
    private val content: ComposableLambda
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @OptIn(InternalComposeApi::class)
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The plugin passes this call's own changed flags; the trace below gets 0.
        val composer = currentComposer
        val changed = 0
        if (isTraceInProgress()) traceEventStart(
            604465360,
            changed,
            -1,
            "com.melritor.ui.compose_activity.community_detail_activity.BaseBottomSheetContent.<anonymous> (CommunityReportingContent.kt:228)"
        )
        // The effect is keyed on Unit, so it is set up once when the body enters composition, and
        // its onDispose calls onDismiss when the body leaves. remember keyed on onDismiss builds a
        // new effect object only when the callback changes.
        DisposableEffect(Unit, remember(onDismiss) { BaseBottomSheetDisposeEffect(onDismiss) })
        // The colour lookup runs in its own replaceable group with a fixed key, so the composer
        // can match this read across recompositions. The start, the consume and the end must stay
        // paired in this order.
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
        Column(
            Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    colors3.bottomSheetBackground,
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .padding(horizontal = 30.dp)
                // Swallows clicks so they do not reach the dimmed area behind the sheet.
                .onClick(onClick = BaseBottomSheetNoOpClick.instance),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                Modifier.onClick(onClick = remember(isVisibleState) { BaseBottomSheetHandleClick(isVisibleState) })
            ) {
                VerticalSpacer(8)
                Spacer(
                    modifier = Modifier
                        .size(40.dp, 4.dp)
                        .background(Color(0x80AEB4BF), CircleShape)
                )
            }
            // Runs the caller's content with the Column scope as its receiver. The changed mask is
            // ((flags shr 6) and 0x70) or 6. For example, flags 0 gives 6, and flags 0x1C00 gives
            // 0x70 or 6, which is 0x76.
            content.invoke(
                this,
                composer,
                flags shr 6 and 0x70 or 6
            )
        }
        if (isTraceInProgress()) traceEventEnd()
    }
}
