/*
 * Builds a two-step how-to dialog body: a skip link above a card that shows one of two step
 * animations, a step indicator and a closing button. A single remembered Boolean drives both the
 * animated step switch and the indicator, and tapping the shown animation flips it. Both exits,
 * the skip text and the button, call dismissComposeDialog, so the dialog can be closed from either
 * step.
 */
package composedialog

import com.no.color.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.gradientDialogButton
import kk.CircleStepPoint
import kk.DragJigsawStepAnimation
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.onClick
import modifiers.rounded
/**
 * The outer Column takes 0.86 of the incoming max width, so on a 360dp-wide host it is about
 * 310dp, and the card below fills that width.
 */
val dragJigsawHowToContent: @Composable ComposeView.() -> Unit = {
    Column(
        Modifier.fillMaxWidth(0.86F),
        Arrangement.Top, Alignment.Start
    ) {
        // align(Alignment.End) overrides the Column's Start alignment for this child only, so the
        // skip text sits at the right edge while the card stays full width.
        Text(
            text = stringResource(R.string.guide_skip),
            modifier = Modifier.onClick { dismissComposeDialog() }
                .padding(end = 10.dp)
                .align(Alignment.End),
            color = Color(0xFFAEB4BF),
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikMedium
        )
        16.SpacerHeight()
        Column(
            Modifier.fillMaxWidth()
                .rounded(10F)
                .background(getColors().cardBackground),
            Arrangement.Top, Alignment.CenterHorizontally
        ) {
            // Created with remember inside the card, so it survives recomposition but starts again
            // at step 1 whenever this dialog content enters composition. AnimatedContent and
            // CircleStepPoint both read it, which keeps the animation and the indicator in step.
            val isStepFirst = remember {
                mutableStateOf(true)
            }
            // As tall as the taller step (step 2, width/1.14; step 1 is width/1.38), e.g. 263dp
            // on a 300dp card, so the dots and button stay still while steps switch and the
            // button stays within the dialog on a small screen.
            Box(
                Modifier.fillMaxWidth()
                    .aspectRatio(1.14F),
                Alignment.TopStart
            ) {
                // Tapping a step's animation switches to the other step
                AnimatedContent(
                    isStepFirst.value,
                    transitionSpec = {
                        fadeIn() togetherWith fadeOut() using SizeTransform(clip = false)
                    }, label = ""
                ) { isFirst ->
                    if (isFirst) {
                        // Step 1's modifier makes it shorter than the fixed Box, and the Box's
                        // TopStart alignment keeps it at the top with empty space below it.
                        DragJigsawStepAnimation(
                            stringResource(R.string.daily_unlock_step_1),
                            "first_step.json", "first_step_images",
                            Modifier.fillMaxWidth()
                                .aspectRatio(1.38F),
                            { isStepFirst.value = !isStepFirst.value }
                        )
                    } else {
                        // Step 2's ratio equals the Box's, so it fills the Box exactly. Its click
                        // lambda flips the flag back, so tapping cycles 1, 2, 1 rather than
                        // stopping at step 2.
                        DragJigsawStepAnimation(
                            stringResource(R.string.daily_unlock_step_2),
                            "second_step.json", "second_step_images",
                            Modifier.fillMaxWidth()
                                .aspectRatio(1.14F),
                            { isStepFirst.value = !isStepFirst.value }
                        )
                    }
                }
            }
            25.SpacerHeight()
            // Takes the same flag value as the animation, so it is recomposed on every toggle
            // together with it.
            CircleStepPoint(isStepFirst.value)
            17.SpacerHeight()
            gradientDialogButton(
                stringResource(R.string.color_now), getColors().buttonStart,
                getColors().buttonText, 16.sp,
                onClick = { dismissComposeDialog() }
            )
            22.SpacerHeight()
        }
    }
}
