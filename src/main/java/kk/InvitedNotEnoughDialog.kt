/*
 * Shows a two-button dialog for the gem-shortage case on a FragmentActivity. The
 * PackageDialogParams overload turns the params into two plain callbacks and hands them to the
 * callback overload, which builds the Compose layout inside showDialog. Each button requests
 * dismissal of the dialog first and only then runs its callback, so the caller's code never runs
 * while this dialog is still being asked to stay open.
 */
package kk

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.callbacks2.PackageDialogParams
import com.melritor.ui.compose_activity.PelsaTiaActivityAutoBundle
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.appColors
import ui.dialog.borderedHalfButton
import ui.dialog.brushHalfButton
import ui.dialog.getPixColors as dialogColors
import ui.dialog.dismissComposeDialog
import ui.dialog.showDialog

fun FragmentActivity.showInvitedNotEnoughDialog(dialogState: PackageDialogParams) {
    // Cancel reports a null result to the params' unlockAction. When no unlockAction is set,
    // cancelling does nothing beyond closing the dialog.
    val onCancel: () -> Unit = {
        dialogState.unlockAction?.onResult(null)
    }
    // Confirm logs the "gemPage_enter" analytics event with "usedUp" as its value, then launches
    // the PelsaTiaActivityAutoBundle target.
    val onConfirm: () -> Unit = {
        Analytics.logEvent("gemPage_enter", "usedUp")
        PelsaTiaActivityAutoBundle().apply {
            // The flag is copied onto the bundle before start so the launched screen receives it.
            // The launch runs from dialogState.activity, not from the receiver activity.
            this.flag = dialogState.flag
        }.start(dialogState.activity)
    }
    showInvitedNotEnoughDialog(
        onCancel = onCancel,
        onConfirm = onConfirm
    )
}

fun FragmentActivity.showInvitedNotEnoughDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    showDialog {
        Column(
            modifier = getBorderAndBgModifier(dialogColors().dialogBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            SpacerHeight(26)
            // The message is centred and capped at two lines, and any longer text is cut off with
            // an ellipsis.
            val text = stringResource(R.string.gem_not_enough)
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 10.dp),
                color = appColors().primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            SpacerHeight(40)
            // Buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                borderedHalfButton(
                    stringResource(R.string.cancel),
                    appColors().secondaryButton,
                    appColors().secondaryButton,
                    1.33.dp
                ) {
                    // In both buttons the order is dismiss first, then callback, so anything the
                    // callback opens appears after this dialog has been asked to close.
                    dismissComposeDialog()
                    onCancel()
                }
                SpacerWidth(12)
                // The earn button gets a vertical accent gradient fill while cancel uses the
                // bordered style, which gives the confirm action the stronger look. The two
                // buttons sit side by side, 12 units apart.
                brushHalfButton(
                    stringResource(R.string.earn_gems),
                    appColors().onAccent,
                    Brush.verticalGradient(
                        listOf(appColors().accentGradientStart, appColors().accentGradientEnd)
                    )
                ) {
                    dismissComposeDialog()
                    onConfirm()
                }
            }
            SpacerHeight(24)
        }
    }
}
