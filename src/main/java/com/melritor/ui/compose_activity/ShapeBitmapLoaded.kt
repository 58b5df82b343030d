/*
 * Applies a loaded shape-bitmap map to a DiyFilterView: registers it as a lifecycle observer,
 * attaches the helper, derives its layout from the status values, then hands it the map.
 */
package com.melritor.ui.compose_activity

import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.DiyFilterView

internal class ShapeBitmapLoaded(private val filterView: DiyFilterView, private val viewHelper: DiyViewHelper, private val activity: NewDiyFilterActivity, private val status: ColorShareUiStatus) :
    Function1<HashMap<Any?, Any?>, Unit> {
    override fun invoke(map: HashMap<Any?, Any?>) {
        with(status) {
            activity.lifecycle.addObserver(filterView)
            filterView.diyViewHelper = viewHelper
            viewHelper.dataHelper.run {
                val shapeWidth: Int = gridCount() * blockSize
                val contentSize: Float = fillRatio * viewSize
                // With 10 grid cells of block size 4, shapeWidth is 40; fillRatio 0.9 of a 1000
                // view gives 900, so cells are 22.5 and the offset is 50.
                filterView.cellSize = contentSize / shapeWidth
                filterView.startOffset = (viewSize - contentSize) / 2
                filterView.strokeWidth = borderWidth * borderScale
                filterView.setMColorShapeBitmap(map)
            }
        }
    }
}
