/*
 * Shows a modal dialog that asks where a new post's picture comes from: gallery, camera, a blank
 * canvas, and, when the ad manager allows it, a second canvas entry with a benefit badge. Every
 * choice calls onDismiss first and then its own callback. A close image over the top-right corner
 * of the card calls only onDismiss. The dialog keeps no state of its own. It reads the ad
 * manager's flags each time it composes.
 */
package kk

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.adsmanager.CommonAdUmManager
import com.no.color.R.drawable as Dra
import com.no.color.R.string as Str
import ui.dialog.AppFonts
import ui.dialog.UIAdaptiveMode
import ui.dialog.adaptiveContent
import ui.dialog.getColors
import ui.dialog.onClick
import ui.dialog.scaledDp
import ui.dialog.scaledSp

/**
 * Takes one callback per choice plus onDismiss. The caller owns the shown or hidden state and has
 * to stop composing this dialog when onDismiss runs, because nothing here hides it.
 */
@Composable
fun PostSelectTypeDialog(
    onDismiss: () -> Unit,
    onGallery: () -> Unit,
    onCamera: () -> Unit,
    onCanvas: () -> Unit,
    onVipCanvas: () -> Unit
) {
    // Tapping outside the dialog or pressing back also goes through onDismiss. With the platform
    // default width turned off, the Box's fixed scaled width sets the dialog's size instead of the
    // system dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        adaptiveContent(UIAdaptiveMode.Min) {

            // The Box layers the close image over the card. The Column fills from the top-start
            // corner, and the Image, placed later, is drawn above it at the top-end corner.
            Box(
                modifier = Modifier.width(280.dp.scaledDp),
                contentAlignment = Alignment.TopStart
            ) {

                // Clipping before the background gives the card its rounded corners.
                // wrapContentHeight lets the card grow by one row when the benefit entry is shown.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(10.dp.scaledDp))
                        .background(getColors().background),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(Str.create_share_empty_tips),
                        modifier = Modifier
                            .padding(
                                start = 25.dp.scaledDp,
                                end = 25.dp.scaledDp,
                                top = 30.dp.scaledDp,
                                bottom = 20.dp.scaledDp,
                            ),
                        color = getColors().textColor,
                        fontSize = 14.sp.scaledSp,
                        fontFamily = AppFonts.rubikRegular,
                        textAlign = TextAlign.Center
                    )

                    // A gallery tap runs onDismiss and then onGallery, so the action runs after
                    // the dialog has been asked to close. The other rows follow the same order.
                    SelectItem(
                        drawable = Dra.create_select_gallery_dialog,
                        text = Str.gallery,
                        onClick = {
                            onDismiss.invoke()
                            onGallery.invoke()
                        }
                    )

                    Spacer(modifier = Modifier.height(12.dp.scaledDp))

                    SelectItem(
                        drawable = Dra.create_select_camera_dialog,
                        text = Str.camera,
                        onClick = {
                            onDismiss.invoke()
                            onCamera.invoke()
                        }
                    )

                    Spacer(modifier = Modifier.height(12.dp.scaledDp))

                    SelectItem(
                        drawable = Dra.create_select_canvas_dialog,
                        text = Str.diy_canvas,
                        onClick = {
                            onDismiss.invoke()
                            onCanvas.invoke()
                        }
                    )

                    // Extra canvas entry with a benefit badge, only for users without VIP
                    if (CommonAdUmManager.instance.isBenefitCanvasEnabled() && !CommonAdUmManager.instance.isVip()) {
                        // The Spacer and the row are added together, so the 12 dp gap appears only
                        // when the extra entry does.
                        run {
                            Spacer(modifier = Modifier.height(12.dp.scaledDp))

                            // Uses the same drawable and label as the canvas row above. Only
                            // benefitIcon and the onVipCanvas callback set it apart.
                            SelectItem(
                                drawable = Dra.create_select_canvas_dialog,
                                text = Str.diy_canvas,
                                benefitIcon = true,
                                onClick = {
                                    onDismiss.invoke()
                                    onVipCanvas.invoke()
                                }
                            )
                        }
                    }

                    // Adds the bottom gap after the last row, whether that is the plain canvas row
                    // or the benefit row.
                    Spacer(modifier = Modifier.height(14.dp.scaledDp))
                }

                // The image is 40 scaled dp, stretched to fill its bounds, and has no content
                // description. It closes the dialog without triggering any choice callback.
                Image(
                    painter = painterResource(id = Dra.create_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp.scaledDp)
                        .align(Alignment.TopEnd)
                        .onClick { onDismiss.invoke() },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}
