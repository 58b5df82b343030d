package com.gardebex.free_diy.view

import analytics.AnalyticsEvents
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache2.Cache2
import app.lock.LockFunctionManager
import app.ui.click.ItemClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritor.bean.explore_daily_new_data.DailyNewBean
import com.melritor.ui.activity.MainActivity
import com.no.color.R
import lock_new.LockDialogKt
import lock_new.NoOpAdListener

/**
 * A tap on a picture of a home daily tab. A picture whose lock shows opens the watch-ad lock, and
 * the picture opens once the ad was watched; any other picture opens at once.
 */
class ItemTouchCallback(
    private val cache: Cache2<String, Any>,
    private val lockFunction: LockFunctionManager
) : ItemClickCallback {
    override fun onItemAction(id: String, adapter: RecyclerView.Adapter<*>, position: Int, pressedMark: Boolean): Boolean {
        AnalyticsEvents.trackDailyEvent("analytics_da5", id)
        cache.put("analytics_da5_F", id)
        val lockView = (adapter as BaseQuickAdapter<*, *>).getViewByPosition(position, R.id.daily_lock) ?: return false
        if (lockView.visibility == View.VISIBLE) {
            AnalyticsEvents.trackDailyEvent("analytics_daily_11", id)
            LockDialogKt.showImageWatchLock(lockFunction, id, object : NoOpAdListener() {
                override fun onAdFinishWatched() {
                    AnalyticsEvents.trackDailyEvent("analytics_daily_12", id)
                    DailyNewBean.dailyUnLock(id)
                    lockView.visibility = View.GONE
                    MainActivity.onGlobalItemClick(id, cache, adapter, position, false)
                }
            })
            return true
        }
        return MainActivity.onGlobalItemClick(id, cache, adapter, position, pressedMark)
    }
}
