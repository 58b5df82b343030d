/*
 * Builds the pieces of the drag-jigsaw how-to dialog. A two-dot indicator shows which of two steps
 * is current. An extension on the activity opens a dialog whose body is the shared how-to content.
 * A step view plays one Lottie asset from the drag_jigsaw_guide assets once, removes it when it
 * finishes, and shows a caption under it.
 */
package kk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.ui.kt_activity.DragJigsawActivity
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerWidth
import ui.dialog.showDialog
import composedialog.dragJigsawHowToContent

/**
 * The two dots always take opposite colors, so the filled dot marks the step. For example, select
 * = true paints the left dot circleColor1 and the right dot circleColor2, and false swaps them.
 */
@Composable
fun CircleStepPoint(select: Boolean) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The equal weighted spacers on both sides center the 10dp dots and their 16dp gap in the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    if (select) {
                        LocalPixColors.current.circleColor1
                    } else {
                        LocalPixColors.current.circleColor2
                    }
                )
        )
        SpacerWidth(16)
        Box(
            Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    if (select) {
                        LocalPixColors.current.circleColor2
                    } else {
                        LocalPixColors.current.circleColor1
                    }
                )
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

fun DragJigsawActivity.showHowToDialog() {
    // The dialog body is dragJigsawHowToContent, called with the content lambda's own receiver.
    showDialog(
        content = {
            dragJigsawHowToContent.invoke(this)
        }
    )
}

@Composable
fun DragJigsawStepAnimation(
    msg: String,
    assetName: String,
    assetNamePixcel: String,
    modifier: Modifier,
    onAnimationEnd: () -> Unit
) {
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
        // The second argument is the folder the composition loads its images from, so
        // assetNamePixcel names a folder under drag_jigsaw_guide.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.Asset(
                "drag_jigsaw_guide/$assetName"
            ),
            "drag_jigsaw_guide/$assetNamePixcel"
        )
        // The animation plays as soon as it loads and does not restart when playing is requested
        // again. It runs a single time, so progress rises from 0 and stops at 1.
        val progress = animateLottieCompositionAsState(composition.value, true, false)

        // The animation is hidden once it has played to the end
        val composeValue = composition.value
        if (composeValue != null && progress.value != 1.0F) {
            LottieAnimation(
                composition = composeValue,
                progress = {
                    progress.value
                },
                modifier = modifier
            )
        }
        // Keyed on progress, this effect relaunches on every frame's new value. It calls
        // onAnimationEnd only once progress reaches 1.
        LaunchedEffect(progress.value) {
            if (progress.value == 1F) {
                onAnimationEnd()
            }
        }
        // The caption is drawn after the animation, so it sits above it, pinned to the bottom
        // center and limited to three lines.
        Text(
            text = msg,
            modifier = Modifier
                .padding(horizontal = 17.dp)
                .align(Alignment.BottomCenter),
            color = LocalPixColors.current.textColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            fontFamily = AppFonts.rubikRegular,
            lineHeight = 20.sp,
            maxLines = 3
        )
    }
}
