/*
 * Builds the body of a share-or-save chooser dialog as a composable that receives its hosting
 * ComposeView, showing a title and two tappable options, video and picture. Each option's click
 * handler is given that same view, the activity and the caller's PermissionCallback, so the
 * handler can dismiss the dialog and then start its own permission flow. The isShare flag changes
 * only the title text.
 */
package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.R
import com.melritor.ui.activity.BaseColorShareActivity
import modifiers.ModifierUtils
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.getColors
import ui.dialog.onClick

internal class VideoPictureDialogContent(
    private val isShare: Boolean,
    private val activity: BaseColorShareActivity<*, *>,
    private val callback: PermissionCallback
) : @Composable (ComposeView) -> Unit {
    @Composable
    override fun invoke(view: ComposeView) {
        // The card takes 78% of the available width, grows with its content, and gets rounded
        // corners of radius 10 behind a background in the theme's colors.
        Column(
            modifier = ModifierUtils.roundCorners(
                modifier = Modifier
                    .fillMaxWidth(0.78f)
                    .wrapContentHeight(),
                radius = 10
            ).background(getColors().background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerHeight(24)

            // The title switches between the share and save strings; the two options below look
            // the same in both cases.
            Text(
                text = if (isShare) stringResource(R.string.share_share) else stringResource(R.string.share_save),
                color = getColors().text,
                fontSize = 18.sp,
                fontFamily = AppFonts.rubikMedium,
            )

            SpacerHeight(21)

            // Three weight(1f) spacers split the leftover width equally, so the gaps at both edges
            // and between the two options are the same size.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(1f))

                // The video option: a tap anywhere in the column, icon or label, runs
                // VideoPictureDialogVideoClick.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .onClick(onClick = VideoPictureDialogVideoClick(view, activity, callback)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon has no content description; the label below carries the text.
                    Image(
                        painter = painterResource(id = R.drawable.color_share_video),
                        contentDescription = null,
                        modifier = Modifier
                            .width(53.dp)
                            .height(40.dp)
                    )

                    SpacerHeight(12)

                    Text(
                        text = stringResource(id = R.string.share_video),
                        color = getColors().text,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikRegular
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // The picture option, built like the video one but wired to
                // VideoPictureDialogPictureClick.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .onClick(onClick = VideoPictureDialogPictureClick(view, activity, callback)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.color_share_picture),
                        contentDescription = null,
                        modifier = Modifier
                            .width(53.dp)
                            .height(40.dp)
                    )

                    SpacerHeight(12)

                    Text(
                        text = stringResource(id = R.string.share_photo),
                        color = getColors().text,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikRegular
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
            }

            SpacerHeight(22)
        }
    }
}
