/*
 * Builds a full-screen Compose result screen inside a given ComposeView, with a gradient
 * background, fireworks, a duration header, images, a like/dislike row and an optional difficulty
 * badge. The class keeps two state flags. visible, set by show(), gates all of the main content.
 * exiting, set by beginExit(), drives a separate guide animation that is drawn next to that
 * content. initFullScreenCompose must run first to install the content. When the fireworks finish,
 * onClose runs and the screen hides itself 600 ms later.
 */
package aj

import com.no.color.R
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.resources.PremiumUtils
import com.melritor.mvp.kt_presenter.NewColorPresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import screen.ScreenUtils
import app.util3.SoundPlayer
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.dialog.getColors

class ComposeColorActivityFun {

    /**
     * Read inside setContent, so a change recomposes the screen. Going false drops the whole Box,
     * including its remembered stage flags, so the next show() restarts the timeline from the
     * beginning.
     */
    private val visible = mutableStateOf(false)
    /**
     * Independent of visible: the guide animation that reads it is composed even while the main
     * content is hidden, and its onEnd resets this flag.
     */
    private val exiting = mutableStateOf(false)

    /**
     * The presenter values read here are captured once, when this method is called, and do not
     * follow later changes. durationText, by contrast, is read again on each recomposition.
     */
    fun initFullScreenCompose(composeView: ComposeView, newColorPresenter: NewColorPresenter, onClose: () -> Unit) {
        // With a null path the empty string never contains "create", so the difficulty badge then
        // depends only on the level being above zero.
        val originalPath = newColorPresenter.originalPath ?: ""
        // A null viewHelper or gameData gives 0.
        val undoCount = newColorPresenter.viewHelper?.gameData?.redoCount ?: 0
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        val screenHeightPixels = Resources.getSystem().displayMetrics.heightPixels // 屏幕高度(像素)

        composeView.setContent {
            GlobalAppTheme(false) {
                if(visible.value){
                    // 获取屏幕高度（dp）方便计算占比
                    val screenHeight = with(LocalDensity.current) { screenHeightPixels.toDp() }

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(brush = Brush.linearGradient(listOf(getColors().gradientStart, getColors().gradientEnd))),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // 文字动画阶段
                        val textStage = remember { mutableStateOf(false) }
                        // 顶部绘本固定动画
                        val topImageAnimationState = remember { mutableStateOf(false) }
                        // 中部顶层展示图片动画
                        val midFirstImageAnimationState = remember { mutableStateOf(false) }
                        // 点赞和差评动画
                        val dianZanAndCaiAnimationState = remember { mutableStateOf(false) }
                        // 点赞和差评是否可见
                        val dianZanAndCaiVisibleState = remember { mutableStateOf(false) }
                        // 是否播放烟花动画
                        val playFanHuaAnimationState = remember { mutableStateOf(false) }
                        // The Unit key runs this effect once per entry into composition. Each
                        // stage starts a fixed time after it appears: top image at 200 ms, middle
                        // image at 400 ms, text and like/dislike animation at 600 ms, like/dislike
                        // visible at 700 ms, fireworks at 1200 ms.
                        LaunchedEffect(Unit) {
                            // Runs in a child coroutine, so the delays below do not wait for the
                            // SoundPlayer instance.
                            launch {
                                SoundPlayer.getInstance()
                            }
                            delay(200)
                            topImageAnimationState.value = true
                            delay(200)
                            midFirstImageAnimationState.value = true
                            delay(200)
                            textStage.value = true
                            dianZanAndCaiAnimationState.value = true
                            delay(100)
                            dianZanAndCaiVisibleState.value = true
                            delay(500)
                            playFanHuaAnimationState.value = true
                        }
                        val scope = rememberCoroutineScope()
                        // The guard plus the reset to false means a repeated end callback cannot
                        // call onClose a second time. Hiding is delayed 600 ms so the content
                        // stays on screen briefly after onClose.
                        colorFireWorkLayout(playFanHuaAnimationState.value) {
                            if (playFanHuaAnimationState.value) {
                                onClose.invoke()
                                playFanHuaAnimationState.value = false
                                scope.launch {
                                    delay(600)
                                    visible.value = false
                                }
                            }
                        }
                        // 绘制时长
                        val durationText = newColorPresenter.viewHelper?.gameData?.let {
                            // hitCount is treated as milliseconds.
                            val time = it.hitCount
                            // Example: 5,430,000 ms gives 1 hour; the remaining 1,830,000 ms gives
                            // 30 minutes. Leftover seconds are dropped.
                            val hours = (time / (3600 * 1000)).toInt()
                            val minutes = ((time - hours * (3600 * 1000)) / (60 * 1000)).toInt()
                            // Both values are passed as strings, so the format resource must take
                            // two string arguments.
                            String.format(PremiumUtils.application
                                    .getString(R.string.pixel_draw_duration), hours.toString(), minutes.toString())
                        } ?: ""
                        colorHeadLayout(timeText = durationText, topTextAnimationState = textStage.value)

                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Pushes the content down by a fraction of the column's available
                            // height, so the layout scales with screen size.
                            Spacer(
                                Modifier
                                    .fillMaxHeight(0.125f)
                                    .fillMaxWidth()
                            )
                            // A height derived from width: on a 1080 px wide screen this is about
                            // 1080 / 19.64 ≈ 55 px.
                            Spacer(
                                Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(19.639933f)
                            )
                            colorImageLayout(
                                statusBarHeight = statusBarHeight,
                                mainImageAnimationState = topImageAnimationState.value,
                                secondImageAnimationState = midFirstImageAnimationState.value,
                                undoCount = undoCount,
                            )
                            Spacer(
                                Modifier
                                    .fillMaxHeight(0.064f)
                            )
                            colorDianZanAndCaiLayout(
                                dianZanAndCaiAnimationState = dianZanAndCaiAnimationState.value,
                                dianZanAndCaiVisibleState = dianZanAndCaiVisibleState.value,
                                adShowingState = newColorPresenter.adShowing,
                            )
                        }
                        // 难度等级
                        if (!originalPath.contains("create") && newColorPresenter.getDifficultyLevel() > 0){
                            ImageFileUtils.drawDifficultyLevel(modifier = Modifier
                                .padding(top = screenHeight * 0.57f)
                                .width(102.dp)
                                .height(116.dp)
                                .align(Alignment.TopCenter), level = newColorPresenter.getDifficultyLevel())
                        }
                    }
                }
                // 放在同一个 setContent 里
                newUserGuideAnimation(
                    visible = exiting.value,
                    onEnd = { exiting.value = false }
                )
            }
        }
    }

    /**
     * Only takes effect after initFullScreenCompose has set content. It starts the staged
     * timeline.
     */
    fun show() {
        visible.value = true
    }

    /**
     * Starts the guide animation, whose onEnd clears the flag again.
     */
    fun beginExit() {
        exiting.value = true
    }
}
