/*
 * Draws the content of a report-success dialog: a 90 dp logo, a centred message and a close button
 * inside a rounded card. The composable holds no state, and closing is left entirely to the
 * onClose callback supplied by the caller.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.roundCorner
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.getColors
import ui.dialog.getColors3
import ui.dialog.backgroundDialogButton
import androidx.compose.ui.graphics.Brush

@Composable
fun ReportSuccessContent(
    onClose: () -> Unit
) {
    // The background is applied before the padding, so the 10 dp top and 24 dp bottom padding fall
    // inside the coloured, rounded card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .roundCorner(10.dp)
            .background(getColors().dialogBackground)
            .padding(top = 10.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because contentDescription is null, accessibility services treat the logo as decorative.
        Image(
            painter = painterResource(id = R.drawable.report_success_logo),
            contentDescription = null,
            modifier = Modifier.size(90.dp)
        )

        // TextAlign.Center plus 20 dp of side padding keeps wrapped lines of the message centred
        // and away from the card edges.
        Text(
            text = stringResource(R.string.community_reporting_succ),
            color = getColors().textPrimary,
            fontFamily = AppFonts.rubikRegular,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 20.dp)
        )

        SpacerHeight(height = 26)

        // The gradient's start colour comes from getColors3 and its end colour from getColors. The
        // click is forwarded straight to onClose without dismissing anything here.
        backgroundDialogButton(
            text = stringResource(R.string.close),
            brush = Brush.linearGradient(listOf(getColors3().secondaryButtonStart, getColors().buttonEnd)),
            textColor = getColors().buttonText,
            widthFraction = 1.0f,
            textSize = 14.sp,
            aspectRatio = 5.7f,
            modifier = Modifier.padding(horizontal = 26.dp),
            onClick = onClose,
        )
    }
}
