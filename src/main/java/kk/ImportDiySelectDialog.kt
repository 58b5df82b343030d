/*
 * Shows a modal chooser offering gallery and camera, plus an optional highlighted third entry,
 * with every entry drawn by CreatePicTypeItemDialog. Each entry's click calls onDismiss first and
 * then its own action, so the caller's dismiss handling runs before the chosen handler. The third
 * entry is composed only when showExtraOption is true and CommonAdUmManager reports the feature as
 * enabled and not blocked. These checks run again on every recomposition. Sizes go through
 * scaledDp and scaledSp, and the content is wrapped in adaptiveContent with UIAdaptiveMode.Min.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.adsmanager.CommonAdUmManager
import melranix.MelraNixIcon
import melranix.MelraNixLabel
import ui.dialog.AppFonts
import ui.dialog.LocalPix3Colors
import ui.dialog.LocalPixColors
import ui.dialog.SpacerWeightRow
import ui.dialog.UIAdaptiveMode
import ui.dialog.adaptiveContent
import ui.dialog.clickableScale
import ui.dialog.getColors3
import ui.dialog.scaledDp
import ui.dialog.scaledSp
import shapes.roundedShape

/**
 * Draws one tappable row: a leading icon, a label, a flexible gap and a trailing add image. The
 * highlighted flag switches every one of these, as well as the row background. The default
 * backgroundColor is read from LocalPix3Colors when the caller composes the row.
 */
@Composable
fun CreatePicTypeItemDialog(
    icon: Int,
    text: Int,
    onClick: () -> Unit,
    highlighted: Boolean = false,
    backgroundColor: Color = LocalPix3Colors.current.itemBackground,
) {
    // Modifier order sets the layout. The 14dp horizontal padding comes before the background, so
    // the fill is inset from the dialog edges. The 4dp vertical padding comes after it, so it sits
    // inside the fill. clickableScale is last, so the whole filled area is the touch target.
    Row(
        modifier = Modifier
            .padding(horizontal = 14.dp.scaledDp())
            .fillMaxWidth()
            .then(
                if (highlighted) {
                    // The gradient fill and the gradient border share the same 10f rounded shape,
                    // so the 1dp border follows the fill's outline.
                    Modifier
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(getColors3().aiItemGradientStart, getColors3().aiItemGradientEnd)
                            ),
                            shape = 10f.roundedShape()
                        )
                        .border(
                            width = 1.dp.scaledDp(),
                            brush = Brush.horizontalGradient(
                                colors = listOf(getColors3().aiItemBorderStart, getColors3().aiItemBorderEnd)
                            ),
                            shape = 10f.roundedShape()
                        )
                } else {
                    // When not highlighted, the row gets a flat fill in backgroundColor with the
                    // same corner shape as the highlighted case.
                    Modifier.background(backgroundColor, 10f.roundedShape())
                }
            )
            .padding(vertical = 4.dp.scaledDp())
            .clickableScale(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icon branches occupy a 48dp slot after a 10dp spacer, so the label starts at the
        // same x position in both variants.
        Spacer(modifier = Modifier.width(10.dp.scaledDp()))
        // When highlighted, melraNixIcon and melraNixText replace the icon and text parameters,
        // which are then unused.
        if (highlighted) {
            MelraNixIcon(true, Modifier.size(48.dp.scaledDp()))
        } else {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp.scaledDp())
            )
        }
        Spacer(modifier = Modifier.width(14.dp.scaledDp()))
        if (highlighted) {
            // The label uses the same 15sp size and font as the plain Text branch, so row height
            // stays consistent.
            MelraNixLabel(15.sp.scaledSp(), font = AppFonts.rubikMedium)
        } else {
            Text(
                text = stringResource(text),
                color = LocalPixColors.current.itemText,
                fontSize = 15.sp.scaledSp(),
                fontFamily = AppFonts.rubikMedium
            )
        }
        // The weighted spacer takes all leftover width, pushing the trailing 48dp add image to the
        // right edge with a 4dp margin.
        SpacerWeightRow(1f)
        Image(
            painter = painterResource(if (highlighted) R.drawable.img_create_ai_desigin_add else R.drawable.img_create_common_add),
            contentDescription = null,
            modifier = Modifier.size(48.dp.scaledDp())
        )
        Spacer(modifier = Modifier.width(4.dp.scaledDp()))
    }
}

/**
 * Callbacks are invoked only from clicks. showExtraOption defaults to true, so the third entry
 * depends on the manager checks unless the caller turns it off.
 */
@Composable
fun ImportDiySelectDialog(
    showExtraOption: Boolean = true,
    onGallery: () -> Unit,
    onCamera: () -> Unit,
    onMelraNix: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Setting usePlatformDefaultWidth to false lets the content's own size decide the dialog width
    // instead of the platform's default width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        adaptiveContent(
            mode = UIAdaptiveMode.Min,
        ) {
            Column(
                modifier = Modifier
                    .size(280.dp.scaledDp())
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp.scaledDp()))
                    .background(LocalPixColors.current.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close image is aligned to the End edge of the Column. Tapping it calls only
                // onDismiss, with no action callback.
                Image(
                    painter = painterResource(R.drawable.create_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(40.dp.scaledDp())
                        .clickableScale {
                            onDismiss()
                        }
                )
                // Dismiss runs before onGallery, so the dialog is asked to close before the
                // gallery action starts.
                CreatePicTypeItemDialog(
                    icon = R.drawable.create_select_gallery_dialog,
                    text = R.string.gallery,
                    onClick = {
                        onDismiss()
                        onGallery()
                    }
                )
                Spacer(modifier = Modifier.height(12.dp.scaledDp()))
                CreatePicTypeItemDialog(
                    icon = R.drawable.create_select_camera_dialog,
                    text = R.string.camera,
                    onClick = {
                        onDismiss()
                        onCamera()
                    }
                )
                // 多出一个 AI 设计项
                if (showExtraOption) {
                    // Both manager checks must pass. The instance is fetched once for each check.
                    if (CommonAdUmManager.getInstance().isMelraNixEnabled() &&
                        !CommonAdUmManager.getInstance().isMelraNixBlocked()
                    ) {
                        Spacer(modifier = Modifier.height(12.dp.scaledDp()))
                        CreatePicTypeItemDialog(
                            icon = R.drawable.create_select_camera_dialog,
                            text = R.string.camera,
                            onClick = {
                                onDismiss()
                                onMelraNix()
                            }, highlighted = true
                        )
                    }

                }
                // A 14dp spacer below the last entry gives bottom padding inside the rounded
                // background.
                Spacer(modifier = Modifier.height(14.dp.scaledDp()))
            }
        }
    }
}
