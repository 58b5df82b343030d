/*
 * Shows a five-step color guide dialog whose captions and bottom controls follow a looping Lottie
 * animation. showColorGuideDialog builds the layout and keeps the current step in one remembered
 * int state. It hands colorGuideAnimation a setter for that state, and colorGuideAnimation maps
 * each new progress value to a step from 0 to 4. Captions slide between steps through
 * colorGuideText, while the bottom area shows circleStepPoint dots for steps 0 to 2 and a button
 * for steps 3 and 4. Skip, close and the button all end the dialog through dismissComposeDialog.
 */
package kk

import com.no.color.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.telbelix.vick.base.java_databinding.BaseVbActivity

import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.gradientDialogButton
import ui.dialog.onClick
import ui.dialog.showDialog

/**
 * Draws one 10dp dot, filled with the theme primary color when step equals index and with the
 * divider color otherwise; for step 1 only the dot at index 1 is primary.
 */
@Composable
fun circleWithTarget(step: Int, index: Int) {
    Box(
        Modifier
            .size(10.dp)
            .clip(CircleShape)
            .background(if (step == index) LocalPixColors.current.primary else LocalPixColors.current.divider)
    )
}

/**
 * Reads the animation state's current value, which colorGuideAnimation uses as the progress key
 * for its step effect.
 */
fun progressValue(state: LottieAnimationState): Float {
    return state.value
}

/**
 * Opens the guide through showDialog and passes onDismiss through unchanged. showSkip picks
 * between a skip text and a 48dp close image aligned to the end, and either one dismisses the
 * dialog.
 */
fun showColorGuideDialog(activity: BaseVbActivity<*, *>, onDismiss: () -> Unit = {}, showSkip:Boolean = true) {
    showDialog(activity, onDismiss = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth(0.86F),
            Arrangement.Top,
            Alignment.Start
        ) {
            if (showSkip) {
                Text(
                    stringResource(R.string.guide_skip),
                    Modifier
                        .onClick { dismissComposeDialog() }
                        .padding(end = 10.dp)
                        .align(Alignment.End),
                    Color(0xFFAEB4BF),
                    fontFamily = AppFonts.rubikMedium,
                    fontSize = 14.sp
                )
                SpacerHeight(16)
            } else {
                Image(
                    painterResource(R.drawable.rank_helper_close),
                    null,
                    Modifier
                        .align(Alignment.End)
                        .size(48.dp)
                        .onClick { dismissComposeDialog() }
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocalPixColors.current.cardBackground),
                Arrangement.Top,
                Alignment.Start
            ) {
                // Single source of the current step; both AnimatedContent blocks below use it as
                // their target, so one update from the animation moves the caption and the bottom
                // area together.
                val stepState = remember { mutableIntStateOf(0) }
                // Remembered against stepState so the same setter instance is passed to
                // colorGuideAnimation on every recomposition.
                val stepState1 = remember(stepState) {
                    { step: Int -> stepState.intValue = step }
                }
                colorGuideAnimation(stepState1)
                SpacerHeight(24)
                Box(modifier = Modifier.fillMaxWidth(), Alignment.Center) {
                    // Each step change slides the new caption in from the right and the old one
                    // out to the left, with fades; an index outside 0..4 matches no branch and
                    // shows nothing.
                    AnimatedContent(
                        targetState = stepState.intValue,
                        transitionSpec = {
                            slideInHorizontally(initialOffsetX = { it }) + fadeIn() togetherWith
                                    slideOutHorizontally(targetOffsetX = { -it }) + fadeOut()
                        },
                        label = ""
                    ) { index ->
                        when (index) {
                            0 -> {
                                colorGuideText(R.string.guide_dialog_1)
                            }

                            1 -> {
                                colorGuideText(R.string.guide_dialog_2)
                            }

                            2 -> {
                                colorGuideText(R.string.guide_dialog_3)
                            }

                            3 -> {
                                colorGuideText(R.string.guide_dialog_4)
                            }

                            4 -> {
                                colorGuideText(R.string.guide_dialog_5)
                            }
                        }
                    }
                }
                SpacerHeight(30)
                // The height comes from the width (width / 6.6), so the area keeps the same size
                // whether dots or the button are shown.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(6.6F),
                    Alignment.Center
                ) {
                    // The spec runs when the target changes, so stepState already holds the new
                    // step. Only the change into step 3, where the dots give way to the button,
                    // slides. Every other change, such as 4 back to 0 when the animation loops,
                    // swaps with no transition.
                    val transitionSpec1: AnimatedContentTransitionScope<Int>.() -> ContentTransform = remember(stepState) {
                        {
                            if (stepState.intValue == 3) {
                                slideInHorizontally(initialOffsetX = { it }) togetherWith
                                        slideOutHorizontally(targetOffsetX = { -it })
                            } else {
                                ContentTransform(
                                    targetContentEnter = EnterTransition.None,
                                    initialContentExit = ExitTransition.None
                                )
                            }
                        }
                    }
                    AnimatedContent(
                        targetState = stepState.intValue,
                        transitionSpec = transitionSpec1,
                        label = "",
                    ) { stepValue ->
                        if (stepValue in 0..2) {
                            circleStepPoint(stepValue)
                        } else if (stepValue == 3 || stepValue == 4) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                Alignment.Center
                            ) {
                                // Uses the theme primary and onAccent colors at 16sp; pressing it
                                // closes the dialog the same way skip and close do.
                                gradientDialogButton(stringResource(R.string.color_now),
                                    getColors().primary,
                                    getColors().onAccent,
                                    16.sp) {
                                    dismissComposeDialog()
                                }
                            }
                        }
                    }
                }
                SpacerHeight(22)
            }
        }
    }
}

/**
 * Centers four dots with 16dp gaps by giving equal weight to the spacers on both sides.
 */
@Composable
fun circleStepPoint(step: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        Arrangement.Start,
        Alignment.Top
    ) {
        Spacer(Modifier.weight(1F))
        circleWithTarget(step, 0)
        SpacerWidth(16)
        circleWithTarget(step, 1)
        SpacerWidth(16)
        circleWithTarget(step, 2)
        SpacerWidth(16)
        circleWithTarget(step, 3)
        Spacer(Modifier.weight(1F))
    }
}

/**
 * Plays color_guide.json from assets, with its images loaded from the color_guide_image folder, in
 * an endless loop. It reports which step of the guide the current frame belongs to.
 */
@Composable
fun colorGuideAnimation(onChange: (Int) -> Unit) {
    val guidComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset("color/color_guide.json"),
        "color/color_guide_image"
    )
    // isPlaying stays true and iterations is Int.MAX_VALUE, so playback keeps looping. Progress
    // wraps from the end back to 0, which sends the step back to 0.
    val guidAnimationState = animateLottieCompositionAsState(
        guidComposition,
        isPlaying = true,
        restartOnPlay = false,
        iterations = Int.MAX_VALUE
    )
    // Passed as a lambda so LottieAnimation reads progress itself when it draws.
    val guidProgress = remember(guidAnimationState) {
        { guidAnimationState.progress }
    }
    LottieAnimation(
        guidComposition,
        guidProgress,
        Modifier
            .fillMaxWidth()
            .aspectRatio(1.45F)
    )
    // Reading the value here makes this composable recompose as progress moves. Keying the effect
    // on that value relaunches the range check for each new value.
    val backProgress = progressValue(guidAnimationState)
    LaunchedEffect(backProgress) {
        // Ranges split at 0.08, 0.31, 0.44 and 0.9. For example, progress 0.5 falls in 0.44..0.9
        // and sets step 3, and 0.95 sets step 4. The last range includes 1, while the others
        // exclude their upper bound.
        if (guidAnimationState.value >= 0f && guidAnimationState.value < 0.08f){
            onChange(0) // 0 ~ 0.08
        } else if (guidAnimationState.value >= 0.08f && guidAnimationState.value < 0.31f) {
            onChange(1)
        } else if (guidAnimationState.value >= 0.31f && guidAnimationState.value < 0.44f) {
            onChange(2)
        }  else if (guidAnimationState.value >= 0.44f && guidAnimationState.value < 0.9f)  {
            onChange(3)
        }  else if (guidAnimationState.value in 0.9f..1f)  {
            onChange(4)
        }
    }

}


/**
 * Caption for one step. The BoxScope receiver comes from the Box that wraps the caption
 * AnimatedContent. Text longer than two lines is cut off with an ellipsis.
 */
@Composable
fun BoxScope.colorGuideText(stringId: Int) {
    Text(
        text = stringResource(stringId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 17.dp)
            .align(Alignment.Center)
            .height(42.dp), //当前height始终占2行，如果单行会导致文字垂直方向显示在上方
        color = LocalPixColors.current.primaryText,
        fontFamily = AppFonts.rubikRegular,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
