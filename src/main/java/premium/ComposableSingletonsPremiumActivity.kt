package premium

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottie2.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ui.dialog.AppFonts
import ui.dialog.scaledDp
import ui.dialog.scaledSp
/**
 * Full-screen overlay: a black scrim at alpha 0x33 (51/255, about 20%) behind a centred loader and
 * label.
 */
val premiumLambda: @Composable () -> Unit = {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0x33000000)), Alignment.Center
    ){
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // rememberLottieComposition exposes null until the asset is parsed. IterateForever
            // loops until this leaves composition.
            LottieAnimation(rememberLottieComposition(
                spec = LottieCompositionSpec.Asset("premium_load.json")).value,
                modifier = Modifier
                    .width(52.dp)
                    .height(56.dp),
                iterations = LottieConstants.IterateForever)
            Spacer(modifier = Modifier.height(scaledDp(25.dp)))
            // Color(4294967295) is 0xFFFFFFFF, opaque white, so the label reads on the dark scrim.
            Text(
                color = Color(4294967295), fontFamily = AppFonts.rubikMedium, fontSize = scaledSp(16.sp), text = stringResource(R.string.processing_purchases)
            )
        }
    }
}
