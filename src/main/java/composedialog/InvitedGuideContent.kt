/*
 * Builds an invite guide dialog body: a close icon above a rounded card. The card holds
 * InvitedGuideFirstStep in a fixed-height area and an OK button with a vertical gradient. Both the
 * close icon and the button dismiss the dialog.
 */
package composedialog

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.SpacerHeight
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.backgroundDialogButton
import kk.InvitedGuideFirstStep
import ui.dialog.onClick
import modifiers.rounded
val invitedGuideContent: @Composable ComposeView.() -> Unit = {
    Column(
        Modifier.fillMaxWidth(0.86F),
        Arrangement.Top, Alignment.Start
    ) {
        // size comes before onClick, so the tap target is the full 48dp square.
        // align(Alignment.End) places just this icon at the right edge of the Start-aligned
        // Column.
        Image(
            painterResource(R.drawable.rank_helper_close),
            null,
            Modifier.align(Alignment.End)
                .size(48.dp)
                .onClick { dismissComposeDialog() }
        )
        Column(
            Modifier.fillMaxWidth()
                .rounded(10F)
                .background(getColors().dialogBackground),
            Arrangement.Top, Alignment.CenterHorizontally
        ) {
            // The area is fixed at 280dp tall whatever the card width, so the guide step never
            // moves the button below it.
            Box(
                Modifier.fillMaxWidth()
                    .height(280.dp),
                Alignment.TopStart
            ) {
                InvitedGuideFirstStep()
            }

            30.SpacerHeight()
            // verticalGradient with no start or end offsets spans the button's full height, going
            // from gradientStart at the top to gradientEnd at the bottom.
            backgroundDialogButton(
                stringResource(R.string.ok),
                Brush.verticalGradient(
                    listOf(
                        getColors().gradientStart,
                        getColors().gradientEnd
                    )
                ),
                getColors().buttonText,
                16.sp,
                onClick = { dismissComposeDialog() })
            22.SpacerHeight()
        }
    }
}
