/*
 * Derives layout ratios for a share screen from its width, height and offset, and works out once
 * whether the watermark is removed. The constructor shifts the start and base ratios for a nonzero
 * offset, then computes offsetRatio. When the context is a FragmentActivity and ads are enabled, a
 * coroutine asks the database on the IO dispatcher and assigns waterMarkRemove, whose delegate
 * mirrors the value into the global cache. On activity destroy, that cached value is reset to
 * null.
 */
package com.melritor.compoent.color_share_activity

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.adsmanager.CommonAdUmManager
import app.observable.ObservableDelegate
import app.util3.DebugLog
import com.telbelix.vick.base.BaseApplication
import com.melritor.dao.data.DataBaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ColorShareUiStatus(
    context: Context,
    path: String,
    offset: Int,
    val width: Float,
    val height: Float,
    private val landscape: Boolean,
    waterMarkRemovePath: MutableList<String>
) {

    val minRatio: Float = 0.04375f
    val startRatio: Float = 0.27f
    var currentRatio: Float = startRatio
    val baseRatio: Float = 0.6597222f
    var currentBaseRatio: Float = baseRatio
    var offsetRatio: Float = 0.255f
    val endRatio: Float = 0.7125f

    private val sizeRatio = 0.77f
    val maxRatio: Float = 0.849f

    private val path = path
    val adEnabled = CommonAdUmManager.getInstance().isAdEnabled()
    constructor(
        context: Context,
        path: String,
        offset: Int,
        width: Float,
        height: Float
    ): this(context, path, offset, width, height, false, mutableListOf(path))

    /**
     * Every assignment is pushed into global data under "cn_water_mark". Declared before init,
     * whose watermark check may set it before the constructor returns.
     */
    var waterMarkRemove by ObservableDelegate(false) { value -> setWaterMarkGlobal(value) }
    var waterMarkPending = false

    init {
        if (offset != 0) {
            // Example: offset 100 and height 2000 give 0.05 + 0.27 = 0.32; with width 1000,
            // currentBaseRatio becomes 0.6597222 - 200/1000 = 0.4597222.
            currentRatio = offset.toFloat() / height + 0.27f
            currentBaseRatio =
                0.6597222f - (offset.toFloat() + offset.toFloat()) / width
        }



        // Uses startRatio, not currentRatio, so the offset has no effect here. Example with width
        // 1000 and height 2000: (540 - (770 - 659.72) / 2) / 2000 ≈ 0.2424.
        offsetRatio = (this.startRatio * height - (this.sizeRatio * width / 1.0f - this.baseRatio * width) / 2) / height

        if(context is FragmentActivity && adEnabled) {
            context.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    if(landscape) {
                        // Only landscape screens wait 1.5 seconds before the query.
                        delay(1500)
                    }
                    // Removed only when every watermark path is recorded in the database
                    DataBaseManager.getInstance().getWaterMarkAppData(*waterMarkRemovePath.toTypedArray()).size == waterMarkRemovePath.size
                }
                // The assignment runs the delegate, which writes the result into the global cache.
                waterMarkRemove = result
                if(!waterMarkRemove) {
                    // Set only when the watermark stays; this class never resets it to false.
                    waterMarkPending = true
                }

                context.lifecycle.addObserver(object: LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if(event == Lifecycle.Event.ON_DESTROY) {
                            DebugLog.logWithTag("jdoe", "setWaterMarkGlobal(null)")

                            // Null clears the flag in the global cache once the activity ends.
                            setWaterMarkGlobal(null)
                            context.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    // Stores the watermark flag in the application's global data
    private fun setWaterMarkGlobal(value: Boolean?) {
        // The app-wide cache, where BaseSharePresenter.isCnWaterMark reads the flag
        BaseApplication.getAppComponent().provideGlobalCache().put("cn_water_mark", value)
    }

    companion object {
        val statusDefault = LayoutStatus2(0)
        val statusOne = LayoutStatus2(1)
        val statusTwo = LayoutStatus2(2)
    }
    class LayoutStatus2 (val type: Int) {
        val data: Any? = null
        override fun toString(): String {
            return "LayoutStatus(type=$type, data=$data)"
        }
        /**
         * Equality rests on type and data; since data is always null, type alone decides.
         */
        override fun equals(other: Any?) = this === other || other is LayoutStatus2 && type == other.type && data == other.data
        /**
         * A null data hashes to 0, so the hash is type * 31.
         */
        override fun hashCode() = type * 31 + data.hashCode()
    }

}
