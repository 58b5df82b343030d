/*
 * Shows a looping Lottie guide animation centred in a full-screen box, which calls them whenever
 * the user taps or zooms.
 */
package aj

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.animateLottieCompositionAsState

@Composable
fun ColorScaleGuideAnimation(them: () -> Unit) {
    // Keyed on Unit, these detectors are not restarted on recomposition, so they keep the them
    // they first captured.
    Box(modifier = Modifier.fillMaxSize().pointerInput(Unit) {
        detectTapGestures(onTap = { them() })
    }.pointerInput(Unit) {
        // Each event whose zoom factor differs from 1, in or out, calls them, so one pinch can
        // call it several times.
        detectTransformGestures { _, _, zoom, _ ->
            if (zoom != 1f) them()
        }
    }, contentAlignment = Alignment.TopStart) {
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("color/new_guide_move.json"))
        // Once the composition loads, progress runs from 0 to 1 and repeats Int.MAX_VALUE times.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            restartOnPlay = false,
            iterations = Int.MAX_VALUE,
        )
        // Passing a lambda lets drawing read progress without recomposing this function every
        // frame.
        LottieAnimation(composition, { progress }, Modifier.wrapContentSize().align(Alignment.Center))
    }
}
