/*
 * Draws the create page shown when there is nothing yet: a full-width background picture, then a
 * centered frame of layered images behind a title, a message and a card of gallery, camera, canvas
 * and optional AI design entries. Each entry calls the matching lambda passed in. The frame's size
 * comes from the text and card column, and the image layers stretch to fit it, so changes to text
 * or entries resize the whole frame.
 */
package createpage

import com.no.color.R
import app.adsmanager.CommonAdUmManager
import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.DrawableImage
import lk.OldCreateItem
import ui.dialog.AppFonts.rubikRegular as BodyFont
import ui.dialog.AppFonts.rubikMedium as TitleFont
import ui.dialog.SpacerWeightColumn as WeightSpacer
import ui.dialog.adaptiveDp
import ui.dialog.scaledSp as adaptiveSp
import ui.dialog.appColors
import ui.dialog.onClick as clickableItem
import screen.ScreenUtils

internal class EmptyPageContent(
    private val imageRes: Int,
    private val onGallery: () -> Unit,
    private val onCamera: () -> Unit,
    private val onCanvas: () -> Unit,
    private val onMelraNix: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The box fills the page and takes taps with NoOpAction. For the background image, a 1080
        // px screen at density 2.75 gives 1080 / 2.75 + 0.5 = 393.2, so 393 dp wide, and 393 /
        // 1.4320323 ≈ 274 dp tall.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(appColors().pageBackground)
                .clickableItem(onClick = NoOpAction)
        ) {
            // Full screen width, converted from pixels to dp
            Image(
                painterResource(R.drawable.diy_empty_bg),
                null,
                Modifier.align(Alignment.TopCenter)
                    .width((ScreenUtils.getScreenWidth() / Resources.getSystem().displayMetrics.density + 0.5f).toInt().dp)
                    .aspectRatio(1.4320323f)
            )
            // Drawn after the background image, so this column and its frame sit on top of it.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Paired with the matching WeightSpacer(1f) after the frame, so the free height is
                // shared equally above and below it.
                WeightSpacer(1f)
                // The width is a fixed 320 dp passed through adaptiveDp; the box's height comes
                // from its second column, since the first uses matchParentSize and does not affect
                // it.
                Box(modifier = Modifier.width(adaptiveDp(320.dp))) {
                    // Background layers sized to match the text column measured beside them: top
                    // picture, stretching middle, bottom piece.
                    Column(modifier = Modifier.matchParentSize()) {
                        // The top and bottom pictures keep their height from FillWidth, so only
                        // the middle layer absorbs changes in frame height.
                        Image(
                            painterResource(imageRes),
                            null,
                            Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        // The weight makes this middle layer take whatever height the top and
                        // bottom pictures leave; if the text column is shorter than those two
                        // together, it gets zero height.
                        DrawableImage(
                            R.drawable.diy_create_logo_bg_new_center,
                            Modifier.fillMaxWidth().weight(1f),
                            null,
                            false
                        )
                        Image(
                            painterResource(R.drawable.diy_create_logo_bg_new_bottom),
                            null,
                            Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                    // This column decides the frame's height through wrapContentHeight; everything
                    // drawn behind follows it.
                    Column(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A fixed 162 adaptive dp gap sets where the title starts; nothing here
                        // ties it to the height of the imageRes picture.
                        Spacer(Modifier.height(adaptiveDp(162.dp)))
                        // The title is held to one line and ellipsized, so long translations do
                        // not change the frame height.
                        Text(
                            text = stringResource(R.string.diy_create_pixel),
                            modifier = Modifier.padding(horizontal = adaptiveDp(20.dp)).fillMaxWidth(),
                            color = appColors().textColor,
                            fontSize = adaptiveSp(18.sp),
                            fontFamily = TitleFont,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(Modifier.height(adaptiveDp(8.dp)))
                        // The message has no line limit, so longer text wraps and makes the frame
                        // taller; its padding is a plain 20.dp, not passed through adaptiveDp like
                        // the title's.
                        Text(
                            text = stringResource(R.string.diy_create_msg),
                            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                            color = appColors().textColor,
                            fontSize = adaptiveSp(14.sp),
                            fontFamily = BodyFont,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(adaptiveDp(8.dp)))
                        // Rounded card holding the entries; every entry has a 10 adaptive dp
                        // spacer after it and there is one before the first, so gaps stay even.
                        Column(
                            modifier = Modifier.padding(horizontal = adaptiveDp(10.dp))
                                .fillMaxWidth()
                                .background(appColors().cardBackground, RoundedCornerShape(adaptiveDp(10.dp)))
                        ) {
                            Spacer(Modifier.height(adaptiveDp(10.dp)))
                            // Each entry calls the lambda passed to this class and nothing else.
                            OldCreateItem(R.string.gallery, R.drawable.create_select_gallery_dialog, onClick = onGallery)
                            Spacer(Modifier.height(adaptiveDp(10.dp)))
                            OldCreateItem(R.string.camera, R.drawable.create_select_camera_dialog, onClick = onCamera)
                            Spacer(Modifier.height(adaptiveDp(10.dp)))
                            OldCreateItem(R.string.diy_canvas, R.drawable.create_select_canvas_dialog, onClick = onCanvas)
                            Spacer(Modifier.height(adaptiveDp(10.dp)))
                            // The AI design entry is only shown when it is enabled and not hidden
                            if (CommonAdUmManager.getInstance().isMelraNixEnabled() &&
                                !CommonAdUmManager.getInstance().isMelraNixHidden()
                            ) {
                                // Reuses the canvas icon and passes true positionally as the third
                                // argument, which the other entries leave at its default; its
                                // spacer is inside the if, so spacing is unchanged when it is
                                // hidden.
                                OldCreateItem(R.string.ai_design, R.drawable.create_select_canvas_dialog, true, onMelraNix)
                                Spacer(Modifier.height(adaptiveDp(10.dp)))
                            }
                        }
                        // Leaves 10 adaptive dp between the card and the bottom of the frame
                        // images.
                        Spacer(Modifier.height(adaptiveDp(10.dp)))
                    }
                }
                // The matching weight spacer below the frame, keeping it vertically centered.
                WeightSpacer(1f)
            }
        }
    }
}
