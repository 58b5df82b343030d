/*
 * Composable pieces for an immersion overlay. ImmersionBoarderWitBg fades in an optional sun image
 * and a board whose top offset is a fraction of the available height, with both the fraction and
 * the fade timing read from ColorShareUiStatus. VideoSkipButton draws a circular SKIP button near
 * the bottom. When shouldAnimate turns true, it shrinks the button and then regrows and fades it,
 * and calls onAnimationFinish once both steps end. ImmersionBoarder and ImmersionBoarderWitBg load
 * the board drawables through painterResourceCompat.
 */
package com.melritor.compoent.color_share_activity

import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.no.color.R
import com.gardebex.ad_common.compose_base.clickableModifier
import ui.dialog.AppFonts
import com.gardebex.free_diy.view.ThemeAccessor
import kotlinx.coroutines.launch

@Composable
fun BoxWithConstraintsScope.ImmersionBoarderWitBg(
    colorShareUiStatus: ColorShareUiStatus, // 1. 传入状态机对象
    visible: Boolean,
    showSun: Boolean = true,
) {
    // 使用状态机定义的动画时长
    val duration = colorShareUiStatus.animationDuration

    // Entry and exit both use the status duration, so fading in takes as long as fading out.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(duration)),
        exit = fadeOut(tween(duration))
    ) {
        if (showSun) {
            Image(
                painter = painterResource(id = R.drawable.color_share_sun_bg),
                contentDescription = null
            )
        }
        // 2. 将状态机传给 boarder 进行尺寸计算
        ImmersionBoarder(maxHeight * colorShareUiStatus.heightFraction, colorShareUiStatus)
    }
}

/**
 * Skip button whose size is fixed and whose bottom margin is a fraction of the parent's maxHeight.
 * Its scale and alpha come from the two Animatables, so each animation frame recomposes it.
 */
@Composable
fun BoxWithConstraintsScope.VideoSkipButton(
    shouldAnimate: Boolean, // 是否触发动画
    showSkip: Boolean,      // 是否显示按钮
    onSkipClick: () -> Unit,
    onAnimationFinish: () -> Unit // 动画结束后回调
) {
    // Remembered so the values survive recomposition. Nothing here resets them, so after a run the
    // button stays at scale 1 and alpha 0 while showSkip is still true.
    val scaleAnim = remember { Animatable(1f) }
    val alphaAnim = remember { Animatable(1f) }

    // Keyed on shouldAnimate, so a change cancels any running sequence and starts the effect
    // again. A false value does nothing.
    LaunchedEffect(shouldAnimate) {
        if (shouldAnimate) {
            // 第一阶段：缩放下沉 (0.4s)
            scaleAnim.animateTo(
                targetValue = 0.8f,
                animationSpec = tween(400)
            )

            // 第二阶段：同步执行缩放弹起和淡出消失 (0.4s)
            val growJob = launch {
                // Launched as children of the effect's scope so the regrow and the fade run at the
                // same time instead of one after the other.
                scaleAnim.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(400)
                )
            }

            val fadeJob = launch {
                alphaAnim.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(400)
                )
            }

            // 等待两个并发动画都完成
            growJob.join()
            // Finishing needs both joins, so the callback fires about 800 ms after the start: 400
            // ms of shrinking, then 400 ms of parallel regrow and fade.
            fadeJob.join()

            // 通知动画结束
            onAnimationFinish()
        }
    }

    // 按 showSkip 控制显示/隐藏
    if (showSkip) {
        // 1. 构建属性：约束、尺寸与动画
        val skipBtnModifier = Modifier
            .padding(bottom = maxHeight * 0.1625f)
            .align(Alignment.BottomCenter)
            .scale(scaleAnim.value) // 动画动态行为
            .alpha(alphaAnim.value) // 透明度动态行为
            .size(60.dp)

        // 2. 外层包装点击处理，再裁剪为圆形并设置背景
        clickableModifier(
            skipBtnModifier,
            { onSkipClick() }, // 使用外部传入的回调
        )
            .clip(shape = CircleShape)
            .background(ThemeAccessor.colors().buttonBackground)
            .let { modifier ->
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    Text(
                        text = "SKIP",
                        color = ThemeAccessor.colors().buttonText,
                        fontSize = 18.sp,
                        fontFamily = AppFonts.fontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
            }
    }
}

/**
 * Pushes the board down by height, fills the width and derives the board's height from
 * status.aspectRatio. With a negative height it draws nothing.
 */
@Composable
fun ImmersionBoarder(height: Dp, status: ColorShareUiStatus) {
    // Modifier.padding rejects negative values, so a negative height would throw without this
    // guard.
    if (height >= 0.dp) {
        val boarderModifier = Modifier
            .padding(
                top = height
            )
            .fillMaxWidth()
            .aspectRatio(status.aspectRatio)

        // The mask is emitted before the board and uses the identical modifier, so the two cover
        // the same area when the parent stacks them.
        Image(
            painter = painterResourceCompat(id = R.drawable.color_share_immersion_board_mask),
            contentDescription = null,
            modifier = boarderModifier
        )
        Image(
            painter = painterResourceCompat(id = R.drawable.color_share_immersion_board),
            contentDescription = null,
            modifier = boarderModifier
        )
    }
}

/**
 * Uses painterResource for XML resources and a BitmapPainter for everything else.
 */
@Composable
fun painterResourceCompat(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    val res = context.resources
    val value = remember { TypedValue() }
    // With resolveRefs set to true, references are followed to the final resource, so value.string
    // holds its file path, for example a name ending in ".xml".
    res.getValue(id, value, true)
    val isXml = value.string?.endsWith(".xml") == true
    if (isXml) {
        return painterResource(id)
    } else {
        val theme = context.theme
        // 先按位图资源加载，失败时退回到 Drawable 转位图
        val imageBitmap = remember(value.string, id, theme) {
            // Decodes the resource directly as a bitmap first. If that throws, the failure becomes
            // null, and the code falls back to drawing the Drawable into a bitmap.
            kotlin.runCatching {
                ImageBitmap.imageResource(res, id)
            }.getOrNull() ?: run {
                val drawable = ContextCompat.getDrawable(context, id)
                    ?: throw IllegalArgumentException("not found drawable, path: ${value.string}")
                drawable.toBitmap().asImageBitmap()
            }
        }

        return BitmapPainter(imageBitmap)
    }
}
