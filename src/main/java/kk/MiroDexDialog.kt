/*
 * Plays a Lottie animation that fills its space, loaded from app assets and chosen by a flag
 * between two names. Each name resolves to diy_guide/<name>/data.json, with its images in
 * diy_guide/<name>/images. Playback starts as soon as the composition loads.
 */
package kk

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun ContentAnimation(
    isAnimInner:Boolean,
    animNameInner:String,
    animNameOuter:String
){
    // The two branches differ only in the name they use. Because they are separate call sites,
    // flipping isAnimInner makes Compose treat them as different groups, so the remembered
    // composition and progress start fresh.
    if(isAnimInner){
        val animationComposition = rememberLottieComposition(
            spec = LottieCompositionSpec.Asset("diy_guide/${animNameInner}/data.json"),
            imageAssetsFolder = "diy_guide/${animNameInner}/images"
        )
        // While the composition is still loading its value is null, and LottieAnimation draws
        // nothing until it arrives.
        val animationLottieState = animateLottieCompositionAsState(
            composition = animationComposition.value,
            isPlaying = true
        )
        // Progress is passed as a lambda, so it is read at draw time instead of recomposing this
        // function on every frame.
        LottieAnimation(
            composition = animationComposition.value,
            progress = { animationLottieState.progress },
            modifier = Modifier.fillMaxSize()
        )
    }else{
        val animationComposition = rememberLottieComposition(
            spec = LottieCompositionSpec.Asset("diy_guide/${animNameOuter}/data.json"),
            imageAssetsFolder = "diy_guide/${animNameOuter}/images"
        )
        val animationLottieState = animateLottieCompositionAsState(
            composition = animationComposition.value,
            isPlaying = true
        )
        LottieAnimation(
            composition = animationComposition.value,
            progress = { animationLottieState.progress },
            modifier = Modifier.fillMaxSize()
        )
    }
}
