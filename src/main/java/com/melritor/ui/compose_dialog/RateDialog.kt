/*
 * Shows a rating dialog in Compose: a Lottie animation plays first, then gives way to a row of
 * five stars that can be tapped or dragged, and a submit button reports the chosen rating.
 * ShowRateDialog hosts everything inside showDialog and owns the rate and interview state. It
 * passes rate down to RateStar, which sends choices back through a callback. RateAnimation signals
 * that it has finished through onTouch, which sets interview and swaps in the stars. Closing or
 * submitting dismisses the dialog, logs an Analytics event and then calls the matching caller
 * callback.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import ui.dialog.AppFonts
import com.no.color.R
import ui.dialog.onClick as clickAlpha
import ui.dialog.onClick as clickAlpha2
import ui.dialog.dismissComposeDialog as dismissDialog
import ui.dialog.hideNavigationBar as onDialogDismissed
import ui.dialog.showDialog
import com.obdatra.app.lib.promote.Analytics

/**
 * Plays the rating animation once and calls onTouch when its progress reaches the end, so the
 * caller learns when the animation has finished playing.
 */
@Composable
fun RateAnimation(onTouch: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(top = 60.dp)
            .fillMaxWidth()
    ) {
        // The image assets folder lets the JSON find the images it references; the composition
        // stays null until it loads, and nothing is drawn until then.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("rate/pix_rate.json"), imageAssetsFolder = "rate/images")
        // With the default single iteration, progress runs from 0 to 1 and then stays at 1.
        val progress by animateLottieCompositionAsState(composition)

        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.95f),
        )
        // The effect restarts each time progress changes, and only the run that sees exactly 1f
        // calls onTouch; progress then stays at 1, so the key does not change again and the
        // callback fires once.
        LaunchedEffect(progress) {
            if (progress == 1f) {
                onTouch()
            }
        }
    }
}

/**
 * Draws five stars, filling each one whose position is at or below rate, and reports a rating from
 * 1 to 5 through onRateClick on a tap or a horizontal drag; the current rating is held by the
 * caller and passed back in through rate.
 */
@Composable
fun RateStar(
    rate: Int,
    modifier: Modifier,
    onRateClick: (Int) -> Unit,
) {
    // The Row's measured size, needed to turn a drag's x position into a star index; it is zero
    // until the first layout.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    size = it
                }
               .pointerInput(Unit){
                   // Maps the horizontal drag position to one of the five stars
                   detectHorizontalDragGestures { change, dragAmount ->
                       val x = change.position.x
                       // Integer division gives the width of each star slot: a 500px row gives
                       // 100px, so x = 250 gives 2.5, which becomes index 2 and a rating of 3.
                       val width = size.width / 5
                       var select = (x / width).toInt()
                       // Clamps drags past either end: x = -150 gives index -1, raised to 0, and x
                       // = 600 gives 6, lowered to 4, which is a rating of 5.
                       select = select.coerceAtLeast(0).coerceAtMost(4)
                       onRateClick(select + 1)
                   }
               },
            horizontalArrangement = Arrangement.Start,
        ) {
            (1..5).forEach {
                // A rate of 0 leaves every star unselected.
                val selectId = if (it <= rate) {
                    R.drawable.rate_star_select
                } else {
                    R.drawable.rate_star_un_select
                }
                Image(
                    painter = painterResource(selectId),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .clickAlpha2 {
                            onRateClick(it)
                        },
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * The caller's onDismiss runs only from the close button; when the dialog is cancelled by a tap
 * outside, showDialog's onDismiss lambda calls onDialogDismissed with the activity instead.
 */
fun FragmentActivity.ShowRateDialog(
    onDismiss: () -> Unit,
    onRate: (Int) -> Unit,
) {
    showDialog(
        canceledOnTouchOutside = true,
        onDismiss = { onDialogDismissed(this) }
    ) {
        // BoxWithConstraints exposes maxWidth, which the content below uses to place itself
        // relative to this box's width.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.7778f)
                .wrapContentHeight()
                .background(Color.Transparent)
        ) {

            Image(
                painter = painterResource(R.drawable.rate_background),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // Dismisses first, then logs "close", then calls onDismiss.
            Image(
                painter = painterResource(R.drawable.rank_helper_close),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.TopEnd)
                    .clickAlpha2(onClick = {
                        dismissDialog(this@showDialog)
                        Analytics.logEvent("rating_click", "close")
                        onDismiss()
                    })
            )

            // The offset scales with the card so the content lines up with the background: with a
            // maxWidth of 280dp the padding is 89.6dp.
            Box(
                modifier = Modifier.padding(top = maxWidth * 0.32f)
            ) {

                Image(
                    painter = painterResource(R.drawable.rate_font),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                Text(
                    text = stringResource(R.string.rate_title),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 42.dp)
                        .align(Alignment.TopCenter),
                    color = Color(0xFF804D26),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // This state lives inside the dialog content and starts at 0, which means no star
                // has been chosen yet.
                var rate by remember {
                    mutableIntStateOf(0)
                }

                Box(
                    modifier = Modifier
                        .padding(bottom = 18.dp)
                        .fillMaxWidth(fraction = 0.7285714f)
                        .aspectRatio(4.25f)
                        .align(Alignment.BottomCenter)
                        .clickAlpha {
                            // Taps are ignored until a star has been picked; after that the dialog
                            // is dismissed, the rating is logged as a string and onRate receives
                            // it.
                            if (rate > 0) {
                                dismissDialog(this@showDialog)
                                Analytics.logEvent("rating_click", "$rate")
                                onRate(rate)
                            }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(R.drawable.rate_button_bg),
                        contentDescription = null,
                    )
                    Text(
                        text = stringResource(id = R.string.collect_submit),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.rubikMedium,
                        textAlign = TextAlign.Center
                    )
                }
                // False while the animation is showing; RateAnimation sets it to true when it
                // finishes, and nothing here sets it back, so the stars stay on screen from then
                // on.
                var interview by remember {
                    mutableStateOf(false)
                }
                if (interview) {
                    RateStar(
                        rate = rate,
                        modifier = Modifier
                            .padding(start = 15.dp, end = 15.dp, top = 71.dp)
                            .fillMaxWidth(),
                        onRateClick = {
                            rate = it
                        }
                    )
                } else {
                    RateAnimation(
                        onTouch = {
                            interview = true
                        }
                    )
                }
            }
        }
    }
}
