/*
 * Holds one composable lambda, created once at file level, that draws a centered loading overlay:
 * a looping Lottie animation above a localized purchase-processing label, on a dimmed full-screen
 * background.
 */
package dk

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import ui.dialog.AppFonts
import ui.dialog.scaledSp

@Suppress("ktlint:standard:function-naming")
internal val lambda: ComposableLambda = composableLambdaInstance(
    key = 1918381154,
    tracked = false,
    block = @Composable {

        // Color takes ARGB, so 0x33000000 is black at alpha 0x33 (51 of 255, about 20%), dimming
        // whatever lies beneath rather than hiding it.
        Box(modifier = Modifier.fillMaxSize().background(Color(0x33000000)),
    contentAlignment = Alignment.Center) {
        Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // The composition is null while the asset loads, and reading it through the delegate
            // recomposes this block once loading finishes.
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset("premium_load.json"))
            // IterateForever keeps the animation looping while the overlay is shown, and
            // FillBounds stretches it to exactly 52 by 56 dp, ignoring its own aspect ratio.
            LottieAnimation(
            composition = composition,
            modifier = Modifier.width(52.dp).height(56.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.height(25.dp))
            // The text comes from string resources, so it follows the device locale.
            Text(
            text = stringResource(R.string.processing_purchases),
            color = Color.White,
            fontSize = scaledSp(16.sp),
            fontFamily = AppFonts.rubikMedium
            )
        }
    }
    },
)
