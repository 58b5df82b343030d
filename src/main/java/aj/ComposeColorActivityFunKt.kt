@file:JvmName("ComposeColorActivityFunKt")

package aj

import com.no.color.R
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottie2.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.ui.activity.NewColorActivity
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWidth
import ui.dialog.ThemeColors
import ck.onClick

@Composable
fun ColorImageLayout(resId: Int, isBtnSelected: Boolean, isSelected: Boolean,offset: Int){
    // Scale target for the inner box. With a nonzero offset it shrinks by offset on top of 70% of
    // resId, e.g. resId 100 and offset 10 give (70 - 10) / 100 = 0.6; with offset 0 it is exactly
    // 0.7.
    val size = if (offset != 0) ((resId.toFloat() * 0.7f) - offset) / resId.toFloat() else 0.7f
    val scale by animateFloatAsState(
        targetValue = if (isBtnSelected) size else 1f, // 根据选中状态设置目标缩放比例
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    val alpha by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    // The border starts at 1.2x and settles to 1x as it fades in, so it appears to shrink into
    // place.
    val presetScale by animateFloatAsState(
        targetValue = if (isSelected) 1f else 1.2f, // 根据选中状态设置目标缩放比例
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )

    Box(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.color_image_border_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .scale(presetScale)
                .alpha(alpha),
            contentScale = ContentScale.FillWidth
        )
        Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .scale(scale),
            contentAlignment = Alignment.TopStart) {
        }
    }
}
@Composable
fun ColorHeadLayout(title:String, isShowTitle: Boolean){
    val alpha by animateFloatAsState(
        targetValue = if (isShowTitle) 1f else 0f,
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    // Spacer height as a fraction of the column: 9% when shown. When hidden it is near zero, so
    // the texts slide up as they fade out.
    val alphaHeight by animateFloatAsState(
        targetValue = if (isShowTitle) 0.09f else 0.001f,
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.fillMaxHeight(alphaHeight))
        Text(
            text = "Excellent",
            color = ThemeColors.headlineText.copy(alpha = alpha),
            fontSize = 24.sp,
            fontFamily = AppFonts.poppinsBold,
        )
        SpacerHeight(2)
        Text(
            text = title,
            color = ThemeColors.bodyText.copy(alpha = alpha),
            fontSize = 14.sp,
            fontFamily = AppFonts.rubikRegular,
        )

    }
}

@Composable
fun ColorDianZanAndCaiLayout(isDianZanSelected: Boolean,isCaiSelected: Boolean,isBlack: Boolean){
    // Hidden icons sit 100dp lower and slide up to 0 while fading in, which gives an
    // enter-from-below effect.
    val offsetIntValueDianZan by animateDpAsState(
        targetValue = if (isDianZanSelected) 0.dp else 100.dp,
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    val animatedFloatValueDianZan by animateFloatAsState(
        targetValue = if (isDianZanSelected) 1f else 0f,
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    val offsetIntValueCai by animateDpAsState(
        targetValue = if (isCaiSelected) 0.dp else 100.dp,
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    val animatedFloatValueCai by animateFloatAsState(
        targetValue = if (isCaiSelected) 1f else 0f,
        animationSpec = tween(durationMillis = 600), // 动画持续时间
        label = ""
    )
    Row(modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Like and dislike are mutually exclusive: each tap handler checks the other flag, so only
        // the first tap sticks. Both flags live in this Row's composition and reset when it leaves
        // the tree.
        val isDianZanClick = remember { mutableStateOf(false) }
        val isCaiClick = remember { mutableStateOf(false) }
        val url = if (isBlack) "color/color_dian_zan_dark.json" else "color/color_dian_zan.json"
        // The cache key differs per theme so the light composition is never reused for the dark
        // asset and vice versa.
        val key = if (isBlack) "color/color_dian_zan_dark" else "color/color_dian_zan"
        val composition = rememberLottieComposition(spec = LottieCompositionSpec.Asset(url), key)
        // Playback starts only after a like tap; restartOnPlay = false keeps it from rewinding if
        // isPlaying toggles again.
        val progress = animateLottieCompositionAsState(
            composition = composition.value,
            isPlaying = isDianZanClick.value,
            restartOnPlay = false,
        )
        // Equal-weight spacers on both ends center the pair horizontally.
        Spacer(modifier = Modifier.weight(1f))
        // 点赞和踩只能选其中一个
        LottieAnimation(
            composition = composition.value,
            progress = { progress.value },
            modifier = Modifier
                .padding(top = offsetIntValueDianZan)
                .size(48.dp)
                .onClick {
                    if (!isCaiClick.value) {
                        isDianZanClick.value = true
                    }
                }
                .alpha(animatedFloatValueDianZan),
        )
        SpacerWidth(32)
        Image(painter = painterResource(id = if (isCaiClick.value) R.drawable.color_cai_selected else R.drawable.color_cai),
            contentDescription = null,
            modifier = Modifier
                .padding(top = offsetIntValueCai)
                .size(48.dp)
                .onClick {
                    if (!isDianZanClick.value) {
                        isCaiClick.value = true
                    }
                }
                .alpha(animatedFloatValueCai)
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun NewUserGuideAnimation(animateLottie: Boolean, onAnimationFinished: () -> Unit){
    // The guide exists only while animateLottie is true; turning it off removes it from
    // composition.
    if (animateLottie) {
        val context = LocalContext.current
        ColorScaleGuideAnimation {
            onAnimationFinished()
            // Only NewColorActivity records completion. Other hosts get just the callback.
            if (context is NewColorActivity) {
                context.setGuideAnimationFinished(true)
            }
        }
    }
}

// 烟花动画
@Composable
fun ColorFireWorkLayout(isShowFireWork: Boolean,finishFireWork: () -> Unit){
    if(isShowFireWork){
        // Images referenced by the fireworks JSON are loaded from this assets folder.
        val composition = rememberLottieComposition(spec = LottieCompositionSpec.Asset("color/color_fireworks.json"), imageAssetsFolder = "color/color_fireworks")
        // Positional arguments: isPlaying = true, so it plays as soon as loaded; restartOnPlay =
        // false.
        val progress = animateLottieCompositionAsState(
            composition.value,
            true,
            false,
        )
        // Keyed on progress, so this reruns as the animation advances. finishFireWork fires once
        // progress reaches 1f; the key then stops changing and it does not repeat.
        LaunchedEffect(key1 = progress.value){
            if (progress.value >= 1f){
                finishFireWork()
            }
        }
        LottieAnimation(
            composition = composition.value,
            progress = { progress.value },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f),
        )
    }
}
