/*
 * Hosts the main tab screen. injectDependencies wires its presenter, tab fragments, tab models and
 * pager adapter from the application component, and once the presenter calls loadDataCompleted
 * that adapter is attached to the view pager and tab bar. Edit events from other screens arrive
 * through onEidtDataUpdate and become setData(null) calls on some or all tab fragments, using the
 * adapter and index that onGlobalItemClick left in the shared extras cache under globalAdapter and
 * globalAdapter_Index. When a finished picture completes a daily group, showDailyRewardDialog
 * offers that group's reward picture. The companion's onGlobalItemClick opens a picture from any
 * list: it throttles clicks, requests missing files, may show an interstitial ad first and records
 * the clicked adapter for the later refresh.
 */
package com.melritor.ui.activity

import com.melritor.ui.kt_activity.MainBonusActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.telbelix.vick.base.delegate.IBaseFragment
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.telbelix.vick.integration.EventBusManager
import com.telbelix.vick.livedata.BusLiveData
import com.no.color.R
import com.melritor.bean.DataBean
import com.melritor.bean.bonus_data.BonusBean
import com.melritor.bean.explore_daily_new_data.DailyNewEntity
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityMainNewBinding
import com.melritor.databinding.DialogDailyRewardLayoutBinding
import com.melritor.databinding.FragmentMineBinding
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.presenter.NavigationPageAdapter
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.fragment.NewTownFragment
import com.melritor.ui.view.navigation.NavigationTabBar
import app.adsmanager.AdCompletionCallback
import app.adsmanager.CommonAdUmManager
import com.gardebex.free_diy.view.AdCloseCallback
import analytics.RateLimiter
import app.resources.PremiumUtils
import android.app.Application
import javax.inject.Provider
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLog
import app.util3.DebugLog
import app.util3.LifecycleExtensionsKt
import com.melritor.ui.view.CommonUtils
import app.navigation.ActivityStack
import app.data.DataFiles
import org.greenrobot.eventbus.Subscribe
import app.share.DailyRewardBitmapTarget
import com.bumptech.glide.request.target.CustomTarget
import android.graphics.Bitmap
import com.gardebex.free_diy.view.DiyCreateListener
import com.obdatra.app.lib.promote.Analytics
import app.cache2.Cache2
import com.gardebex.free_diy.view.FeatureConfig
import com.bumptech.glide.Glide
import app.common.InvitedCode
import app.bus.LiveDataBus
import com.gardebex.free_diy.view.MainContractView
import com.melritor.di.module.MainModule_ProvideMainFragmentsFactory
import app.rx.MainModelProvider
import com.melritor.di.module.MainModule
import com.gardebex.free_diy.view.MainPagerAdapterFactory
import app.flow.MainPresenterProvider
import com.gardebex.free_diy.view.MainTabModelsFactory
import app.colorcluster.KeyValueHolder
import app.bootstrap.GuideDataLoader
import app.rx.Refreshable
import kk.SubNewYearDialog
import app.common.DialogHelper
import com.gardebex.free_diy.view.ScaleTouchListener
import com.gardebex.free_diy.view.SingleClickListener
import dagger.internal.DoubleCheck
import app.common.PreferenceHelpersKt
import com.gardebex.free_diy.view.TraceTime
import dagger.internal.InstanceFactory
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Reads and writes members inherited from MainBonusActivity (presenter, fragments, extras,
 * taskManager, binding, currentTabIndex); fragments is indexed by currentTabIndex, which is why
 * index checks against fragments.size recur below.
 */
class MainActivity : MainBonusActivity(), MainContractView, DiyCreateListener {
    /**
     * Tab bar models, filled once in injectDependencies and handed to the navigation bar in
     * loadDataCompleted; null until injection has run.
     */
    @JvmField
    var tabNavigationData: List<NavigationTabBar.Model>? = null

    /**
     * Filled from the application component's bonusStoreProvider during injection.
     */
    @JvmField
    var guideData: GuideDataLoader? = null

    /**
     * Built by a factory that reads the same memoized fragments provider as the fragments field,
     * so its pages match that list by index; loadDataCompleted attaches it to the view pager.
     */
    @JvmField
    var pagerAdapter: FragmentPagerAdapter? = null

    // Builds the activity's dependencies by hand from the application component.
    @Suppress("UNCHECKED_CAST")
    override fun injectDependencies() {
        // PremiumUtils.adManager serves as the component here; when it is null a
        // NullPointerException is thrown and nothing below is assigned.
        val appComponent = PremiumUtils.adManager ?: throw NullPointerException()
        val fragmentManager = supportFragmentManager
        CommonUtils.checkBuilderRequirement(fragmentManager, FragmentManager::class.java)
        val mainModule = MainModule()
        val modelProvider = MainModelProvider(appComponent.activityCallbacks)
        // DoubleCheck makes each wrapped provider build its value on the first get() and return
        // that same instance afterwards.
        val presenterProvider = DoubleCheck.provider(
            MainPresenterProvider(
                modelProvider,
                appComponent.appComponentProvider,
                appComponent.activityCallbacks,
                appComponent.viewModelFactoryBuilder
            )
        )
        // Both the fragments field and the pager adapter factory read this provider, so thanks to
        // DoubleCheck they share one fragments list.
        val fragmentsProvider = DoubleCheck.provider(MainModule_ProvideMainFragmentsFactory(mainModule, appComponent.appComponentProvider as Provider<Cache2<String, Any>>))
        val tabModelsProvider =
            DoubleCheck.provider(MainTabModelsFactory(mainModule, appComponent.applicationProvider as Provider<Application>))
        // Wraps this activity's own support fragment manager so the pager adapter factory receives
        // it.
        val fragmentManagerProvider = InstanceFactory.create(fragmentManager)
        val pagerAdapterProvider = DoubleCheck.provider(
            MainPagerAdapterFactory(mainModule, fragmentsProvider, fragmentManagerProvider)
        )
        // All providers exist before any field is filled; the unchecked casts here and below
        // assume the factories return exactly these types and throw ClassCastException otherwise.
        presenter = presenterProvider.get() as MainPresenter
        fragments = fragmentsProvider.get()
        guideData = appComponent.bonusStoreProvider.get()
        dialogController = appComponent.viewModelFactoryBuilder.get()
        lockFunctionManager = appComponent.lockFunctionProvider.get()
        // The shared cache is passed to checkNotNull before being stored in extras, which later
        // methods read with !!.
        val extras = appComponent.appModule.cache()
        CommonUtils.checkNotNull(extras, "Cannot return null from a non-@Nullable component method")
        this.extras = extras
        taskManager = appComponent.networkProvider.get()
        tabNavigationData = tabModelsProvider.get() as List<NavigationTabBar.Model>
        this.pagerAdapter = pagerAdapterProvider.get() as FragmentPagerAdapter
    }

    /**
     * Opens the color editor on the given path with the edit, share and global-notify flags all
     * false and an empty bundle, logs diy_create, then calls taskDIYCreate on each of the user's
     * day tasks. Without a task manager it returns right after the launch; with a null user task
     * or an empty day-task list no task is touched.
     */
    override fun openNewColorActivity(path: String?) {
        val intent = Intent(this, NewColorActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("mOriginalPath", path)
        intent.putExtra("mIsGotoEdit", false)
        intent.putExtra("mIsGotoShare", false)
        intent.putExtra("isGlobalNotify", false)
        intent.putExtra("bundle", bundle)
        this.startActivity(intent)
        Analytics.logEvent("diy_create")
        val manager = this.taskManager ?: return
        val userTask = manager.userTask
        if (userTask != null && LifecycleExtensionsKt.isNotEmpty(userTask.mDayTasks)) {
            for (task in manager.userTask.mDayTasks) {
                task.taskDIYCreate(manager.userTask)
            }
        }
    }

    /**
     * Passes the same message to the setData of every tab fragment, in tab order.
     */
    override fun notifyFragments(message: String?) {
        for (i in fragments.indices) {
            fragments[i].setData(message)
        }
    }

    /**
     * Returns silently when the view binding does not exist yet. The pager is made non-scrollable
     * and its offscreen limit equals the fragment count, so every tab fragment is kept once
     * created.
     */
    override fun loadDataCompleted() {
        val nav = this.binding as ActivityMainNewBinding? ?: return
        nav.viewPager.setScrollable(false)
        nav.viewPager.setAdapter(this.pagerAdapter)
        nav.viewPager.setOffscreenPageLimit(this.fragments.size)
        // Attach the pager to the tab bar and restore the selected tab.
        val tabBar = nav.navigationBar
        // currentTabIndex is read before the listener below can change it and is applied as the
        // bar's model index.
        val index = this.currentTabIndex
        tabBar.setViewPager(nav.viewPager)
        tabBar.setModelIndex(index)
        nav.navigationBar.setModels(this.tabNavigationData)
        nav.navigationBar.setOnPageChangeListener(object : NavigationPageAdapter() {
            // Stores the new position first so other methods, such as onEidtDataUpdate, see the
            // selected tab; positions without a fragment skip the rest.
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
                if (position < fragments.size) {
                    val fragmentBase = fragments[currentTabIndex]
                    DebugLog.logWithTag(
                        "zjx",
                        fragmentBase.javaClass.simpleName + " is click and index = $currentTabIndex"
                    )
                    if (fragmentBase is MineFragment) {
                        val mineFragment = fragmentBase
                        // Only for a Mine tab with exactly three artwork pages and a live binding:
                        // if page 0's updateEmptyState returns false and page 1's returns true,
                        // the Mine pager moves to page 1; any other pair of results leaves its
                        // page unchanged.
                        if (mineFragment.artWorkFragments != null && mineFragment.artWorkFragments.size == 3 && mineFragment.binding != null) {
                            val mineLiked =
                                mineFragment.artWorkFragments!![0].updateEmptyState()
                            val savedWork =
                                mineFragment.artWorkFragments!![1].updateEmptyState()
                            if (!mineLiked && savedWork) {
                                mineFragment.currentPage = 1
                                (mineFragment.binding as FragmentMineBinding).viewPager.currentItem =
                                    mineFragment.currentPage
                            }
                        }
                    } else if (fragmentBase is CreateFragment) {
                        Analytics.logEvent("tab_create")
                    } else if (fragmentBase is NewTownFragment) {
                        Analytics.logEvent("tab_town")
                    }
                }
            }
        })
        DebugLog.logWithTag("zjx", "MainActivity loadDataCompleted finish")
    }

    /**
     * The presenter handles the press first; on API 29 (Android 10) exactly the activity then ends
     * with finishAfterTransition, on every other version the default back handling runs.
     */
    override fun onBackPressed() {
        (presenter as MainPresenter?)?.onBackPressed()
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    @TraceTime("MainActivity onCreate finish")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the system recreates this activity with saved state, a fresh MainActivity is
        // started and this one finished, so restored state is never used. Otherwise the create
        // guide appears only if its feature flag is on, no bonus is showing, the create_navigation
        // preference is still true (its default) and the user has no DIY artworks.
        if (savedInstanceState != null) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else if (FeatureConfig.getInstance().isCreateGuideEnabled() && !MainBonusActivity.bonusShowing
            && PreferenceHelpersKt.getBoolean(this, "create_navigation", true)
            && DataBaseManager.getInstance().getDiyArtWorksCount() == 0L
        ) {
            AppLog.showGuideDialog(this) { _ ->
                PreferenceHelpersKt.putBoolean(this, "create_navigation", false)
                // With a null binding nothing is shown, although the preference is already
                // cleared. The mask consumes every touch, blocking the screen underneath until the
                // animation is tapped, which hides the guide and continues with
                // checkShowBonus(false).
                if (binding != null) {
                    Analytics.logEvent("create_guide")
                    (binding as ActivityMainNewBinding).createGuideMask.setOnTouchListener { view, event ->
                        consumeTouch(view, event)
                    }
                    (binding as ActivityMainNewBinding).createGuideLayout.visibility = View.VISIBLE
                    (binding as ActivityMainNewBinding).createGuideAnimation.playAnimation()
                    (binding as ActivityMainNewBinding).createGuideAnimation.setOnClickListener {
                        Analytics.logEvent("create_guide_click")
                        (binding as ActivityMainNewBinding).createGuideLayout.visibility = View.GONE
                        checkShowBonus(false)
                    }
                }
            }
        }
    }

    /**
     * The header shown above the home tabs; a home tab hides its root while it is on screen. This
     * version's home screen builds no such header, so it stays null and the tabs skip it.
     */
    var homeHeaderHolder: BaseVbFragment<*, *>? = null

    /** The bonus pictures of the loaded data, by id; null before the data is loaded. */
    val bonusData: Map<String, BonusBean>?
        get() = (extras?.get("data_bean") as? DataBean)?.mBonusData?.bonusBeans

    /** Called when a home tab pauses: stops the animations running on the home header. */
    fun stopHomeAnimations() {
        homeHeaderHolder?.binding?.root?.clearAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter reference that onGlobalItemClick stored in the shared cache, so the
        // cache stops holding a list adapter from this screen.
        extras?.remove("globalAdapter")
    }

    /**
     * Sticky subscription, so an InvitedCode posted before this activity registered is still
     * delivered once it does. Null or empty codes are ignored; any other code is written to the
     * user record.
     */
    @Subscribe(sticky = true)
    fun onInvitedCode(event: InvitedCode) {
        val inviteCode = event.code
        DebugLog.logWithTag("zjx", "onInvitedCode = $inviteCode")
        if (!TextUtils.isEmpty(inviteCode)) {
            DataBaseManager.getInstance().updateUserInvitedCode(inviteCode)
        }
    }

    /**
     * Only tab fragments that implement Refreshable are refreshed; the rest are skipped.
     */
    override fun refreshFragments() {
        for (fragment in this.fragments) {
            if (fragment is Refreshable) {
                fragment.refresh()
            }
        }
    }

    /**
     * Maps an edit event's key to fragment resets: current_change resets only the selected tab
     * when its index is valid, global_change resets every tab, and other_change updates the single
     * clicked item or image, then resets the tabs as described below. A null event or any other
     * key does nothing.
     */
    override fun onEidtDataUpdate(event: KeyValueHolder?) {
        if (event == null) {
            return
        }
        when (event.key) {
            "current_change" -> if (currentTabIndex >= 0 && currentTabIndex < fragments.size) {
                fragments[currentTabIndex].setData(null)
            }

            "global_change" -> {
                for (fragment in this.fragments) {
                    fragment.setData(null)
                }
            }

            "other_change" -> {
                // Both entries are removed as they are read, so each stored click serves one
                // other_change event only.
                val refreshTarget = this.extras!!.remove("globalAdapter")
                val index = this.extras!!.remove("globalAdapter_Index")
                // An adapter item is redrawn only when the stored index is an Int in 0 until
                // itemCount, then the reward check runs; e.g. index 4 with itemCount 10 notifies
                // item 4 with payload notify, while index 10 skips both steps.
                if (refreshTarget is RecyclerView.Adapter<*>) {
                    if (index is Int) {
                        if (index >= 0 && index < refreshTarget.itemCount) {
                            refreshTarget.notifyItemChanged(index, "notify")
                            showDailyRewardDialog(event)
                        }
                    }
                } else if (refreshTarget is ImageView) {
                    // An ImageView is reloaded from the path kept in its lottie_view_tag_id tag;
                    // this branch runs no reward check.
                    com.melritor.ui.view.ImageLoader.load(refreshTarget.getTag(R.id.lottie_view_tag_id) as String?, refreshTarget, null)
                } else {
                    // With no stored target, or one of any other type, the reward check still
                    // runs.
                    this.showDailyRewardDialog(event)
                }
                for (tabIndex in fragments.indices) {
                    val fragmentBase: IBaseFragment = fragments[tabIndex]
                    // Resets every tab except the selected one, but the Mine tab is reset even
                    // when selected; e.g. with four tabs and tab 2 selected and not Mine, tabs 0,
                    // 1 and 3 get setData(null).
                    if (tabIndex != currentTabIndex || fragmentBase is MineFragment) {
                        fragmentBase.setData(null)
                    }
                }
            }
        }
    }

    /**
     * Only forwards to the base class; the guide logic is in the one-argument onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    /**
     * Shows a dialog only when the event value is a String path containing dailynew whose artwork
     * is finished, this activity is on top of the activity stack, the path belongs to a daily
     * group with a reward entity, every other picture in that group is finished and the reward
     * picture has no saved artwork with content yet. Any failed condition returns without a
     * dialog.
     */
    fun showDailyRewardDialog(event: KeyValueHolder) {
        val tag = event.value
        if (tag is String) {
            val imgPath = tag as String
            if (!imgPath.contains("dailynew") || !DataBaseManager.getInstance().isArtworkFinished(tag)) {
                return
            }
            if (this === ActivityStack.InstanceHolder.instance.getCurrentActivity()) {
                var dailyRewardEntity: DailyNewEntity? = null
                // Scans every daily head entity that has a reward for a sub item with this path.
                // The break leaves only the inner loop, so if a later group also holds the path,
                // that group's reward wins.
                val `object` = this.extras!!.get("data_bean")
                if (`object` is DataBean) {
                    val dataBean = `object`
                    val list = dataBean.mDailyNewBean.otherDataList
                    var i = 0
                    while (i < list.size) {
                        val multiItemEntity = list[i]
                        if (multiItemEntity is DailyNewHeadEntity && multiItemEntity.rewardEntity != null) {
                            val dailyNewHeadEntity = multiItemEntity
                            val subItems = dailyNewHeadEntity.getSubItems()
                            var j = 0
                            while (j < subItems.size) {
                                val sub = subItems[j]
                                if (sub.imgPath == imgPath) {
                                    dailyRewardEntity = dailyNewHeadEntity.rewardEntity
                                    break
                                }
                                ++j
                            }
                        }
                        ++i
                    }
                }
                if (dailyRewardEntity != null) {
                    // The reward unlocks only when every other picture of the day is finished.
                    var allCompleted = true
                    for (sub2 in dailyRewardEntity.parent.getSubItems()) {
                        // The identity check keeps the reward entity, if it is listed among the
                        // sub items, from counting against completion.
                        if (sub2 !== dailyRewardEntity && !DataBaseManager.getInstance().isArtworkFinished(sub2.imgPath)) {
                            allCompleted = false
                            break
                        }
                    }
                    if (allCompleted) {
                        val imgPath2 = dailyRewardEntity.imgPath
                        val savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(imgPath2)
                        // A reward picture whose saved artwork file has content counts as already
                        // unlocked, so no dialog appears.
                        if (app.util3.FileUtils.hasFileContent(MyApp.context, savedArtworkName)) {
                            return
                        }
                        Analytics.logEventValue("daily_rewardpic_unlock", analytics.AnalyticsEvents.getFileBaseName(imgPath2))
                        val date = Date(dailyRewardEntity.parent.time)
                        // The month name comes from a string resource named month_ plus the
                        // two-digit month of the group's time; e.g. a time in March looks up
                        // month_03.
                        val mm = SimpleDateFormat("MM").format(date)
                        val month = getString(
                            this.resources.getIdentifier(
                                "month_$mm",
                                "string",
                                this.packageName
                            )
                        )
                        val format = String.format(
                            getString(R.string.daily_all_completed),
                            month
                        )
                        val dialog: MaterialDialog = DialogHelper.createRatioWidthDialog(
                            this,
                            R.layout.dialog_daily_reward_layout,
                            R.drawable.explore_daily_circle_bg,
                            311.0f
                        )
                        // Without a custom view the method returns before anything is shown.
                        val customView = dialog.getCustomView() ?: return
                        // A loading GIF matching night or day mode fills the image until
                        // DailyRewardBitmapTarget receives the reward picture loaded from the URL
                        // derived from its original path.
                        val resdId =
                            if (app.util3.NightModeUtil.isNightMode(MyApp.context)) R.drawable.dark_loading else R.drawable.loading
                        val dailyRewardLayoutBinding = DialogDailyRewardLayoutBinding.bind(customView)
                        Glide.with(this as FragmentActivity).asGif().load(resdId).into(
                            dailyRewardLayoutBinding.loadingImage
                        )
                        val artSimpleTarget = DailyRewardBitmapTarget(dailyRewardLayoutBinding) as CustomTarget<Bitmap>
                        val imagePath = DataFiles.originalPathToDownloadUrl(imgPath2)
                        Glide.with(this as FragmentActivity).asBitmap().load(
                            imagePath
                        ).into(artSimpleTarget)
                        BaseLoginActivity.applyGradientText(this, dailyRewardLayoutBinding.titleText)
                        dailyRewardLayoutBinding.messageText.text = format
                        BaseLoginActivity.applyGradientText(this, dailyRewardLayoutBinding.messageText)
                        // Closing shows a long toast built with the month name, then dismisses the
                        // dialog.
                        dailyRewardLayoutBinding.closeButton.setOnClickListener(View.OnClickListener {
                            Toast.makeText(
                                this, String.format(
                                    getString(
                                        R.string.daily_complete_in
                                    ), month
                                ), Toast.LENGTH_LONG
                            ).show()
                            dialog.dismiss()
                        })
                        val startExploreButton: View = dailyRewardLayoutBinding.startButton
                        // Entering dismisses the dialog, opens the color editor on the reward
                        // picture and logs the entry. It then observes the dailyReward channel
                        // with this activity as lifecycle owner and posts -1 to it 3000 ms later
                        // on the main looper, so the month toast appears about three seconds after
                        // entering while this activity is at least started; the observer removes
                        // itself after the first value it receives.
                        val enterListener = View.OnClickListener { v: View? ->
                            dialog.dismiss()
                            val intent = Intent(this, NewColorActivity::class.java)
                            val bundle = Bundle()
                            intent.putExtra("mOriginalPath", imgPath2)
                            intent.putExtra("mIsGotoEdit", false)
                            intent.putExtra("mIsGotoShare", false)
                            intent.putExtra("isGlobalNotify", false)
                            intent.putExtra("bundle", bundle)
                            this.startActivity(intent)
                            Analytics.logEventValue("daily_rewardpic_enter", "explore")
                            Analytics.logEventValue("daily_rewardpic_click", analytics.AnalyticsEvents.getFileBaseName(imgPath2))
                            // Get or create the bus channel for daily rewards.
                            // The channel is created on first use and then shared through the bus
                            // map.
                            @Suppress("UNCHECKED_CAST")
                            val data = LiveDataBus.getChannel("dailyReward") as MutableLiveData<Any>
                            data.observe(
                                this, object : Observer<Any?> {
                                    override fun onChanged(arg: Any?) {
                                        data.removeObserver(this)
                                        Toast.makeText(
                                            this@MainActivity, String.format(
                                                getString(
                                                    R.string.daily_complete_in
                                                ), month
                                            ), Toast.LENGTH_LONG
                                        ).show()
                                    }
                                })
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    try {
                                        data.postValue(-1)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }, 3000L
                            )
                        }
                        startExploreButton.setOnTouchListener(ScaleTouchListener(0.96f))
                        startExploreButton.setOnClickListener(SingleClickListener(enterListener))
                        // Touches outside do not dismiss the dialog, so it closes through its
                        // buttons or a back press.
                        dialog.setCanceledOnTouchOutside(false)
                        Analytics.logEvent("daily_rewardpic_unlock_explore")
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * This screen answers true to the base class's bonus query unconditionally.
     */
    override fun shouldShowBonus(): Boolean {
        return true
    }

    /**
     * Static click state shared by every caller of onGlobalItemClick, whichever screen the click
     * came from.
     */
    companion object GlobalItemClick {
        /** The tab the main screen opens on (Home). */
        const val initialPosition: Int = 0

        /**
         * Time in milliseconds of the last accepted item click; 0 means none yet.
         */
        @JvmField
        var lastClickTime: Long = 0

        /** Set by screens that changed or removed an artwork, so the main screen's lists are stale. */
        @JvmField
        var needRefresh: Boolean = false

        /**
         * Returns true for every event, so the view it is set on, the create-guide mask, swallows
         * all touches.
         */
        @JvmStatic
        fun consumeTouch(view: View, motionEvent: MotionEvent): Boolean {
            return true
        }

        /**
         * Returns false when a click is dropped: within 1000 ms of the previous accepted click
         * (e.g. a click at t=1500 after one at t=1000), or when neither the path nor its fallback
         * file exists, in which case a download request is posted and a short toast shown on the
         * top activity. Otherwise returns true, even when no activity is on top and nothing opens.
         */
        @JvmStatic
        fun onGlobalItemClick(
            path: String,
            map: Cache2<String, Any>,
            adapter: Any?,
            index: Int,
            showAd: Boolean
        ): Boolean {
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - lastClickTime < 1000L) {
                return false
            }
            // The time is stamped before the file check, so a click on a missing file also starts
            // a new 1000 ms window.
            lastClickTime = currentTime
            DebugLog.logWithTag("zjx", "onGlobalItemClick file path= $path adapter = $adapter position = $index")
            if (!File(path).exists() && !File(DataFiles.getFallbackPath(path)).exists()) {
                EventBusManager.getInstance().post(KeyValueHolder("IMG_DOWNLOAD", path))
                val activity =
                    ActivityStack.InstanceHolder.instance.getCurrentActivity()
                if (activity != null) {
                    Toast.makeText(
                        activity,
                        R.string.waiting_for_downloading_image,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return false
            }
            val activity =
                ActivityStack.InstanceHolder.instance.getCurrentActivity()
            DebugLog.logWithTag("zjx", "onGlobalItemClick currentActivity = $activity")
            if (activity != null) {
                // An ad is tried only for non-premium users when showAd is set and either the rate
                // limiter allows an ad and more than 6000 ms passed since the last one, or the
                // limiter is at step 1 and lastAdTime is still 0.
                if (!MyApp.isPremium() && showAd && (RateLimiter.canShowAd() && System.currentTimeMillis() - MyApp.lastAdTime > 6000L || RateLimiter.stepCount == 1 && MyApp.lastAdTime == 0L)) {
                    // Stamped before the ad name is known, so a null ad name still starts the 6000
                    // ms wait.
                    MyApp.lastAdTime = System.currentTimeMillis()
                    val adsManager = CommonAdUmManager.getInstance()
                    val ad = adsManager.getAdName(activity)
                    if (ad != null) {
                        if (adsManager.showInterstitial(activity as Context, ad, false)) {
                            SubNewYearDialog.shownCount++
                        }
                        // The editor launch waits for the ad's completion callback and holds the
                        // activity only weakly; if it is gone by then, nothing is launched.
                        val activityRef: WeakReference<Activity?> = WeakReference<Activity?>(activity)
                        val onAdClosed = AdCloseCallback {
                            val context: Context? = activityRef.get()
                            if (context != null) {
                                val intent = Intent(context, NewColorActivity::class.java)
                                val bundle = Bundle()
                                intent.putExtra("mOriginalPath", path)
                                intent.putExtra("mIsGotoEdit", false)
                                intent.putExtra("mIsGotoShare", false)
                                intent.putExtra("isGlobalNotify", false)
                                intent.putExtra("bundle", bundle)
                                context.startActivity(intent)
                            }
                        }
                        adsManager.showInterstitial(activity, ad, object : AdCompletionCallback {
                            override fun onComplete() = onAdClosed.onAdClosed()
                            override fun onAdShow() {}
                        }, "main")
                        RateLimiter.markShown()
                    } else {
                        val intent2 = Intent(activity, NewColorActivity::class.java)
                        val bundle = Bundle()
                        intent2.putExtra("mOriginalPath", path)
                        intent2.putExtra("mIsGotoEdit", false)
                        intent2.putExtra("mIsGotoShare", false)
                        intent2.putExtra("isGlobalNotify", false)
                        intent2.putExtra("bundle", bundle)
                        activity.startActivity(intent2)
                    }
                } else {
                    val intent3 = Intent(activity, NewColorActivity::class.java)
                    val bundle = Bundle()
                    intent3.putExtra("mOriginalPath", path)
                    intent3.putExtra("mIsGotoEdit", false)
                    intent3.putExtra("mIsGotoShare", false)
                    intent3.putExtra("isGlobalNotify", false)
                    intent3.putExtra("bundle", bundle)
                    activity.startActivity(intent3)
                    // When the ad condition fails, a showAd click still advances the rate
                    // limiter's step, premium users included.
                    if (showAd) {
                        RateLimiter.advanceStep()
                    }
                }
                // Stored only when an activity was on top; onEidtDataUpdate later takes and
                // removes both entries to refresh the clicked item.
                map.put("globalAdapter", adapter)
                map.put("globalAdapter_Index", index)
            }
            return true
        }
    }
}
