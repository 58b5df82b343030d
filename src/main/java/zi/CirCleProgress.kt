/*
 * Draws a circular countdown: a grey disc with a green ring that shrinks clockwise from full to
 * empty over 500 ms, then calls onFinished. The first LaunchedEffect drives the Animatable, and
 * the Canvas reads its value on each draw. The second effect is keyed on elapsedTime and rewrites
 * that key after each delay, so it restarts itself and alternates between 500 and 1000 ms.
 */
package zi

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.coroutines.delay
import kotlin.math.min

@Composable
fun CircleCountdownTimer(
    modifier: Modifier,
    onFinished: () -> Unit,  // 倒计时结束回调
) {
    val remainingTime = remember { Animatable(1f) }  // 剩余时间归一化值，1.0 表示开始时间，0.0 表示结束
    var elapsedTime by remember { mutableLongStateOf(500L) }  // 时间，以毫秒为单位

    // 创建一个 LaunchedEffect 启动倒计时动画
    LaunchedEffect(500L) {
        // animateTo suspends until the value reaches 0, so onFinished runs only after a full run;
        // with linear easing the value is 0.5 at 250 ms. If the composable leaves composition
        // first, the coroutine is cancelled and onFinished is not called.
        remainingTime.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 500, easing = LinearEasing)
        )
        // 倒计时完成时调用 onFinished 回调
        onFinished()
    }

    // elapsedTime 变化时重新启动，延迟后切换时间
    LaunchedEffect(elapsedTime) {
        delay(elapsedTime)  // 延迟当前时间
        elapsedTime = if (elapsedTime == 1000L) 500 else 1000
    }

    // 渲染画布，用于绘制圆形倒计时指示器
    Box(
        modifier = Modifier.fillMaxSize().aspectRatio(1f).clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies to this Canvas, while the Box always fills the available
        // space.
        Canvas(modifier.fillMaxSize()) {
            val width = size.width
            val height = size.height
            // On a 200 by 300 canvas the radius is 100, so the disc fits the shorter side.
            val radius = min(width, height) / 2  // 计算绘制圆形指示器的半径


            // 绘制一个圆形的颜色
            drawCircle(
                color = Color(145, 149, 136),
                radius = radius
            )

            // 绘制指示倒计时进度的圆弧
            when {
                // A value of 0.25 sweeps 90 degrees, a quarter ring from 12 o'clock to 3 o'clock.
                remainingTime.value in 0f..1f -> {
                    drawArc(
                        color = Color(145, 226, 197),
                        startAngle = -90f,  // 从最顶部（12点钟方向）开始绘制
                        sweepAngle = 360 * remainingTime.value,  // 按剩余比例顺时针绘制
                        useCenter = false,
                        style = Stroke(width = 10f) // 使用较细的笔触
                    )
                }

                else -> {
                    // 剩余时间不在允许范围内时出错
                    error("无效的剩余时间：${remainingTime.value}")
                }
            }
        }
    }
}
