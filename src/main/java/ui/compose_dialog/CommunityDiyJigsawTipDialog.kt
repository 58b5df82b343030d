/*
 * Runs a caller's continuation either directly or only after the user confirms a Compose tip
 * dialog. A stored boolean flag decides which: when it is true, the continuation runs at once and
 * nothing is shown; otherwise the dialog opens through showDialog. The dialog stacks an
 * illustration, a message and a row of cancel and continue buttons. Both buttons log the same
 * event name with a different value and dismiss the dialog, but only continue then invokes the
 * continuation.
 */
package ui.compose_dialog

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.obdatra.app.lib.promote.Analytics
import app.billing2.CoroutinePrefHelper.getBoolean
import app.resources.PremiumUtils as AppContext
import ui.dialog.AppFonts
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.showDialog
import ui.dialog.stringHalfButton

class CommunityDiyJigsawTipDialog {
    companion object {
        /**
         * onContinue runs at most once per call, either immediately here or later from the
         * continue button; if the user cancels, it never runs.
         */
        fun showCommunityDiyJigsawTipDialog(fragmentActivity: FragmentActivity, onContinue: () -> Unit) {
            // The flag is read with a default of false, so when no value is stored the dialog is
            // shown.
            if (getBoolean(AppContext.getContext(), "IsCommunityCreateDiyJigsaw", false)) {
                onContinue()
                return
            }

            fragmentActivity.showDialog {
                // Clipping comes before background so the fill follows the 8dp rounded corners;
                // fillMaxWidth(0.7778f) takes that fraction of the available width, e.g. 360dp
                // gives a 280dp wide dialog.
                Box(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(getColors().dialogBackground)
                        .fillMaxWidth(0.7778f)
                        .wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // aspectRatio(8f / 5f) derives the image height from the full width, so a
                        // 280dp wide dialog gives a 175dp tall illustration.
                        Image(
                            painter = painterResource(R.drawable.community_diy_jigsaw_tip_title),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(8f / 5f),
                        )
                        // Horizontal padding of 17dp is slightly wider than the 14dp used for the
                        // button row below.
                        Text(
                            text = stringResource(R.string.community_diy_jigsaw_title),
                            modifier = Modifier
                                .padding(horizontal = 17.dp, vertical = 20.dp),
                            color = getColors().contentText,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.rubikRegular,
                            letterSpacing = 0.19.sp,
                            textAlign = TextAlign.Center
                        )
                        // The two half buttons sit side by side with a 12dp gap, inside 14dp of
                        // padding on each side.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            stringHalfButton(
                                R.string.cancel,
                                textColor = getColors().cancelButtonText,
                                backgroundColor = getColors().cancelButtonBackground
                            ) {
                                // Cancel only logs and closes the dialog; onContinue is not called
                                // on this path.
                                Analytics.logEvent("com_Large_dialog", "cancel")
                                dismissComposeDialog()
                            }
                            SpacerWidth(12)

                            stringHalfButton(
                                R.string.continue_msg,
                                textColor = getColors().confirmButtonText,
                                backgroundColor = getColors().confirmButtonBackground
                            ) {
                                // The order is log, dismiss, then onContinue, so the continuation
                                // starts only after the dismissal has been requested.
                                Analytics.logEvent("com_Large_dialog", "continue")
                                dismissComposeDialog()
                                onContinue()
                            }
                        }
                        // The 20dp spacer leaves a gap below the buttons before the dialog's
                        // bottom edge.
                        20.SpacerHeight()
                    }
                }
            }
        }
    }
}
