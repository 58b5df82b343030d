/*
 * Helpers for a confirm-style dialog. HiddenDialog opens the shared dialog helper with
 * hiddenDialog as content and no cancel callback, and DialogButton draws one pill-shaped button
 * meant to sit in a Row beside others.
 */
package kk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import ui.dialog.AppFonts
import ui.dialog.clickableScale
import ui.dialog.showDialog as showComposeDialog

fun HiddenDialog(activity: FragmentActivity, onConfirm: () -> Unit) {
    // onCancel is passed as null, so callers of this entry point supply only onConfirm.
    activity.showComposeDialog(content = { hiddenDialog(null, onConfirm) })
}

/** The hide-picture warning in this dialog view: title, detail, cancel and confirm. */
@Composable
fun ComposeView.hiddenDialog(onCancel: (() -> Unit)?, onConfirm: () -> Unit) {
    HiddenDialogContent(onCancel, onConfirm)(this)
}

@Composable
fun RowScope.DialogButton(
    text: String,
    containerColor: Color,
    textColor: Color,
    textSize: TextUnit,
    onClick: () -> Unit,
) {
    // Keeps the same wrapper lambda across recompositions until onClick changes, so clickableScale
    // receives a stable callback.
    val click = remember(onClick) { { onClick() } }
    // weight(1f) splits the row width evenly among weighted buttons; clickableScale comes before
    // clip, so the touch area is the full 40 dp box, while clip and then background paint the
    // rounded pill.
    Box(
        Modifier
            .height(40.dp)
            .weight(1f)
            .clickableScale(click)
            .clip(CircleShape)
            .background(containerColor)
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            fontSize = textSize,
            fontFamily = AppFonts.rubikMedium,
            textAlign = TextAlign.Center,
        )
    }
}
