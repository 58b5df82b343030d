/*
 * Shows the daily picture feed in a grid list whose header holds today's picture and date, with an
 * optional native ad fed into the list adapter. initData may start the ad load, then attaches the
 * lazily built header, the touch and click handlers, the layout manager and the divider to the
 * recycler view on the main thread. The adapter, cache, layout manager, decoration and lock
 * manager are lateinit fields that must be assigned before initData runs, and onDestroyView
 * detaches them again. An EventBus hidden_change event removes the matching daily entry from the
 * cached data and refreshes the list, and onRefresh with null data rebinds the header.
 */
package com.melritor.ui.fragment

import com.no.color.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.telbelix.vick.widget.GridDividerItemDecoration
import com.melritor.adapter.RecyclerHomeDailyAdapter
import com.melritor.bean.DataBean
import com.melritor.bean.explore_daily_new_data.DailyNewBean
import com.melritor.bean.explore_daily_new_data.DailyNewEntity
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity
import com.melritor.databinding.FragmentHomeDailyBinding
import com.melritor.databinding.LayoutHomeDailyItemHeadBinding
import com.melritor.databinding.LayoutNativeAdDailyBinding
import app.lock.LockFunctionManager
import com.melritor.ui.activity.MainActivity
import app.util3.LongPressUtils
import app.adsmanager.CommonAdUmManager
import nativead.NativeAdView2
import ads.AdShowCallback
import nativead.NativeAdCallback
import nativead.NativeAd2
import com.melritor.MyApp
import app.glide2.GlideRequests
import com.obdatra.app.lib.promote.Analytics
import com.gardebex.free_diy.view.DailyItemListener
import com.gardebex.free_diy.view.ItemTouchCallback
import app.media.NetworkUtils
import com.gardebex.free_diy.view.EventMessage
import app.listeners2.TitledItem
import com.gardebex.free_diy.view.ClickListenerWrapper
import com.gardebex.free_diy.view.HomeDailyPresenter
import com.melritor.ui.view.ImageLoader
import app.util3.DebugLog
import app.cache2.Cache2
import nativead.NativeAdHolder
import analytics.AnalyticsEvents
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeDailyFragment : BaseVbFragment<HomeDailyPresenter, FragmentHomeDailyBinding>(),
    TitledItem {
    /**
     * onDestroyView does not reset this field, so the same adapter can outlive the view, and
     * initData therefore removes existing headers before adding the header again.
     */
    lateinit var recyclerAdapter: RecyclerHomeDailyAdapter

    /**
     * Read for data_bean in onEventReceive, written with analytics keys on header clicks, and
     * passed to the touch callback and the global click handler.
     */
    lateinit var cache: Cache2<String, Any>
    lateinit var gridLayoutManager: GridLayoutManager

    lateinit var gridDividerItemDecoration: GridDividerItemDecoration
    lateinit var lockFunctionManager: LockFunctionManager
    /**
     * Inflated on first access only, binding today's picture at that moment. Later refreshes call
     * bindTodayPic again on this same binding, so the one header view is reused across view
     * recreation.
     */
    private val headBinding: Lazy<LayoutHomeDailyItemHeadBinding> = lazy {
        LayoutHomeDailyItemHeadBinding.inflate(layoutInflater).also {
            bindTodayPic(it)
        }
    }

    override fun initData(bundle: Bundle?) {
        binding?.let {

            // The ad is requested only when the network is up, the user is not ad-free, and the ad
            // manager reports native ads enabled, not closed and not limited. Otherwise the list
            // shows no ad.
            if (NetworkUtils.isNetworkAvailable(requireActivity()) && !MyApp.isAdFree() && CommonAdUmManager.getInstance().isNativeAdEnabled() && !CommonAdUmManager.getInstance().isAdClosed()&& !CommonAdUmManager.getInstance().isAdLimited()) {
                // Inflated without a parent. Its root view is the container the ad manager loads
                // into.
                nativeAdBinding = LayoutNativeAdDailyBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                CommonAdUmManager.getInstance().loadAd(requireContext(), nativeAdBinding!!.clRoot, "native_daily", object :
                    NativeAdCallback {
                    override fun onAdLoaded(adItem: AdShowCallback?) {
                        // Keeps the loaded ad and hands it to the adapter so it appears in the
                        // list.
                        todayAd = adItem as NativeAdHolder?
                        recyclerAdapter.setNativeAd(todayAd)
                    }

                    override fun createAdView(list: List<NativeAd2>): NativeAdView2<*>? {
                        return null
                    }
                })
            }
            // The launched coroutine switches to the main thread, so all of this view setup runs
            // after initData returns, not inside it.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    // Binding is checked again because the view may have been destroyed before the
                    // coroutine ran.
                    binding?.let {b->
                        recyclerAdapter.removeAllHeaderView()
                        // Reading value here is what first inflates the header and binds today's
                        // picture.
                        val root = headBinding.value.root
                        (root.parent as? ViewGroup)?.removeView(root)
                        recyclerAdapter.addHeaderView(root)

                        // These handlers are created anew on each view setup and set to null in
                        // onDestroyView.
                        recyclerAdapter.itemTouchHelper = ItemTouchCallback(cache, lockFunctionManager)
                        recyclerAdapter.headClickListener = DailyItemListener(this@HomeDailyFragment, recyclerAdapter, lockFunctionManager)
                        b.homeDailyRecycler.adapter = recyclerAdapter
                        b.homeDailyRecycler.layoutManager = gridLayoutManager
                        b.homeDailyRecycler.addItemDecoration(gridDividerItemDecoration)
                        // Expands the entry at position 1 without animation, and is skipped when
                        // the adapter has no data.
                        if (recyclerAdapter.data.isNotEmpty()) {
                            recyclerAdapter.expand(1, false)
                        }
                    }


                }
            }
        }


    }

    /**
     * Does nothing when todayData is null, which leaves the header's earlier contents in place.
     */
    private fun bindTodayPic(b: LayoutHomeDailyItemHeadBinding) {
        val data = DailyNewBean.todayData
        data ?: return
        val imgPath = data.imgPath
        (Glide.with(this) as GlideRequests)
            .loadResource(R.drawable.loading)
            .into(b.dailyGiftLoadingImage)
        ImageLoader.loadImage(
            imgPath,
            b.dailyPicImage,
            b.dailyGiftLoadingImage,
        )
        // Shared by both click listeners so they act the same: it tags the picture with its path,
        // opens it through MainActivity with position -1, logs the analytics events, and stores
        // the path under the matching cache keys.
        val itemClick: () -> Any? = {
            b.dailyPicImage.setTag(R.id.lottie_view_tag_id, imgPath)
            MainActivity.onGlobalItemClick(
                imgPath,
                cache,
                b.dailyPicImage,
                -1,
                true
            )
            Analytics.logEvent(
                "analytics_da3",
                null
            )
            cache.put("analytics_da3_F", imgPath)

            Analytics.logEvent(
                "analytics_da5",
                imgPath
            )
            AnalyticsEvents.logDailyPicClick(AnalyticsEvents.getFileBaseName(imgPath))

            cache.put("analytics_da5_F", imgPath)
        }

        b.root.setOnClickListener(
            ClickListenerWrapper({ itemClick() }, 3)
        )

        b.dailyPicLayout.setOnClickListener(

            ClickListenerWrapper({ itemClick() }, 3)

        )
        // The long press on the picture layout is set up with the collect image and today's path.
        LongPressUtils.setupLongPress(b.collectImage,b.dailyPicLayout,b.dailyPicLayout,imgPath,true,false,false)

        // For example, a timestamp on March 5 gives the month_03 string, a comma, and then 5.
        b.dailyPicDateText.text = DailyDateFormatter.formatDailyDate(",")
    }

    /**
     * Builds the header date text from todayData's timestamp, using the device's default time
     * zone.
     */
    object DailyDateFormatter {
        fun formatDailyDate(splitter: String): String {
            val calendar = Calendar.getInstance()
            // todayData is read without a null check. Here it is reached only after bindTodayPic
            // has returned early on null.
            calendar.timeInMillis = DailyNewBean.todayData.time
            // Calendar.MONTH is zero-based, hence the +1 before choosing the localized month
            // string. The else branch gives an empty month name.
            val monthStr = when (calendar[Calendar.MONTH] + 1) {
                1 -> MyApp.context.getString(R.string.month_01)
                2 -> MyApp.context.getString(R.string.month_02)
                3 -> MyApp.context.getString(R.string.month_03)
                4 -> MyApp.context.getString(R.string.month_04)
                5 -> MyApp.context.getString(R.string.month_05)
                6 -> MyApp.context.getString(R.string.month_06)
                7 -> MyApp.context.getString(R.string.month_07)
                8 -> MyApp.context.getString(R.string.month_08)
                9 -> MyApp.context.getString(R.string.month_09)
                10 -> MyApp.context.getString(R.string.month_10)
                11 -> MyApp.context.getString(R.string.month_11)
                12 -> MyApp.context.getString(R.string.month_12)
                else -> ""
            }
            // The day is appended without padding, so the 5th gives 5, not 05.
            return monthStr + splitter + calendar[Calendar.DAY_OF_MONTH]
        }
    }

    override fun isPreloadEnabled(): Boolean {
        return true
    }

    override fun getSubtitle(): String {
        return "Daily"
    }

    /**
     * Only a null argument does anything: the whole list is redrawn and the header is rebound from
     * the current todayData. Non-null data is ignored.
     */
    override fun onRefresh(data: Any?) {
        data ?: run {
            recyclerAdapter.notifyDataSetChanged()
            // Inflates the lazy header first if initData has not yet done so.
            bindTodayPic(headBinding.value)
        }

    }

    override fun getTitle(): String =
        MyApp.context.getString(R.string.daily)

    /**
     * Undoes everything initData attached, so the adapter, which stays a field, keeps no reference
     * to this view's handlers, ad or header. super is called last, after the recycler view has
     * been cleared.
     */
    override fun onDestroyView() {
        recyclerAdapter.removeAllHeaderView()
        recyclerAdapter.nativeAd = null
        recyclerAdapter.tag = null
        recyclerAdapter.itemTouchHelper = null

        recyclerAdapter.headClickListener = null

        binding?.homeDailyRecycler?.let {
            dailyRecycler->
            dailyRecycler.adapter = null
            dailyRecycler.clearOnScrollListeners()
            dailyRecycler.layoutManager = null
            val count = dailyRecycler.itemDecorationCount
            // Removes decorations from last to first so the remaining indices stay valid. An
            // exception on one index is caught and the loop goes on.
            for (i in count - 1 downTo 0) {
                try {
                    dailyRecycler.removeItemDecorationAt(i)
                } catch (e: Exception) {

                }
            }

        }
        super.onDestroyView()
    }

    /**
     * Set when the native ad loads. nativeAdBinding holds the container passed to the ad manager.
     */
    private var todayAd: NativeAdHolder? = null
    private var nativeAdBinding: LayoutNativeAdDailyBinding? = null


    /**
     * EventBus delivers this on the main thread, so list edits and the adapter refresh happen
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: EventMessage?) {
        if (null == event) {
            return
        }
        // For hidden_change the data must be a String path. Only paths containing dailynew are
        // handled, and the match is case-sensitive.
        if (event.type == "hidden_change") {
            val dailyPath = event.data as String
            if (dailyPath.contains("dailynew", false)) {
                // Nothing happens when the cache holds no data_bean.
                val dataBean = cache["data_bean"] as DataBean?
                if (dataBean != null) {
                    // After one month entry matches, this flag stops the inner scan in every later
                    // month, so at most one entry is removed from the month groups.
                    var removed = false
                    val otherDataList = dataBean.mDailyNewBean.otherDataList
                    val headIterator = otherDataList.iterator()
                    while (headIterator.hasNext()) {
                        val dailyNewHeadEntityTmp = headIterator.next()
                        if (dailyNewHeadEntityTmp is DailyNewHeadEntity) {
                            val dailyNewHeadEntity = dailyNewHeadEntityTmp as DailyNewHeadEntity
                            val subItems = dailyNewHeadEntity.subItems
                            val removeIterator = subItems.iterator()
                            //如果当前月有这个日期的涂稿，则不显示
                            while (removeIterator.hasNext() && !removed) {
                                val dailyNewEntity = removeIterator.next() as DailyNewEntity
                                if (dailyNewEntity.imgPath == dailyPath) {
                                    removeIterator.remove()
                                    DebugLog.logWithTag("tag_dev", "dailyPath remove = $dailyPath")
                                    val parent = dailyNewEntity.parent
                                    // If the parent's reward slot holds the removed entry,
                                    // compared by identity, the slot is cleared.
                                    if (parent.rewardEntity === dailyNewEntity) {
                                        parent.rewardEntity = null
                                    }
                                    removed = true
                                }
                            }
                            // A month group left with no entries is dropped. This check runs for
                            // every group, including groups that were already empty.
                            if (dailyNewHeadEntity.subItems.size == 0) {
                                headIterator.remove()
                            }
                        }
                    }

                    // This second pass removes top-level entries with the same path, and unlike
                    // the first pass it removes every match.
                    val iterator = otherDataList.iterator()
                    while (iterator.hasNext()) {
                        val entity = iterator.next()
                        if (entity is DailyNewEntity) {
                            if (entity.imgPath == dailyPath) {
                                iterator.remove()
                            }
                        }
                    }
                    // A full refresh is used because entries may have been removed at several
                    // positions.
                    recyclerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as? MainActivity)?.stopHomeAnimations()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.homeHeaderHolder?.getBinding()?.root?.visibility = View.GONE
    }
}
