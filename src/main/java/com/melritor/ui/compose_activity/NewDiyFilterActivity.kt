/*
 * Hosts a DiyFilterView in Compose and feeds it bitmaps loaded through DiyLoadDataModel, using the
 * DiyViewHelper stored in helperMap under diy_view_helper. VideoLayout starts the first
 * shape-bitmap load, and ShapeBitmapLoaded applies its result on the main thread. onShapeSelect
 * later reloads filter bitmaps for a chosen datum and replaces the view's bitmaps. Both loads are
 * bound to the activity's DESTROY event, so results stop arriving after destruction. onShapeSelect
 * changes the view only once VideoLayout has stored it.
 */
package com.melritor.ui.compose_activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.model.DiyLoadDataModel
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.DiyFilterView
import com.gardebex.free_diy.view.FilterDatum
import com.gardebex.free_diy.view.IndexedTask
import com.gardebex.free_diy.view.LogUtil
import app.util3.LifecycleExtensionsKt
import io.reactivex.android.schedulers.AndroidSchedulers

class NewDiyFilterActivity : BaseFilterActivity() {
    override fun getCurrentIndex(): Int =
        helperMap?.get("diy_view_helper").let { helper ->
            if (helper is DiyViewHelper) helper.dataHelper.filterIndex else -1
        }

    override fun updateDatum(datum: FilterDatum) {
        helperMap?.get("diy_view_helper")?.let { helper ->
            if (helper is DiyViewHelper) {
                // Stores the index in memory first, then hands an IndexedTask carrying the datum
                // and this activity to the executor returned by DataBaseManager.
                helper.dataHelper.filterIndex = datum.index
                DataBaseManager.getInstance().getExecutors()
                    .execute(IndexedTask(6, datum, this))
            }
        }
    }

    override fun getFilePath(): String = filePath.orEmpty()

    private var filePath: String? = null
    private var isDataLoaded: Boolean = false

    override fun onShapeSelect(currentSelect: FilterDatum) {
        helperMap?.get("diy_view_helper")?.let { helper ->
            if (helper is DiyViewHelper) {
                LogUtil.log("onShapeSelect currentSelect = $currentSelect")
                val shapePath = helper.dataHelper.collectShapes()
                val index: Int = helper.dataHelper.gridCount()
                dataModel?.run {
                    // Loads using the grid count and the selected index; the old bitmaps are
                    // cleared before the new map is set, and both steps run on the main thread,
                    // where the view is touched.
                    DiyLoadDataModel.loadFilterBitmaps(shapePath, index, currentSelect.index)
                        .compose(LifecycleExtensionsKt.bindActivityEvent(ActivityEvent.DESTROY, this@NewDiyFilterActivity))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            filterView?.clearShapeBitmaps()
                            filterView?.setMColorShapeBitmap(it)
                        }
                        .subscribe()
                }
            }
        }
    }

    private var dataModel: DiyLoadDataModel? = DiyLoadDataModel()
    private var filterView: DiyFilterView? = null

    @Composable
    override fun VideoLayout(status: ColorShareUiStatus) {
        AndroidView(
            factory = { content ->
                DiyFilterView(content).apply {
                    if (filterView == null) {
                        filterView = this
                        helperMap?.get("diy_view_helper")?.let { viewHelper ->
                            if (viewHelper is DiyViewHelper && dataModel != null) {
                                DiyLoadDataModel.loadShapeBitmaps(viewHelper)
                                    .compose(LifecycleExtensionsKt.bindActivityEvent(ActivityEvent.DESTROY, this@NewDiyFilterActivity))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(ShapeBitmapLoaded(this,
                                        viewHelper,
                                        this@NewDiyFilterActivity,
                                        status))
                                    .subscribe()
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

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
