/*
 * Shows the daily tab: a header with today's picture and an optional gift animation, above a
 * two-column grid of cached daily entries grouped under month heads. injectDependencies must run
 * first, since it sets up the cache, adapter and grid that every other method uses. lazyLoadData
 * then wires the header, helpers and grid into the view and may request a native ad for the
 * adapter. Later, onRefresh and dataChange redraw from the cache, and a "hidden_change" event
 * removes one picture from the cached list.
 */
package com.melritor.ui.fragment

import com.no.color.R
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.telbelix.vick.widget.GridDividerItemDecoration
import com.melritor.adapter.RecyclerHomeDailyAdapter
import com.melritor.base.BaseLazyFragment
import com.melritor.bean.DataBean
import com.melritor.bean.LottieAnimationManager
import com.melritor.bean.explore_daily_new_data.DailyNewBean
import com.melritor.bean.explore_daily_new_data.DailyNewEntity
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity
import com.melritor.databinding.FragmentDailyBinding
import com.melritor.databinding.LayoutMainDailyItemHeadBinding
import com.melritor.databinding.LayoutNativeAdDailyBinding
import app.lock.LockFunctionManager
import com.melritor.ui.activity.MainActivity
import app.util3.LongPressUtils
import app.adsmanager.CommonAdUmManager
import nativead.NativeAdView2
import ads.AdShowCallback
import nativead.NativeAdCallback
import nativead.NativeAd2
import app.media.NetworkUtils
import com.melritor.MyApp
import com.gardebex.free_diy.view.EventMessage
import com.melritor.ui.view.ImageLoader
import app.util3.DebugLog
import app.cache2.Cache2
import nativead.NativeAdHolder
import analytics.AnalyticsEvents
import org.greenrobot.eventbus.Subscribe
import com.obdatra.app.lib.promote.Analytics
import com.gardebex.free_diy.view.HomeDailyPresenter
import com.gardebex.free_diy.view.FragmentEventHandler
import app.util3.NightModeUtil
import app.resources.PremiumUtils
import com.gardebex.free_diy.view.ItemTouchCallback
import com.gardebex.free_diy.view.DailyItemListener
import com.gardebex.free_diy.view.DailyGiftClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode

class DailyFragment : BaseLazyFragment<HomeDailyPresenter, FragmentDailyBinding>() , FragmentEventHandler {
    /**
     * Kept so the ad view stays reachable after it is handed to the ad loader as a container.
     */
    private var nativeAdBinding: LayoutNativeAdDailyBinding? = null
    lateinit var cache: Cache2<String, Any>
        private set
    lateinit var adapter: RecyclerHomeDailyAdapter
        private set
    lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var gridDividerItem: GridDividerItemDecoration
    private lateinit var lockFunctionManager: LockFunctionManager
    /**
     * Set only when an ad loads; the adapter gets the same holder.
     */
    private var nativeAd: NativeAdHolder? = null
    /**
     * Inflated once, on first access from either onRefresh or lazyLoadData. Its first use
     * already binds today's picture, so the header is never shown unbound.
     */
    private val headBindingLazy by lazy {
        LayoutMainDailyItemHeadBinding.inflate(layoutInflater).apply {
            showTodayPic(this)
        }
    }
    private val lottieManager = LottieAnimationManager()

    /**
     * No injector fills this tab, so it builds its cache, list, grid and lock here: the cached
     * daily entries in two columns, month heads and the header across both.
     */
    override fun injectDependencies() {
        val component = PremiumUtils.adManager
        cache = component.appModule.cache()
        adapter = RecyclerHomeDailyAdapter((cache["data_bean"] as? DataBean)?.mDailyNewBean?.otherDataList ?: ArrayList<Any>(), 1)
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Entries of view type 2 or 3 take one of the two spans, so two share a row. Any other
            // type, such as the header or a month head, takes both spans and fills the row.
            override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 2 || adapter.getItemViewType(position) == 3) 1 else 2
        }
        gridDividerItem = GridDividerItemDecoration(1, 2, 0, 0)
        lockFunctionManager = component.lockFunctionProvider.get()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onRefresh(event: Any?) {
        // The adapter uses the cached list directly, so a full redraw shows any changes made to
        // that list.
        adapter.notifyDataSetChanged()
        // The first access inflates and binds the header, so a first refresh binds it twice. Later
        // refreshes rebind it to the current today data.
        headBindingLazy.let {
            showTodayPic(it)
        }
    }

    override fun dataChange() {
        (cache["data_bean"] as? DataBean)?.let {
            val mutableList = it.mDailyNewBean.otherDataList
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    adapter.setNewData(mutableList)
                }
            }
        }
    }

    /**
     * Returns early if there is no today data, leaving the header as it was. Otherwise it binds
     * the picture, click and long-press handlers, the gift animation and the date.
     */
    internal fun showTodayPic(headBinding : LayoutMainDailyItemHeadBinding) {
        val todayData = DailyNewBean.todayData ?: return
        val urlStr = todayData.imgPath
        // The loading animation goes into its own view, which is passed to ImageLoader together
        // with the picture view.
        Glide.with(this@DailyFragment).asDrawable().load(R.drawable.loading).into(headBinding.dailyGiftLoading)
        ImageLoader.loadImage(urlStr, headBinding.ivDailyPic, headBinding.dailyGiftLoading)
        // Both picture areas share this action. It tags the image with its url, opens it through
        // MainActivity, and records the click in analytics and the cache.
        val action = {
            headBinding.ivDailyPic.let { image ->
                run {
                    image.setTag(
                        R.id.lottie_view_tag_id,
                        urlStr
                    )
                    MainActivity.onGlobalItemClick(urlStr, cache, image, -1, true)
                }
            }
            Analytics.logEvent("analytics_da3", null)
            cache.put("analytics_da3_F", urlStr)
            // 统计点击今日日常的埋点参数
            Analytics.logEvent("analytics_da5", urlStr)
            // 只统计今日日常被点击
            AnalyticsEvents.logDailyPicClick(AnalyticsEvents.getFileBaseName(urlStr))
            cache.put("analytics_da5_F", urlStr)
        }
        headBinding.clTodayPic.setOnClickListener {
            action.invoke()
        }
        headBinding.rlDailyPic.setOnClickListener {
            action.invoke()
        }
        // This throws if imgPath is null, although the early return above only checks todayData.
        LongPressUtils.setupLongPress(headBinding.collectLove, headBinding.rlDailyPic, headBinding.rlDailyPic, urlStr!!, true, true, false)
        // When showByDayFirst returns true, the gift covers the picture: clicks on both picture
        // areas are switched off until something sets them back, as HeadAnimationEndListener does.
        if (lottieManager.showByDayFirst()) {
            headBinding.dailyGift.apply {
                setAnimation("daily/explore_daily_gift.json")
                // Night mode uses its own image folder for the same animation file.
                if (NightModeUtil.isNightMode(MyApp.appContext)) {
                    setImageAssetsFolder("daily/explore_daily_dark")
                } else {
                    setImageAssetsFolder("daily/explore_daily")
                }
                // Only frames 0 to 27 play, looping without end until something stops the
                // animation.
                setMinAndMaxFrame(0, 27)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
                // Returning true consumes long presses on the gift, so they trigger nothing else.
                setOnLongClickListener { true }
                headBinding.clTodayPic.isClickable = false
                headBinding.rlDailyPic.isClickable = false

                setOnClickListener(DailyGiftClickListener(headBinding))
            }
        }

        headBinding.tvDailyPicDate.text = HomeDailyFragment.DailyDateFormatter.formatDailyDate(".")
    }


    override fun lazyLoadData() {
        // A native ad is requested only with a network connection, for users who are not ad-free,
        // while native ads are enabled and closed neither globally nor for the daily tab.
        if (NetworkUtils.isNetworkAvailable(requireActivity()) && !MyApp.isAdFree() && CommonAdUmManager.getInstance().isNativeEnabled()
            && !CommonAdUmManager.getInstance().isNativeClosed() &&!CommonAdUmManager.getInstance().isDailyNativeClosed()
        ) {
                // Inflated without a parent; its root is passed to the loader as the ad container.
                nativeAdBinding = LayoutNativeAdDailyBinding.inflate(LayoutInflater.from(requireContext()), null, false)

                CommonAdUmManager.getInstance().loadAd(
                    requireContext(),
                    nativeAdBinding!!.clRoot,
                    "native_daily",
                    object : NativeAdCallback {
                        override fun onAdLoaded(ad: AdShowCallback?) {
                            // ad must be a non-null NativeAdHolder, or this cast throws.
                            nativeAd = ad as NativeAdHolder
                            adapter.setNativeAd(nativeAd)
                        }
                        // Returning null leaves building the ad view to the loader.
                        override fun createAdView(nativeAds: List<NativeAd2>): NativeAdView2<*>? {
                            return null
                        }
                    }
                )

        }

        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {

                // Skipped if the view binding is already gone.
                binding?.let {
                    // The first access to headBindingLazy happens here unless onRefresh came
                    // first.
                    adapter.addHeaderView(headBindingLazy.root)
                    adapter.itemTouchHelper = ItemTouchCallback(cache, lockFunctionManager)
                    adapter.headClickListener = DailyItemListener(this@DailyFragment, adapter, lockFunctionManager)
                    it.dailyRecycler.apply{
                        this.adapter = this@DailyFragment.adapter
                        layoutManager = gridLayoutManager
                        addItemDecoration(gridDividerItem)
                    }
                    // With data present, the item at position 1, the first one after the header,
                    // is expanded.
                    if (!adapter.data.isNullOrEmpty()) {
                        adapter.expand(1, false)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: EventMessage?) {
        if (event == null) return
        // Only "hidden_change" events whose path contains "dailynew" change the list; the data
        // must be a String.
        if (event.type == "hidden_change") {
            val path: String = event.data as String
            if (path.contains("dailynew")) {
                // Once one entry matches, the inner loop stops scanning subItems. Later heads are
                // still checked and removed if they are empty.
                var removed = false
                val data = cache["data_bean"] as DataBean?
                data?.let {
                    val mutableList = it.mDailyNewBean.otherDataList
                    val iterator = mutableList.iterator()
                    while (iterator.hasNext()) {
                        val multiData = iterator.next()
                        if (multiData is DailyNewHeadEntity) {
                            val headEntity = multiData as DailyNewHeadEntity
                            val dailyIterator = headEntity.subItems.iterator()
                            while (dailyIterator.hasNext() && !removed) {
                                val daily = dailyIterator.next() as DailyNewEntity
                                if (daily.imgPath == path) {
                                    dailyIterator.remove()
                                    DebugLog.logWithTag("dev","dailyPath remove = ${daily.imgPath}")
                                    removed = true
                                    val mReportDailyNewBean = daily.parent
                                    // Clears the parent's reward reference if it pointed at the
                                    // removed entry, so it no longer points at a hidden picture.
                                    if (mReportDailyNewBean.rewardEntity === daily) {
                                        mReportDailyNewBean.rewardEntity = null
                                    }
                                }
                            }
                            // A month head left with no entries is removed from the list.
                            if (headEntity.subItems.size == 0) {
                                iterator.remove()
                            }
                        }
                    }
                    // A second pass removes any matching entry that sits directly in the list and
                    // not under a head.
                    val iterator1 = mutableList.iterator()
                    while (iterator1.hasNext()) {
                        val multiItemEntity = iterator1.next()
                        if (multiItemEntity is DailyNewEntity) {
                            if (multiItemEntity.imgPath == path) {
                                iterator1.remove()
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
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
        (requireActivity() as? MainActivity)?.run {
            // The home header is hidden while this tab shows.
            homeHeaderHolder?.binding?.root?.visibility = View.GONE
        }
    }

}
