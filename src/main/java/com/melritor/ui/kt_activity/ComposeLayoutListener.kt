/*
 * Hosts NewColorVideoView inside the share screen's Compose content once the compose view has been
 * laid out, then wires the view's status events to the compose state. It runs once per
 * registration: the first global-layout callback logs the measured size and unregisters itself,
 * then builds the content through the activity's NewColorShareComposeFunc. The AndroidView factory
 * stores the first created view on the activity and sizes its drawing grid from the preview width.
 * Status events come from a dynamic proxy and are observed with the activity as lifecycle owner.
 */
package com.melritor.ui.kt_activity

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.melritor.databinding.ActivityNewColorShareBinding
import com.melritor.mvp.presenter.ShareColorPresenter
import com.melritor.ui.kt_view.NewColorVideoView
import app.util3.DebugLog
import com.gardebex.free_diy.view.ViewProxyHandler
import com.gardebex.free_diy.view.ViewSizeHolder
import java.lang.reflect.Proxy

class ComposeLayoutListener(
    private val binding: ActivityNewColorShareBinding,
    private val presenter: ShareColorPresenter,
    private val activity: NewColorShareActivity,
    private val flag: Boolean,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.composeView.run {
            val width = measuredWidth
            val height = measuredHeight
            DebugLog.logWithTag("zjx", "compose.width-height:($width:$height) -- isAllFinished ${presenter.drawData.isAllFinished}")
            // Unregistering first means later layout passes do not build the Compose content or
            // add observers a second time.
            viewTreeObserver.removeOnGlobalLayoutListener(this@ComposeLayoutListener)
        }
        val composeFunc = activity.mComposeFunc
        // The final argument is true only when the drawing is fully finished and the presenter is
        // not marked as coming from another community; flag carries the "share_immersion" intent
        // extra.
        composeFunc.initContent(binding.composeView, activity, presenter, flag, presenter.drawData.isAllFinished && !presenter.fromOtherCommunity
        ) { colorUiStatus, colorShareAnimationStatus ->
            AndroidView(factory = { context ->
                NewColorVideoView(context).apply {
                    presenter.animationStatus = colorShareAnimationStatus
                    val drawData = presenter.drawData
                    if (drawData != null) {
                        // Only the first view created is sized and registered on the activity, so
                        // a later factory call does not replace activity.videoView or reset its
                        // geometry.
                        if (activity.videoView == null) {
                            activity.videoView = this
                            val ratio = colorUiStatus.composeRatio
                            val previewWidth = colorUiStatus.previewWidth
                            // Splits the scaled preview width evenly across the grid, e.g.
                            // previewWidth 1000, ratio 0.9, gridCount 30 gives cellSize 30.
                            val cellSize = previewWidth * ratio / drawData.drawInfo.gridCount
                            colorCount = drawData.drawInfo.colors.size
                            picWidth = drawData.drawInfo.picWidth
                            this.cellSize = cellSize
                            ViewSizeHolder.contentWidth = cellSize * drawData.drawInfo.gridCount
                            // The content is square, so its height always equals its width.
                            ViewSizeHolder.contentHeight = ViewSizeHolder.contentWidth
                            // Centers the grid horizontally; with the numbers above, contentWidth
                            // is 900 and offsetX is (1000 - 900) / 2 = 50.
                            offsetX = (previewWidth - ViewSizeHolder.contentWidth) / 2.0f
                            // Scales the top margin by density to give the vertical offset.
                            offsetY = colorUiStatus.topMargin * colorUiStatus.density
                            // Shape data depends on cellSize, so it has to be rebuilt whenever
                            // cellSize or the shape changes, as shapeRefresh in the activity does.
                            shapeData = drawData.drawInfo.createShapeData(cellSize, drawData.drawInfo.shape)
                            this.drawData = drawData
                        }
                    }
                }
            }, update = { videoView ->
                DebugLog.logMessage("videoView setShareStatus")
                videoView.setShareStatus(colorShareAnimationStatus, false)
            }, modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent))
        }
        val composeFunc1 = activity.mComposeFunc
        // LiveData sources for the video view's status events come from a proxy of the interface
        require(NewColorVideoView.StatusEvents::class.java.isInterface) { "class must be interface" }
        val statusEvents = Proxy.newProxyInstance(
            NewColorVideoView.StatusEvents::class.java.classLoader,
            arrayOf(NewColorVideoView.StatusEvents::class.java),
            ViewProxyHandler(NewColorVideoView.StatusEvents::class.java)
        ) as NewColorVideoView.StatusEvents
        // Observing with the activity as owner ties these observers to its lifecycle.
        statusEvents.videoEndEvent().observe(activity) {
            DebugLog.logWithTag("zjx", "onVideoEndStatusChange")
            composeFunc1.onVideoEnd()
        }
        statusEvents.invalidateEvent().observe(activity) {
            activity.videoView?.invalidate()
        }
        statusEvents.videoStartEvent().observe(activity) {
            DebugLog.logWithTag("zjx", "onVideoStartStatusChange")
            // Video start hides the progress indicator in the shared animation status.
            composeFunc1.getAnimationStatus().videoProgressVisible = false
        }
    }
}
