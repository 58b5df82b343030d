/*
 * Shows a centered two-button Compose dialog and builds a transfer prompt on top of it: the user
 * confirms or cancels a re-upload or re-download, and cancelling needs a second confirmation. Each
 * button first dismisses its own dialog and then runs its callback, so whatever the callback shows
 * appears after this dialog is gone. Apart from analytics events, the calls share no state.
 */
package kk

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.gradientDialogButton
import ui.dialog.showDialog
import modifiers.clipRounded

/**
 * Dialog with a title, a cancel button and a continue button, all given as string resource ids;
 * the caller decides what each button does.
 */
fun FragmentActivity.showDownOrUploadBaseDialog(
    onCancel: () -> Unit,
    onContinue: () -> Unit,
    titleRes: Int,
    cancelRes: Int,
    continueRes: Int
) {
    // Logged every time the dialog is shown. In the transfer flow this includes the confirmation
    // step and each reopening, so one prompt with one "back" logs this event three times.
    Analytics.logEvent("Transfer_continue")
    // Taps outside the dialog are set not to close it, so it ends only through one of the two
    // buttons.
    showDialog(
        this,
        canceledOnTouchOutside = false,
        configure = true,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.777f)
                    .wrapContentHeight()
                    .clipRounded(corner = 10)
                    .background(getColors().background)
                    .padding(horizontal = 14.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = titleRes),
                    color = getColors().titleColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikRegular,
                    textAlign = TextAlign.Center
                )
                SpacerHeight(height = 26)
                // Both buttons have weight 1f, so they split the row width left after the 12-wide
                // spacer equally. An aspect ratio of 3 makes each one a third as tall as it is
                // wide.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    gradientDialogButton(
                        text = stringResource(id = cancelRes),
                        startColor = getColors().buttonColor1,
                        textColor = getColors().buttonTextColor,
                        textSize = 14.sp,
                        modifier = Modifier.weight(1f),
                        widthFraction = 1f,
                        aspectRatio = 3f,
                    ) {
                        // Dismisses before calling back, so a callback that opens another dialog
                        // does not leave this one underneath it.
                        dismissComposeDialog(this@showDialog)
                        onCancel()
                    }
                    SpacerWidth(width = 12)
                    // Uses a different colour from the cancel button so the continue choice stands
                    // out.
                    gradientDialogButton(
                        text = stringResource(id = continueRes),
                        startColor = getColors().buttonColor3,
                        textColor = getColors().buttonTextColor,
                        textSize = 14.sp,
                        modifier = Modifier.weight(1f),
                        widthFraction = 1f,
                        aspectRatio = 3f
                    ) {
                        dismissComposeDialog(this@showDialog)
                        onContinue()
                    }
                }
            }
        }
    )
}

/**
 * The isUpload flag picks the upload or download strings for both steps. onConfirm runs from the
 * first step's continue button. onBack runs only after cancel and then OK. Choosing "back" loops
 * to a fresh first step, which can repeat any number of times.
 */
fun FragmentActivity.showReDownLoadOrUploadDialog(
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    isUpload: Boolean
) {
    showDownOrUploadBaseDialog(
        onCancel = {
            Analytics.logEventWithValue("Transfer_continue_click", "cancel")

            // Cancelling asks for confirmation; going back reopens this dialog.
            showDownOrUploadBaseDialog(
                onCancel = { showReDownLoadOrUploadDialog(onBack, onConfirm, isUpload) },
                onContinue = onBack,
                titleRes = if (isUpload) R.string.re_confirm_upload else R.string.re_confirm_down,
                cancelRes = R.string.re_back,
                continueRes = R.string.ok
            )
        },
        onContinue = {
            Analytics.logEventWithValue("Transfer_continue_click", "continue")
            onConfirm()
        },
        titleRes = if (isUpload) R.string.re_upload else R.string.re_download,
        cancelRes = R.string.cancel,
        continueRes = R.string.continue_msg
    )
}
