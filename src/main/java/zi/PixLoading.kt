package zi

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** The loading animation (assets premium_load.json), 52 x 56 dp, repeating. */
@Composable
fun PixLoading(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset("premium_load.json"))
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.width(52.dp).height(56.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

/**
 * The loading animation in a dialog that neither back nor an outside tap closes. The modifier
 * passed in is not used; the content always takes the default one.
 */
@Composable
fun DialogPixLoading(modifier: Modifier?) {
    Dialog(
        onDismissRequest = DialogPixLoadingDismissAction,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        DialogPixLoadingContent(Modifier)
    }
}
