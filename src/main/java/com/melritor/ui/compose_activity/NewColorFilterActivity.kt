/*
 * Shows a color filter inside Compose by hosting a NewColorFilterView, which draws shape bitmaps
 * built by the ColorViewHelper stored in helperMap under the color_view_helper key. VideoLayout
 * sizes and fills the view once. onShapeSelect later swaps the view's bitmaps for a newly selected
 * datum. Because onShapeSelect works through colorFilterView, it has an effect only after
 * VideoLayout has stored that view.
 */
package com.melritor.ui.compose_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.ui.view.NewColorFilterView
import com.gardebex.free_diy.view.ColorViewHelper
import com.gardebex.free_diy.view.FilterDatum
import com.gardebex.free_diy.view.LayoutMath

class NewColorFilterActivity : BaseFilterActivity() {
    /**
     * Uses let rather than ?.let, so a null helperMap, a missing entry or a helper of another type
     * all fail the is check and give -1.
     */
    override fun getCurrentIndex(): Int =
        helperMap?.get("color_view_helper").let { helper ->
            if (helper is ColorViewHelper) helper.dataHelper.currentDatum.index else -1
        }

    override fun updateDatum(datum: FilterDatum) {
        helperMap?.get("color_view_helper")?.let { helper ->
            if (helper is ColorViewHelper) {
                helper.dataHelper.currentDatum = datum
            }
        }
    }

    override fun onShapeSelect(datum: FilterDatum) {
        // Recycles each old bitmap before clearing the map so its native memory is released, then
        // rebuilds at the view's current cellSize; if no helper is attached yet, the map is left
        // empty.
        colorFilterView?.let {
            it.shapeBitmaps?.run {
                for (drawable in values) {
                    if (!drawable.isRecycled) {
                        drawable.recycle()
                    }
                }
                clear()
            }
            it.colorViewHelper?.let { data ->
                it.shapeBitmaps = data.dataHelper.createShapeBitmaps(it.cellSize, datum)
                it.currentDatum = datum
                it.invalidate()
            }
        }
    }

    override fun getFilePath(): String = filePath.orEmpty()

    private var filePath: String? = null
    private var colorFilterView: NewColorFilterView? = null

    @Composable
    override fun VideoLayout(status: ColorShareUiStatus) {
        AndroidView(
            factory = { content ->
                NewColorFilterView(content, null, 0).apply {
                    // The factory may run again, but only the first view it creates is stored and
                    // configured here.
                    if (colorFilterView == null) {
                        colorFilterView = this
                        helperMap?.get("color_view_helper")?.let { viewHelper ->
                            if (viewHelper is ColorViewHelper) {
                                with(status) {
                                    val dataHelper = viewHelper.dataHelper
                                    val datum = dataHelper.currentDatum
                                    currentDatum = datum
                                    // Scales the content grid to fill part of the view: fillRatio
                                    // 0.8, viewSize 1000 and contentSize 20 give cells of 40.
                                    val size = fillRatio * viewSize / dataHelper.contentSize
                                    cellSize = size
                                    startOffset = LayoutMath.offset(size, dataHelper.contentSize, viewSize, 2.0f)
                                    // The border scales with the same factor, so borderWidth 2 and
                                    // borderScale 1.5 give a stroke of 3.
                                    strokeWidth = borderWidth * borderScale
                                    shapeBitmaps = dataHelper.createShapeBitmaps(size, datum)
                                    colorViewHelper = viewHelper
                                }
                            }
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        )
    }
}
