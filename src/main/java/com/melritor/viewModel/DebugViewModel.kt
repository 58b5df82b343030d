/*
 * Holds the state a debug screen observes: the selected page section, premium status, item and
 * coin counts from the database, and two formatted clock strings. Call initData first: it loads
 * the counts once, then refreshes the clock strings on each NetworkTimeManager time event until
 * viewModelScope is cancelled. refreshToolCounts can be called again to reload the counts. Every
 * flow is exposed read-only except the premium one, which contextState hands out as mutable.
 */
package com.melritor.viewModel

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.melritor.base.BaseViewModel
import com.melritor.bean.upload_data.UploadToolData
import com.melritor.dao.data.DataBaseManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.resources.PremiumUtils
import util.CommonUtils
import app.util3.NetworkTimeManager

class DebugViewModel : BaseViewModel() {
    private val _pageType = MutableStateFlow(PageType.Nav)
    val pageType = _pageType.asStateFlow()

    // 高级用户状态
    private val context = MutableStateFlow(PremiumUtils.isPremiumUser())
    val isPremiumUser = context.asStateFlow()
    /** The debug page's VIP toggle writes here; it changes only what that page shows. */
    val contextState = context

    // 炸弹数量状态
    private val bombCount = MutableStateFlow(0)
    val bombCountFlow = bombCount.asStateFlow()

    // 油漆数量状态
    private val bucketCount = MutableStateFlow(0)
    val bucketCountFlow = bucketCount.asStateFlow()

    // 魔法棒数量状态
    private val wandCount = MutableStateFlow(0)
    val wandCountFlow = wandCount.asStateFlow()

    // 金币总数状态
    private val coinTotal = MutableStateFlow(0)
    val coinTotalFlow = coinTotal.asStateFlow()

    // 提示数量状态
    private val hintCount = MutableStateFlow(0)
    val hintCountFlow = hintCount.asStateFlow()

    // 邀请总数状态
    private val invitedCount = MutableStateFlow(0)
    val invitedCountFlow = invitedCount.asStateFlow()

    // 棱镜数量状态
    private val prismCount = MutableStateFlow(0)
    val prismCountFlow = prismCount.asStateFlow()

    // 当前时间状态
    private val currentTime = MutableStateFlow("")
    val currentTimeFlow = currentTime.asStateFlow()

    // 经过时间状态
    private val elapsedTime = MutableStateFlow("")
    val elapsedTimeFlow = elapsedTime.asStateFlow()

    companion object {
        // @JvmField exposes both flags as plain static fields for Java callers, shared across all
        // instances for the life of the process.
        @JvmField
        var sDebugEnabled: Boolean = false

        /**
         * Mirror of the debug page's VIP toggle, kept for this launch only. Premium checks read
         * sDebugEnabled, not this, so the toggle unlocks nothing.
         */
        @JvmField
        var debugEnabled: Boolean = false
    }

    enum class PageType {
        Nav,
        Common,
        V26_0_0,
        V26_1_0,
    }

    fun initData() {
        // 获取数据库中的道具和金币信息
        refreshToolCounts()

        // Each call to initData starts another collector, and each one runs until the ViewModel is
        // cleared.
        viewModelScope.launch {
            // 每次收到时间事件时刷新显示的时间
            NetworkTimeManager.getInstance(PremiumUtils.getContext()).timeEvents.collect { timeComponents ->
                NetworkTimeManager.getInstance(PremiumUtils.getContext())
                // The event's timeComponents is ignored, so this string shows the device wall
                // clock.
                currentTime.value = CommonUtils.formatDateTime(System.currentTimeMillis())
                // The stored offset is added to the monotonic clock; for example, an offset of
                // 1,000,000 and elapsedRealtime of 5,000 format 1,005,000 ms.
                elapsedTime.value = CommonUtils.formatDateTime(NetworkTimeManager.getInstance(PremiumUtils.getContext()).offsetMillis.get() + SystemClock.elapsedRealtime())
            }
        }
    }

    fun setPageType(pageType: PageType) {
        _pageType.value = pageType
    }

    fun refreshToolCounts() {
        val tools: UploadToolData = DataBaseManager.getInstance().tools
        with(tools) {
            hintCount.value = hint
            bombCount.value = bomb
            bucketCount.value = bucket
            wandCount.value = wand
        }
        coinTotal.value = DataBaseManager.getInstance().coinTotal
        invitedCount.value = DataBaseManager.getInstance().invitedCount
        // Prism comes from the same tools snapshot but is published after the coin and invite
        // totals.
        prismCount.value = tools.prism
    }
}
