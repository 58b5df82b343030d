/*
 * Builds bottom sheets for community actions. A shared wrapper slides a fixed-height column up
 * from the bottom of the enclosing Box and hides it on the first downward drag. Four sheets fill
 * that column with an optional warning line and full-width pill buttons. Each caller picks the
 * sheet height and passes its callbacks. The visibility flag lives only inside the wrapper, so
 * callers learn of a swipe dismissal solely through onContentDismiss.
 */
package ek

import com.no.color.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import ui.dialog.clickableScale

/**
 * Bottom-aligned sheet that slides in from the bottom edge and hosts [content].
 */
@Composable
fun BoxScope.BaseBottomSheetContent(
    height: Dp,
    onContentDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Starts true and only the drag handler sets it to false, so once it is swiped away the sheet
    // stays hidden while this remembered state lives.
    val visible = remember { mutableStateOf(true) }
    val isVisible = visible.value
    // Both slide lambdas return the full content height, so the sheet moves in from, and out to,
    // exactly one sheet-height below its resting place, taking 500 ms each way.
    AnimatedVisibility(visible = isVisible, modifier = Modifier.align(
        Alignment.BottomCenter), enter = slideInVertically(animationSpec = tween(
        durationMillis = 500, delayMillis = 0
    ), initialOffsetY = { it }), exit = slideOutVertically(animationSpec = tween(
        durationMillis = 500, delayMillis = 0
    ), targetOffsetY = { it })) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .pointerInput(Unit) {
                    // The handler is keyed on Unit and is not restarted on recomposition, but it
                    // reads visible.value on every event. A positive dragAmount is a downward move
                    // in Compose's y axis, so a 3 px pull down dismisses the sheet, while upward
                    // drags are ignored.
                    detectVerticalDragGestures { _, dragAmount ->
                        // Swiping down hides the sheet once
                        if (dragAmount > 0 && visible.value) {
                            // The flag is cleared before the callback runs, so later drag events
                            // in the same gesture fail the check and onContentDismiss fires at
                            // most once.
                            visible.value = false
                            onContentDismiss()
                        }
                    }
                }
        ) {
            content()
        }
    }
}

@Composable
fun BoxScope.CommunityReportingContent(
    onContentDismiss: () -> Unit, onReport: (() -> Unit)?
) {
    // At 140 dp the sheet holds a single button. A null onReport leaves the button tappable but
    // inert.
    BaseBottomSheetContent(
        height = 140.dp, onContentDismiss = onContentDismiss
    ) {
        ToolTextButton(
            textRes = R.string.ci_community_tool_report,
            color = Color.Red,
            backgroundColor = Color.Red.copy(alpha = 0.1f),
            onClick = onReport
        )
    }
}

@Composable
fun BoxScope.CommunityEditTagAndPublishContent(
    onContentDismiss: () -> Unit, onUnPublish: () -> Unit, onEditTag: (() -> Unit)?
) {
    // At 174 dp the sheet fits two stacked buttons. onEditTag may be null, but onUnPublish is
    // always required.
    BaseBottomSheetContent(
        height = 174.dp, onContentDismiss = onContentDismiss
    ) {
        ToolTextButton(
            textRes = R.string.ci_community_tool_edit_tag,
            color = Color.Blue,
            backgroundColor = Color.Blue.copy(alpha = 0.1f),
            onClick = onEditTag
        )
        ToolTextButton(
            textRes = R.string.ci_community_tool_publish,
            color = Color.Red,
            backgroundColor = Color.Red.copy(alpha = 0.1f),
            onClick = onUnPublish
        )
    }
}

@Composable
fun BoxScope.UnFollowContent(
    nickName: String, onContentDismiss: () -> Unit, onUnFollow: () -> Unit
) {
    BaseBottomSheetContent(
        height = 150.dp, onContentDismiss = onContentDismiss
    ) {
        // nickName is passed as the first format argument of the warning string.
        val message = stringResource(
            id = R.string.ci_community_unfollow_warning, nickName
        )
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 37.dp, vertical = 20.dp)
            ,
            color = Color.Gray,
            fontSize = 14.sp,
        )
        ToolTextButton(
            textRes = R.string.ci_community_person_unfollow,
            color = Color.Red,
            backgroundColor = Color.Red.copy(alpha = 0.1f),
            onClick = onUnFollow
        )
    }
}

@Composable
fun BoxScope.BlockDialogContent(
    nickName: String, isBlocked: Boolean, onClick: (() -> Unit)?
) {
    // The dismiss callback is empty, so a downward swipe hides this sheet without telling the
    // caller.
    BaseBottomSheetContent(
        height = 150.dp, onContentDismiss = {}
    ) {
        // isBlocked chooses both texts together. When it is true, the sheet shows the unblock
        // warning and the unblock button. When it is false, it shows the block versions.
        val message = stringResource(
            id = if (isBlocked) R.string.ci_community_unblock_warning else R.string.ci_community_block_warning,
            nickName
        )
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 37.dp, vertical = 20.dp)
            ,
            color = Color.Gray,
            fontSize = 14.sp,
        )
        ToolTextButton(
            textRes = if (isBlocked) R.string.ci_community_person_unblock else R.string.ci_community_person_block,
            color = Color.Red,
            backgroundColor = Color.Red.copy(alpha = 0.1f),
            onClick = onClick
        )
    }
}

@Composable
fun ToolTextButton(
    textRes: Int, color: Color, backgroundColor: Color, onClick: (() -> Unit)?
) {
    // The background is applied before the padding, so the pill colour spans the padded area. The
    // click modifier sits inside the padding. When onClick is null, the safe call makes a tap do
    // nothing.
    Text(
        text = stringResource(id = textRes),
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor, shape = CircleShape
            )
            .padding(vertical = 13.dp, horizontal = 52.dp)
            .clickableScale { onClick?.invoke() },
        color = color,
        fontSize = 14.sp,
        fontFamily = AppFonts.rubikMedium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
