/*
 * Shows a two-button message dialog on top of an Activity through showDialog, laying out a centred
 * message above a row of two equal-width rounded buttons. Each button calls dismissComposeDialog
 * on the dialog scope before running its own callback. The onDismiss handler given to showDialog
 * calls hideNavigationBar on the same activity. The second function forwards to the first with an
 * empty handler for the first button.
 */
package kk

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.roundedCorners
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.clickableScale
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.hideNavigationBar
import ui.dialog.showDialog

/**
 * The three ids are resolved with stringResource only when the dialog content composes, so an id
 * that is not a string resource fails at composition, not at this call.
 */
fun Activity.showColorChangeResetDialog(
    @StringRes confirmTextRes: Int,
    @StringRes cancelTextRes: Int,
    @StringRes messageRes: Int,
    onCancelClick: () -> Unit,
    onCancel: () -> Unit,
    
) {
    showDialog(
        activity = this,
        onDismiss = {
            this@showColorChangeResetDialog.hideNavigationBar()
        }) {

        // The dialog body takes 78% of the available width, and wrapContentHeight lets its height
        // follow the message length.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.78f)
                .roundedCorners(10)
                .background(getColors().dialogBg)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            SpacerHeight(26)

            Text(
                text = stringResource(messageRes),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = getColors().dialogTv2,
                fontSize = 14.sp,
                fontFamily = AppFonts.rubikRegular,
                textAlign = TextAlign.Center
            )

            SpacerHeight(40)

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Both boxes use weight(1f) with a 12 dp spacer between them, so the row width
                // left after padding and spacer is split evenly. This button shows confirmTextRes,
                // and its click runs onCancelClick.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clickableScale {
                            // Dismissal is requested before the callback runs, so any work the
                            // callback starts happens after the close request for this dialog.
                            dismissComposeDialog(this@showDialog)
                            onCancelClick.invoke()
                        }
                        .clip(CircleShape)
                        .background(getColors().dialogBtnToolMenuResetColor)

                    ,
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(confirmTextRes),
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .align(Alignment.Center),
                        color = getColors().dialogTv1,
                        fontSize = 14.sp,
                    )
                }

                SpacerWidth(12)

                // This button shows cancelTextRes, and its click runs onCancel after the same
                // dismiss call.
                Box(
                    modifier = Modifier.weight(1f)
                        .clickableScale {
                        dismissComposeDialog(this@showDialog)
                        onCancel.invoke()
                    }
                        .clip(CircleShape)
                        .background(getColors().dialogBtnCancelBg) ,
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(cancelTextRes),
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .align(Alignment.Center),
                        color = getColors().dialogBtnCancelTv,
                        fontSize = 14.sp,
                    )
                }

            }

            SpacerHeight(24)

        }
    }
}

/**
 * Passes an empty lambda as onCancelClick, so the first button only dismisses the dialog. The
 * caller's onCancel stays bound to the second button, which is still labelled with cancelTextRes.
 */
fun showColorChangeResetDialogConfirmOnly(
    activity: Activity,
    @StringRes confirmTextRes: Int,
    @StringRes cancelTextRes: Int,
    @StringRes messageRes: Int,
    onCancel: () -> Unit

) {
    activity.showColorChangeResetDialog(
        confirmTextRes = confirmTextRes,
        cancelTextRes = cancelTextRes,
        messageRes = messageRes,
        onCancelClick = {},
        onCancel = onCancel
    )
}
