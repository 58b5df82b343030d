/*
 * Shows a log-out confirmation dialog in which confirmation is the only outcome reported to the
 * caller. showDialog hosts a Column styled with a shadow, layered backgrounds and a gradient
 * border, and the Column holds the message and a row of two equal-width buttons. The negative
 * button only dismisses, while the OK button dismisses and then calls onConfirm, so cancelling
 * runs no caller code.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import modifiers.shadowMod
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.appColors
import ui.dialog.backgroundDialogButton
import ui.dialog.getPixColors as dialogColors
import ui.dialog.dismissComposeDialog
import ui.dialog.gradientDialogButtonAspect
import ui.dialog.showDialog

fun FragmentActivity.showLogOutDialog(
    onConfirm: () -> Unit
) {
    showDialog {
        val title = stringResource(R.string.setting_log_out_msg)
        // One radius value drives both the shadow and the border shape, so their corners match.
        val radius = 10.dp

        // The order of the modifiers matters. The shadow comes first. The solid background sits
        // under the gradient, so any transparency in the gradient shows that colour rather than
        // whatever is behind the dialog. Padding comes last, so the text and buttons sit inside
        // the 2.dp border.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.779f)
                .wrapContentHeight()
                .shadowMod(radius)
                .background(appColors().background)
                .background(
                    Brush.verticalGradient(
                        listOf(dialogColors().gradientTop, dialogColors().gradientBottom)
                    )
                )
                .border(
                    2.dp,
                    Brush.verticalGradient(
                        listOf(dialogColors().borderTop, dialogColors().borderBottom)
                    ),
                    RoundedCornerShape(radius)
                )
                .padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                color = appColors().primaryText,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                textAlign = TextAlign.Center
            )

            SpacerHeight(26)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so after the 12-unit spacer they split the row
                // evenly whatever the length of their labels. This negative button has no
                // callback, so tapping it only closes the dialog.
                gradientDialogButtonAspect(
                    stringResource(R.string.rate_dialog_negative),
                    appColors().secondaryButton,
                    appColors().secondaryButton,
                    14.sp,
                    Modifier.weight(1f),
                    1f,
                    3f,
                    1.33.dp
                ) {
                    // remove dialog
                    dismissComposeDialog()
                }
                SpacerWidth(12)
                backgroundDialogButton(
                    stringResource(R.string.ok),
                    Brush.verticalGradient(
                        listOf(appColors().accentGradientStart, appColors().accentGradientEnd)
                    ),
                    appColors().onAccent,
                    14.sp,
                    Modifier.weight(1f),
                    1f,
                    3f
                ) {
                    // Dismissal is requested before onConfirm runs, so the caller's log-out work
                    // starts after the dialog has been told to close.
                    dismissComposeDialog()
                    onConfirm.invoke()
                }
            }
        }
    }
}
