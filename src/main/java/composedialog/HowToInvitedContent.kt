/*
 * Builds an invite how-to dialog body: a rounded card whose header image is drawn first and then
 * overlaid by a centered column. The column holds a title, two numbered instruction rows and an OK
 * button. Colors come from getColors(), and every string except the step numbers comes from
 * resources. The OK button is the only clickable element, and it dismisses the dialog.
 */
package composedialog

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.gradientDialogButton
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import modifiers.rounded
/**
 * The card takes 0.87 of the incoming max width, which is about 313dp of a 360dp host.
 */
val howToInvitedContent: @Composable ComposeView.() -> Unit = {
    Box(
        Modifier.fillMaxWidth(0.87f)
            .rounded(10F)
            .background(getColors().dialogBackground),
        Alignment.TopStart
    ) {
        // Box draws its children in order, so this image lies under the Column. The null content
        // description leaves it out of accessibility.
        Image(painterResource(R.drawable.dialog_back_up_tip_head_bg), null, Modifier.fillMaxWidth())
        // The Column has no width modifier, but the rows' fillMaxWidth makes it as wide as the
        // card, and that is what centers the title and button horizontally.
        Column(
            Modifier, Arrangement.Top, Alignment.CenterHorizontally
        ) {
            24.SpacerHeight()
            Text(
                text = stringResource(R.string.invited_how_to),
                modifier = Modifier,
                color = getColors().subtitleText,
                fontSize = 18.sp,
                fontFamily = AppFonts.rubikMedium,
                textAlign = TextAlign.Center
            )
            12.SpacerHeight()
            // padding comes before fillMaxWidth, so the row keeps 16dp clear on each side. The
            // weighted message takes the width left after the number and the 9dp spacer, so
            // wrapped lines stay indented past the number. Top alignment lines the number up with
            // the first line.
            Row(
                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                Arrangement.Start, Alignment.Top
            ) {
                Text(
                    text = "1.",
                    color = getColors().stepText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.poppinsMedium
                )
                Spacer(Modifier.width(9.dp))
                Text(
                    text = stringResource(R.string.invited_how_to_msg_1),
                    modifier = Modifier.weight(1F),
                    color = getColors().stepText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.poppinsMedium,
                    lineHeight = 20.sp
                )
            }
            8.SpacerHeight()
            Row(
                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                Arrangement.Start, Alignment.Top
            ) {
                // The step numbers are literal strings rather than resources, so they stay the
                // same in every locale.
                Text(
                    text = "2.",
                    color = getColors().stepText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.poppinsMedium
                )
                Spacer(Modifier.width(9.dp))
                Text(
                    text = stringResource(R.string.invited_how_to_msg_2),
                    modifier = Modifier.weight(1F),
                    color = getColors().stepText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.poppinsMedium,
                    lineHeight = 20.sp
                )
            }
            20.SpacerHeight()
            gradientDialogButton(
                stringResource(R.string.ok), getColors().buttonBackground,
                getColors().buttonText, 16.sp,
                onClick = { dismissComposeDialog() }
            )
            20.SpacerHeight()
        }
    }
}
