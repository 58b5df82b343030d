package mirodex

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** The DIY guide dialog's animation area. */
internal object MiroDexDialog {
    /**
     * Loops the guide animation of the current step: title names step 1's and message step 2's
     * asset folder under diy_guide/; the step change slides like the text below it.
     */
    @Composable
    fun contentAnimation(step1Visible: Boolean, title: String, message: String) {
        AnimatedContent(
            targetState = step1Visible,
            transitionSpec = DiyStepTransition,
            label = "stepAnimation",
        ) { isStep1 ->
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("diy_guide/${if (isStep1) title else message}/data.json")
            )
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}
