/*
 * Renders a share preview in one of two modes chosen by isDiy: a DIY mode driven by a
 * DiyViewHelper and a color mode driven by a PixelCanvasController, each read from stateCache
 * under its own key. drawShareContent picks the composable, whose AndroidView factory builds a
 * ShareGlSceneView, sizes it from the ColorShareUiStatus and starts its continuous render. Shape
 * choices flow back through onShapeSelect, which redraws the shape bitmaps on the stored view, and
 * saveSelectedShape, which writes the choice into the active controller.
 */
package com.melritor.ui.compose_activity

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.artwork.transform.PixelCanvasController
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.model.DiyLoadDataModel
import com.melritor.ui.gl.ShareGlSceneView
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import pelsatia.SwitchRunnable as UpdateRunnable
import io.reactivex.android.schedulers.AndroidSchedulers
import melranix.ColorShape
import app.util3.DebugLog
import app.util3.LifecycleExtensionsKt.bindUntilEvent2

class FilterActivity : BaseFilterActivity() {
    /**
     * Holds the one scene view that was configured; it stays null until a layout factory first
     * runs, so shape updates sent before then are dropped by the safe calls.
     */
    var glSceneView: ShareGlSceneView? = null

    /**
     * Chooses the branch in every override: true uses the DIY helper and loader, false uses the
     * pixel canvas controller.
     */
    var isDiy = false
    /**
     * Acts only as a gate: the static DiyLoadDataModel loads run only when this is non-null.
     */
    var diyLoadDataModel: DiyLoadDataModel? = null
    var isPlaying = false
    var filePath: String? = null

    @Composable
    override fun drawShareContent(uiState: ColorShareUiStatus) {
        if (isDiy) {
            DiyVideoLayout(uiState)
        } else {
            ColorVideoLayout(uiState)
        }
    }

    /**
     * Returns -1 when the mode's controller is missing from stateCache or has no current
     * selection.
     */
    override fun getSelectedIndex(): Int {
        return if (isDiy) {
            val diyController = stateCache?.get("diy_view_helper") as? DiyViewHelper
            diyController?.diyDataHelper?.selectedIndex ?: -1
        } else {
            val pixelController = stateCache?.get("color_view_helper") as? PixelCanvasController
            pixelController?.onSelectorChanged()?.currentMove?.shapeType ?: -1
        }
    }

    /**
     * An unset path is reported as an empty string rather than null.
     */
    override fun getImagePath(): String {
        return filePath ?: ""
    }

    override fun onShapeSelect(datum: ColorShape) {
        if (isDiy) {
            val diyController = stateCache?.get("diy_view_helper") as? DiyViewHelper

            if (diyController != null) {
                DebugLog.logMessage("onShapeSelect currentSelect = $datum")
                val steps = diyController.diyDataHelper.getAllSteps()
                val onePixelWidth = diyController.diyDataHelper.getOnePixelWidth()

                // The DIY bitmaps are rebuilt asynchronously from all steps, the one-pixel width
                // and the new shape type; the stream ends on DESTROY and its result is applied on
                // the main thread, so the view changes after this method returns.
                diyLoadDataModel?.let { DiyLoadDataModel.loadDiyRecords(steps, onePixelWidth, datum.shapeType) }
                    ?.compose(
                        bindUntilEvent2(
                            ActivityEvent.DESTROY,
                            this
                        )
                    )
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnNext { it ->
                        glSceneView?.setDiyColorShapeBitmap(it as HashMap<Int, Bitmap>)
                    }
                    ?.subscribe()
            }
        } else {
            // Color mode redraws the chosen shape on the scene view synchronously.
            glSceneView?.refreshColorShape(datum)
        }
    }

    override fun saveSelectedShape(shape: ColorShape) {
        if (isDiy) {
            val diyController = stateCache?.get("diy_view_helper") as? DiyViewHelper

            if (diyController != null) {
                // The index is set in memory before the database runnable is queued on the shared
                // executor, so getSelectedIndex reflects the choice at once.
                diyController.diyDataHelper.setSelectedIndex(shape.shapeType)
                DataBaseManager.getInstance().getExecutors().execute(UpdateRunnable(0, shape, this))
            }
        } else {
            val pixelController = stateCache?.get("color_view_helper") as? PixelCanvasController
            // Color mode stores the shape as the current move on the object returned by
            // onSelectorChanged; nothing is queued to the database.
            pixelController?.onSelectorChanged()?.setCurrentMove(shape)
        }
    }

    @Composable
    fun ColorVideoLayout(uiState: ColorShareUiStatus) {
        // The factory builds a new view each time it runs, but only the first is stored and
        // configured; any later one is returned without layout or render setup.
        AndroidView(
            factory = { ctx ->
                val view = ShareGlSceneView(ctx, null)
                if (glSceneView == null) {
                    glSceneView = view
                    val controller = stateCache?.get("color_view_helper") as? PixelCanvasController

                    if (controller != null) {
                        val ratio = uiState.currentRatio
                        val captureData = controller.gameData

                        // The step count is the number of pending ids, and the title is the
                        // capture's name.
                        view.stepCount = captureData.pendingIds.size
                        view.title = captureData.name

                        // Layout receives the base-ratio-scaled width, the plain width, the height
                        // times currentRatio, the last index and the column count; for example,
                        // width 1080 with base ratio 0.5 passes 540 first.
                        val width = uiState.width

                        // 计算布局
                        val bounds = view.computeLayoutBounds(
                            uiState.currentBaseRatio * width,
                            width,
                            uiState.height * ratio,
                            captureData.lastIndex,
                            captureData.columns
                        )
                        view.applyLayoutBounds(bounds)

                        // Shape bitmaps are built from view.scale as it stands after
                        // applyLayoutBounds, together with the capture's current move.
                        val colorShapes =
                            captureData.buildShapeBitmaps(view.scale, captureData.currentMove)
                        view.colorShapeBitmaps = colorShapes
                        view.colorViewHelper = controller

                        // 更新视图
                        view.updateLayoutParams()
                        view.syncRendererParams()
                        view.startContinuousRender()
                    }
                }
                view
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        )
    }

    @Composable
    fun DiyVideoLayout(uiState: ColorShareUiStatus) {
        AndroidView(
            factory = { ctx ->
                val view = ShareGlSceneView(ctx, null)
                if (glSceneView == null) {
                    glSceneView = view
                    val diyController =
                        stateCache?.get("diy_view_helper") as? DiyViewHelper

                    // Both the helper and the loader must be present; otherwise the stored view is
                    // never configured.
                    if (diyController != null && diyLoadDataModel != null) {
                        // Configuration waits for loadDiyData to emit, so the view is returned
                        // blank and is sized and rendered only when the bitmaps arrive on the main
                        // thread; if DESTROY comes first, the view stays unconfigured.
                        diyLoadDataModel?.let { DiyLoadDataModel.loadDiyData(diyController) }
                            ?.compose(
                                bindUntilEvent2(ActivityEvent.DESTROY, this)
                            )
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.doOnNext { colorShapes ->
                                val ratio = uiState.currentRatio

                                view.diyMode = true
                                view.diyViewHelper = diyController

                                view.diyColorShapes = colorShapes as HashMap<Int, Bitmap>

                                // 计算 DIY 模式布局参数
                                val dataHelper = diyController.diyDataHelper
                                // Here the step count is the one-pixel width times the helper
                                // width, for example 4 × 40 = 160, and it takes the slot where
                                // color mode passes its last index.
                                val stepCount = dataHelper.getOnePixelWidth() * dataHelper.width
                                val width = uiState.width

                                // 计算布局
                                val bounds = view.computeLayoutBounds(
                                    width * uiState.currentBaseRatio,
                                    width,
                                    uiState.height * ratio,
                                    stepCount,
                                    dataHelper.width
                                )
                                view.applyLayoutBounds(bounds)
                                // The DIY dimensions are copied onto the view after the layout
                                // bounds are applied.
                                view.diyWidth = dataHelper.width
                                view.diyHeight = dataHelper.height

                                // 更新视图
                                view.updateLayoutParams()
                                view.syncRendererParams()
                                view.startContinuousRender()
                            }
                            ?.subscribe()
                    }
                }
                view
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
