/*
 * Runs the colouring screen. On ON_CREATE it reads the intent extras and restores a saved
 * challenge from savedState, then builds the PixelCanvasController on an io thread through
 * DiyColorListener. Back on the main thread it picks a reward tier, hands the controller to the
 * view and starts the timers. Progress is saved from lifecycle callbacks: ON_PAUSE queues a
 * PresenterTask, ON_STOP saves challenge progress, and a debounced scheduler runs saveIfEligible
 * on IO. For reward ads, the dialogs set rewardingFunction, AdRewardCallback posts events, and
 * handleRewardAfterAd shows the tooltip on resume. onDestroy cancels the scope, strips the
 * controller's references and disposes the collected subscriptions.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.mvp.presenter.NewColorPresenterAutoBundle

import com.no.color.R
import android.app.Activity
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.adsmanager.CommonAdUmManager
import analytics.AnalyticsEvents as AdAnalytics
import analytics.AnalyticsEvents
import analytics.AnalyticsPicManager
import app.artwork.transform.CreateReward
import app.artwork.transform.PixelCanvasController
import app.artwork.transform.ScreenMetrics
import app.cache2.Cache2
import app.callbacks.SaveArtworkSubscriber
import app.rx.ChallengeView
import com.telbelix.vick.integration.EventBusManager
import com.melritor.base.BaseLoadingPresenter
import com.melritor.bean.challenge_data.function.IChallengeColorFun
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction
import com.melritor.bean.challenge_data.function.MysteryChallengeFunction
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.ChallengeMonth
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.trello.rxlifecycle2.android.ActivityEvent
import app.resources.PremiumUtils
import com.gardebex.free_diy.view.LogUtil
import app.flow.BonusHandler
import app.flow.ChallengeTimeoutSource as ChallengeTimeoutSource2
import app.flow.DiyColorListener
import app.flow.LoadErrorFallback
import app.billing2.DebounceWithMaxWaitScheduler
import app.resources.PremiumUtils as UserState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import app.lock.ExtraDataEnum
import app.lock.LockFunctionManager
import lock_new.ColorToolWatchConfigure
import lock_new.NewEditGetMoreToolDialogConfigure
import lock_new.NoOpAdListener
import lock_new.LockDialogKt.showLockDialog
import lock_new.LockDialogKt.showRewardLock
import app.colorcluster.KeyValueHolder
import com.melritor.ui.view.LifecycleModel
import com.obdatra.app.lib.promote.Analytics
import tasks.PresenterTask
import app.util3.DateUtils
import app.util3.DebugLog
import app.util3.TabPrefs
import app.util3.LifecycleExtensionsKt as RxUtils

/**
 * Key under which the controller is kept in savedState; saveViewHelper puts it, and
 * removeViewHelperFromCache and onDestroy remove it.
 */
const val COLOR_VIEW_HELPER = "color_view_helper"

private const val TAG = "zjx"
/**
 * SharedPreferences keys for checkDailyFree: a flag for whether today's free change is used, and
 * the date string that flag belongs to.
 */
private const val COLOR_CHANGE_DAILY_FREE = "color_change_daily_free"
private const val COLOR_CHANGE_DAILY_DATE = "color_change_daily_date"
/**
 * Ad type for the colour-change unlock; AdRewardCallback uses it to choose which event is posted
 * when the reward is earned.
 */
private const val AD_TYPE_CHANGE_COLOR = "change_color_ad_unlock"

/**
 * Sentinel held by rewardingFunction and lastAdType while no tool reward is awaited;
 * handleRewardAfterAd resets rewardingFunction to it.
 */
private const val INIT = "INIT"
/**
 * Bonus tags; handleRewardAfterAd grants 2 for bucket, bomb and hint and 1 for wand, and
 * AdRewardCallback logs no open or watch analytics for them.
 */
private const val SHOW_BONUS_BUCKET = "SHOW_BONUS_BUCKET"
private const val SHOW_BONUS_BOMB = "SHOW_BONUS_BOMB"
private const val SHOW_BONUS_HINT = "SHOW_BONUS_HINT"
private const val SHOW_BONUS_WAND = "SHOW_BONUS_WAND"

/**
 * Click tags; showRewardToolDialog maps each to an ExtraDataEnum, and handleRewardAfterAd grants 3
 * (wand 1).
 */
private const val SHOW_CLICK_BUCKET = "SHOW_CLICK_BUCKET"
private const val SHOW_CLICK_BOMB = "SHOW_CLICK_BOMB"
private const val SHOW_CLICK_HINT = "SHOW_CLICK_HINT"
private const val SHOW_CLICK_WAND = "SHOW_CLICK_WAND"

/**
 * The view is cast to Activity in init and to FragmentActivity for ads, so the ChallengeView
 * passed in must be one.
 */
class NewColorPresenter : BaseLoadingPresenter<LifecycleModel, ChallengeView>() {

    /**
     * Set only when opened from a category with at most 32 columns or at most 10 visible tiles;
     * createReward is then null.
     */
    @JvmField
    var isSmallCanvas = false
    /**
     * Holds gameData.columns; it drives the reward tier and isPaintingPath, which needs exactly
     * 100.
     */
    @JvmField
    var pictureColorCount = 0
    @JvmField
    var adShowing = false
    /**
     * Once saveChallengeOnStop marks it true, every later call to that method returns at once.
     */
    @JvmField
    var challengeSaved = false
    /**
     * Seconds left; startChallengeTimer counts it down and saveChallengeProgress stores it.
     */
    @JvmField
    var challengeLeftTime: Long = 0
    /**
     * Set from the intent or restored from savedState under "CHALLENGE_DETAIL"; while null, the
     * timer and saveChallengeProgress do nothing.
     */
    @JvmField
    var challengeFun: IChallengeColorFun? = null
    /**
     * Gates the challenge save in saveChallengeOnStop.
     */
    @JvmField
    var isChallengeMode = false
    @JvmField
    var isChallengeSaved = false
    /**
     * Picture path; substrings such as "create", "jigsaw", "painting" and "_DiyJigsaw" select
     * analytics, reward tier and save mode; when it is empty, init shows an error and stops.
     */
    @JvmField
    var originalPath: String? = null
    /** Launch flags (NewColorPresenterAutoBundle): go on to editing or sharing once loaded; opened from a global notice. */
    @JvmField
    var isGotoEdit = false
    @JvmField
    var isGotoShare = false
    @JvmField
    var isGlobalNotify = false

    /** The bonus bubble's no-ad toast and its offsets, set up by the colouring screen. */
    @JvmField
    var toast: Toast? = null
    @JvmField
    var pendingCount = 0
    @JvmField
    var retryCount = 0

    /**
     * Null until loading emits, so every reader checks it; onDestroy clears its lists and views.
     */
    @JvmField
    var viewHelper: PixelCanvasController? = null
    /**
     * Cache that outlives recreation; it holds the controller and a pending challenge.
     */
    @JvmField
    var savedState: Cache2<String, Any>? = null

    /**
     * Set by markRewardPending; handleRewardAfterAd consumes it once.
     */
    @JvmField
    var rewardPending = false

    @JvmField
    var rewardingFunction = INIT

    @JvmField
    var lastAdType = INIT

    /**
     * Created once in onDataReady on the main looper; it receives message 0 after delayTime, and
     * onDestroy removes that message.
     */
    @JvmField
    var handler: BonusHandler? = null
    /**
     * onDataReady sets this to timeThresholds[0], 30 000 ms, before the first bonus message.
     */
    @JvmField
    var delayTime = 0
    // 奖励提示的延迟时间（毫秒）
    @JvmField
    val timeThresholds = intArrayOf(30 * 1000, 90 * 1000, 120 * 1000, 120 * 1000)
    /**
     * All ad and dialog calls go through ?. or ?.let, so while this is null they do nothing.
     */
    @JvmField
    var lockFunctionManager: LockFunctionManager? = null
    /**
     * Set by saveInBackground so the ON_PAUSE save does not queue a second PresenterTask.
     */
    @JvmField
    var isExiting = false
    /**
     * Created in init; onDestroy disposes the load subscription and the loading timer held here.
     * If init returns early it stays null and nothing is disposed.
     */
    @JvmField
    var disposables: ArrayList<Disposable>? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others; onDestroy resets the
     * scheduler and then cancels this scope.
     */
    @JvmField
    val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // 自动保存：在 IO 线程保存当前进度
    @JvmField
    val autoSaveScheduler = DebounceWithMaxWaitScheduler(presenterScope) {
        // The scope runs on Main, so the save switches to IO; saveIfEligible is @Synchronized, so
        // this run cannot interleave with another call to it.
        withContext<Unit>(Dispatchers.IO) {
            DebugLog.d(TAG, "autoSave triggered originalPath=$originalPath")
            saveIfEligible()
        }
    }

    /**
     * With isFullAccess and the controller's isFinished, decides isLocked and which loading branch
     * init takes.
     */
    @JvmField
    var isFreeMode = false
    @JvmField
    var isFullAccess = false
    /**
     * Passed to saveArtwork as the artwork state.
     */
    @JvmField
    var colorIndex: Int = 0

    /**
     * onDestroy logs exit_5s only when more than 5 s have passed since this value was set.
     */
    @JvmField
    var startTime: Long = 0
    @JvmField
    var createReward: CreateReward? = null
    @JvmField
    var isRewardShown: Boolean = false
    @JvmField
    var savedPath: String? = null

    @JvmField
    var isFromCategory: Boolean = false

    @JvmField
    var lastPath: String? = null
    /**
     * checkDailyFree returns this once the daily free change is used; cleared by disableCanShowAd
     * or by consuming the quota, and reset by the ON_DESTROY observer.
     */
    @JvmField
    var canShowAd: Boolean = true
    /**
     * False from pause to resume; the painting-time ticker and the challenge countdown only count
     * while it is true.
     */
    @JvmField
    var isVisible: Boolean = true

    /**
     * Needs the intent fields bound before any check, and returns early with no view, no intent or
     * an empty path, leaving disposables null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        if (view == null) {
            return
        }
        // A view that is not an Activity throws ClassCastException here.
        val intent = (view as Activity).intent
        if (intent == null) {
            return
        }
        NewColorPresenterAutoBundle.bindIntentData(this, intent)

        // Runs before the empty check, so TextUtils.isEmpty guards the !! calls.
        if (!TextUtils.isEmpty(originalPath) && !originalPath!!.contains("create")
            && !originalPath!!.contains("canvas") && !originalPath!!.contains("mystery")) {
            val label = AnalyticsEvents.getParentFolderName(originalPath!!)
            val pref = AnalyticsEvents.getFileBaseName(originalPath!!)
            Analytics.logEvent("pic_click1", "$label" + "_" + pref)
        }

        if (TextUtils.isEmpty(originalPath)) {
            view?.showError("originalPath is null")
            return
        }
        startTime = System.currentTimeMillis()
        disposables = ArrayList<Disposable>()

        // Removing the entry lets a recreated screen restore the challenge only once; the intent's
        // value wins when present.
        if (challengeFun == null) {
            val savedChallenge = savedState?.remove("CHALLENGE_DETAIL")
            if (savedChallenge is IChallengeColorFun) {
                challengeFun = savedChallenge
            }
            if (challengeFun != null) {
                //重建
                isChallengeMode = true
            }
        }
        showLoading(true)

        val screenMetrics = ScreenMetrics()
        // DiyColorListener builds the controller on io and results arrive on main; Exceptions, but
        // not Errors, switch to LoadErrorFallback.
        val disposable = Observable
            .create(DiyColorListener(screenMetrics, this@NewColorPresenter))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onExceptionResumeNext(LoadErrorFallback(this))

        val d = disposable.doOnNext { helper ->
            DebugLog.d(TAG, "loadData doOnNext")
            if (view == null) {
                return@doOnNext
            }
            viewHelper = helper as PixelCanvasController

            val gameData = helper.gameData
            pictureColorCount = gameData.columns

            // isPaintingPath reads pictureColorCount, so it must be set first. Examples: 50
            // columns gives REWARD1, 90 gives REWARD2, 130 gives REWARD3, and 100 on a painting
            // path gives REWARD4. A category picture of 20 columns gets no reward.
            if (isFromCategory && (pictureColorCount <= 32 || gameData.visibleTiles.size <= 10)) {
                isSmallCanvas = true
                createReward = null
            } else if (pictureColorCount >= 120) {
                createReward = CreateReward.REWARD3
            } else if (pictureColorCount > 70) {
                if (!isPaintingPath) {
                    createReward = CreateReward.REWARD2
                } else if (pictureColorCount == 100) {
                    createReward = CreateReward.REWARD4
                }
            } else {
                createReward = CreateReward.REWARD1
            }

            val mSelectedColor = gameData.visibleTiles.size
            DebugLog.d(TAG, " select color size = $mSelectedColor")
            // More than 200 visible tiles shows an error and stops: onDataReady never runs and the
            // loading view is not hidden here.
            if (mSelectedColor > 200) {
                view?.showError("selector color  is is too much ")
                return@doOnNext
            }

            val rxViewHelper = viewHelper
            val bean: Disposable
            // Free mode, or no full access with an unfinished picture. Otherwise, as isLocked, the
            // view shows locked and onDataReady waits 600 ms. In the other branch onDataReady runs
            // at once and loading hides after 800 ms.
            val isPremium = isFreeMode || (!isFullAccess && (rxViewHelper == null || !rxViewHelper.isFinished))
            if (!isPremium) {
                view?.showLocked(false)
                bean = Observable.timer(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        hideLoading()
                        onDataReady(this@NewColorPresenter)
                    }.subscribe()
            } else {
                if (rxViewHelper != null && !rxViewHelper.isFinished) {
                    val filePath = originalPath
                    // DIY jigsaw paths with "-" log the page number 1 to 4 from _index_0 to
                    // _index_3; other indexes log nothing.
                    if (!TextUtils.isEmpty(filePath) && filePath!!.contains("_DiyJigsaw") && filePath.contains(
                            "-"
                        )) {
                        if (filePath.contains("_index_0")) {
                            Analytics.logEvent("diy_createLarger_colorPage", "1")
                        } else if (filePath.contains("_index_1")) {
                            Analytics.logEvent("diy_createLarger_colorPage", "2")
                        } else if (filePath.contains("_index_2")) {
                            Analytics.logEvent("diy_createLarger_colorPage", "3")
                        } else if (filePath.contains("_index_3")) {
                            Analytics.logEvent("diy_createLarger_colorPage", "4")
                        }
                    }
                }
                onDataReady(this@NewColorPresenter)
                bean = Observable.timer(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        hideLoading()
                    }.subscribe()
            }

            val currentHelper = viewHelper
            // Category clicks are logged only for unfinished pictures.
            if (currentHelper == null || !currentHelper.isFinished) {
                val category = AnalyticsPicManager.resolveCategory(originalPath, isFromCategory)
                if (!category.isBlank()) {
                    Analytics.logEvent("pic_click_category", category)
                }
            }

            // Kept so onDestroy can cancel the timer if it is still pending.
            disposables?.add(bean)
        }.subscribe()

        disposables?.add(d)
    }

    /**
     * Always receives this presenter. It wires the controller into the view, starts a
     * painting-time ticker bound to DESTROY, preloads the bonus ad and schedules the first bonus
     * message 30 s ahead.
     */
    private fun onDataReady(p: NewColorPresenter) {
        val path = p.originalPath
        if (!TextUtils.isEmpty(path)) {
            val profile = BaseLoginPresenter.loadCachedProfile()
            if (profile != null && !TextUtils.isEmpty(profile.userType)) {
                if (profile.userType == "key") {
                    Analytics.logEvent(
                        "keyUser_click",
                        AnalyticsEvents.getParentFolderName(path!!)
                    )
                }
            }
        }

        val rxPixelHelper = p.viewHelper
        if (rxPixelHelper != null) {
            p.view?.setViewHelper(rxPixelHelper)
            val currentView = p.view
            if (currentView != null) {
                // 每秒累计作画时间
                Observable.interval(1, 1, TimeUnit.SECONDS)
                    .compose(RxUtils.bindActivityEvent(currentView, ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { tick ->
                        val gameData = p.viewHelper?.gameData
                        // Logs every 20th tick only.
                        if ((tick as Long) % 20 == 0L) {
                            DebugLog.d(TAG, "initTimeTask $tick")
                        }
                        val helper = p.viewHelper
                        // Adds 1000 per one-second tick while visible and unfinished; for example,
                        // 30 visible seconds add 30 000.
                        if (helper != null && !helper.isFinished && p.isVisible && gameData != null) {
                            gameData.hitCount += 1000
                        }
                    }.subscribe()
            }
        }

        val currentView = p.view
        if (currentView != null) {
            p.lockFunctionManager?.loadBonusRewardAd(currentView as FragmentActivity, false)
        }

        // A reload reuses the existing handler but restarts the delay from the first threshold.
        if (p.handler == null) {
            p.handler = BonusHandler(p, Looper.getMainLooper())
        }
        p.delayTime = p.timeThresholds[0]
        p.handler?.sendEmptyMessageDelayed(0, p.delayTime.toLong())
    }

    /**
     * && binds tighter than ||, so the path must contain "painting", or "scenery" without
     * "package", or "jigsaw" without "challenge", and pictureColorCount must be 100. For example,
     * "art/scenery/a" with 100 columns is true, and "package/scenery/a" is false.
     */
    val isPaintingPath: Boolean
        get() {
            val path = originalPath
            return path != null && pictureColorCount == 100 && (path.contains("painting")
                    || path.contains("scenery") && !path.contains("package")
                    || path.contains("jigsaw") && !path.contains("challenge"))
        }

    val isChallengeActive: Boolean
        get() = isChallengeMode

    val isCreatePath: Boolean
        get() = originalPath?.contains("create") ?: false

    val isSmallPicture: Boolean
        get() = isSmallCanvas

    /**
     * Equal to the negation of init's isPremium: not free mode, and either full access or a
     * finished picture.
     */
    val isLocked: Boolean
        get() {
            val helper = viewHelper
            return !isFreeMode && (isFullAccess || helper != null && helper.isFinished)
        }

    val isViewHelperFinished: Boolean
        get() {
            val helper = viewHelper
            return helper != null && helper.isFinished
        }

    fun getChallengeFunction(): IChallengeColorFun? {
        return challengeFun
    }

    /** The finished picture may lead to the rate prompt: not rated yet and the rate switch on (as at back press). */
    fun shouldShowRate(): Boolean {
        // Returns false when no context is available.
        val context = PremiumUtils.context ?: return false
        return !app.common.PreferenceHelpersKt.getBoolean(context, "has_rated", false) &&
            com.gardebex.free_diy.view.AppLog.canShowRate(context)
    }

    fun getCurrentReward(): CreateReward? {
        return createReward
    }

    fun getCanvasController(): PixelCanvasController? {
        return viewHelper
    }

    /**
     * 按画布像素数计算奖励数量，create 图片或 VIP 为 0
     */
    fun getFinishRewardCount(): Int {
        val path = originalPath
        if (path != null && !path.contains("create") && !UserState.isVip()) {
            val pixelCount = viewHelper?.gameData?.dragStartY ?: 0
            // dragStartY thresholds: 3000 gives 1, 5000 gives 2, 7000 gives 3 and 9000 gives 5; a
            // missing controller reads as 0 and gives 1.
            return if (pixelCount < 3600) 1 else if (pixelCount < 6400) 2 else if (pixelCount < 8100) 3 else 5
        }
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the scheduler before cancelling the scope so no queued save outlives the screen.
        autoSaveScheduler.reset()
        presenterScope.cancel()

        // 释放 viewHelper 持有的引用和列表
        val viewHelper = viewHelper
        // Read before clearing; -1 without a controller, so exit_5s is not logged then.
        val resetLevel = viewHelper?.gameData?.selectionState ?: -1
        if (viewHelper != null) {
            val listeners = viewHelper.listeners
            if (listeners != null) {
                // Each listener is cleared first, then the list is emptied and dropped.
                for (l in listeners) {
                    l.clear()
                }
                listeners.clear()
                viewHelper.listeners = null
            }
            viewHelper.activity = null
            viewHelper.gameView = null
            viewHelper.pendingScales?.clear()
            viewHelper.pendingRects?.clear()
            viewHelper.pendingClears?.clear()
            viewHelper.pendingInvalidates?.clear()
            viewHelper.pendingSelections?.clear()
        }
        // exit_5s is logged only after more than 5 s, with selectionState 0 and no artworks in the
        // database.
        if ((System.currentTimeMillis() - startTime > 5 * 1000L) &&
            (resetLevel == 0) && (DataBaseManager.getInstance().allArtworksCount == 0L)) {
            Analytics.logSimpleEvent("exit_5s")
        }
        // Dropping the cached controller stops a later screen restoring it; removing message 0
        // stops a pending bonus prompt.
        savedState?.remove(COLOR_VIEW_HELPER)
        handler?.removeMessages(0)
        val list = disposables
        if (list != null) {
            // Skips entries already disposed.
            for (d in list) {
                if (!d.isDisposed()) {
                    d.dispose()
                }
            }
        }
    }

    /**
     * Overload observed at ON_DESTROY; undoes disableCanShowAd or a consumed daily quota.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        canShowAd = true
    }

    /**
     * When the secondary ad delegate is ready, the reward is handled after 200 ms, bound to
     * DESTROY; otherwise it is handled at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshAfterAdClosed() {
        if (!isViewHelperFinished) {
            isVisible = true
        }
        val currentView = view ?: return
        if (CommonAdUmManager.getInstance().secondaryDelegate.isReady()) {
            Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindActivityEvent(currentView, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    handleRewardAfterAd()
                }.subscribe()
        } else {
            handleRewardAfterAd()
        }
    }

    /**
     * Hides the screen for the timers, cancels pending auto saves, then queues PresenterTask(this,
     * 5) on the database executor unless saveInBackground already started the exit save.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun saveBitmapNotNotify() {
        DebugLog.d(TAG, "saveBitmapNotNotify =============================================")
        isVisible = false
        autoSaveScheduler.reset()
        if (!isExiting) {
            val helper = viewHelper
            val finishedInNormalMode = !isFreeMode && !isFullAccess && helper != null && helper.isFinished
            DataBaseManager.getInstance().executors.execute(PresenterTask(this, 5))
        }
    }

    /**
     * Only a challenge without full access is saved. A null owner marks it saved, so later stops
     * skip it, while lifecycle calls with an owner save on every stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun saveChallengeOnStop(owner: LifecycleOwner?) {
        if (challengeSaved) {
            return
        }
        if (isChallengeMode && !isFullAccess) {
            saveChallengeProgress(false)
        }
        if (owner == null) {
            challengeSaved = true
        }
    }

    /**
     * 取消自动保存
     */
    fun cancelAutoSave() {
        autoSaveScheduler.reset()
    }

    /**
     * 禁用广告显示标志
     */
    fun disableCanShowAd() {
        canShowAd = false
    }

    /**
     * 保存ViewHelper，提供更明确的失败反馈
     *
     * @return 是否保存成功
     */
    fun saveViewHelper(): Boolean {
        val helper = viewHelper
        if (helper == null) {
            DebugLog.appendLogLine("viewHelper is null, cannot save")
            return false
        }
        DebugLog.d(TAG, "put COLOR_VIEW_HELPER $helper")
        savedState?.put(COLOR_VIEW_HELPER, helper)
        val verifyGet = savedState?.get(COLOR_VIEW_HELPER)
        val success: Boolean = verifyGet == viewHelper
        if (success) {
            DebugLog.d(TAG, "COLOR_VIEW_HELPER saved successfully")
        } else {
            DebugLog.appendLogLine("Failed to save COLOR_VIEW_HELPER")
        }
        return success
    }

    /**
     * 触发自动保存
     */
    fun triggerAutoSave() {
        // Passes no delay, leaving the timing to the scheduler's own rule; triggerAutoSaveDelayed
        // asks for 400 ms.
        autoSaveScheduler.schedule(null)
    }

    /**
     * 触发延迟自动保存
     */
    fun triggerAutoSaveDelayed() {
        autoSaveScheduler.schedule(400L)
    }

    /**
     * 保存当前进度
     *
     * @return 是否成功保存到数据库
     */
    @Synchronized
    fun saveIfEligible(): Boolean {
        val path = originalPath
        var ok = false
        var isCreatePath = true
        if (path != null) {
            if (!path.contains("jigsaw") && !path.contains("create")
                && !path.contains("pintu") && !path.contains("package")) {
                val fn = challengeFun
                if (fn is JigsawChallengeFunction || fn is MysteryChallengeFunction) {
                    isCreatePath = false
                }
            } else {
                isCreatePath = false
            }
        }
        val helper = viewHelper
        if (helper != null) {
            val artworkState = colorIndex
            val gameData = helper.gameData
            if (gameData != null) {
                ok = gameData.saveArtwork(artworkState, isCreatePath, helper.dataChanged)
            }
        }
        return ok
    }

    /** Loads the bonus reward ad again; LockFunctionManager keeps it until it is shown. */
    fun preloadBonusAd() {
        val currentView = view ?: return
        // The view is cast to FragmentActivity, as in onDataReady.
        lockFunctionManager?.loadBonusRewardAd(currentView as FragmentActivity, false)
    }

    /**
     * Sets isExiting before saving so ON_PAUSE skips its own save; the subscription is not kept,
     * so onDestroy does not cancel it.
     */
    fun saveInBackground() {
        isExiting = true
        //保存当前页面数据
        Observable
            .create(SaveArtworkSubscriber(this))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * 保存挑战进度，完成关卡数达到 8 时显示挑战结果
     *
     * @param syncToCloud 是否同步到云端
     * @return 是否已显示挑战结果
     */
    fun saveChallengeProgress(syncToCloud: Boolean): Boolean {
        // Unlike onDestroy, a missing controller gives level 0 here. The result shows only when
        // saving succeeds and finishLevel is 8 or more; with 7 it returns false.
        val fn = challengeFun
        if (fn != null) {
            val resetLevel = viewHelper?.gameData?.selectionState ?: 0
            val result = fn.saveTimeAndRecentPath(
                originalPath, challengeLeftTime, syncToCloud, resetLevel
            )
            if (result == true) {
                isChallengeSaved = true
                val finishLevel = challengeFun?.challengeDbData?.finishLevel ?: -1
                if (finishLevel >= 8) {
                    view?.showChallengeResult(
                        challengeFun?.challengeReward,
                        challengeFun?.challengeDbData
                    )
                    return true
                }
            }
        }
        return false
    }

    /**
     * Ad-free users always get false. The stored date defaults to today, so a first run counts as
     * today. On a new day the flag is queued back to false while the free change stays available.
     * Using the free change with consumeQuota sets the flag and clears canShowAd. The method
     * returns true only when today's free change is used and canShowAd is true.
     */
    fun checkDailyFree(consumeQuota: Boolean): Boolean {
        if (PremiumUtils.isAdFree()) {
            return false
        }
        var isDayFree = true
        val isToday = TabPrefs.getInstance()
            .store.sharedPreferences.getString(
                COLOR_CHANGE_DAILY_DATE,
                DateUtils.getTodayString()
            ) == DateUtils.getTodayString()
        if (isToday) {
            if (TabPrefs.getInstance()
                    .store.sharedPreferences.getBoolean(COLOR_CHANGE_DAILY_FREE, false)) {
                isDayFree = false
            }
        } else {
            TabPrefs.getInstance().store
                .enqueue(false, COLOR_CHANGE_DAILY_FREE)
        }
        TabPrefs.getInstance().store
            .enqueue(DateUtils.getTodayString(), COLOR_CHANGE_DAILY_DATE)
        DebugLog.d(TAG, "isDayFree = $isDayFree")
        if (isDayFree) {
            if (consumeQuota) {
                TabPrefs.getInstance().store
                    .enqueue(true, COLOR_CHANGE_DAILY_FREE)
                canShowAd = false
            }
            return false
        }
        return canShowAd
    }

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    /**
     * Pairs with handleRewardAfterAd, which reads both fields on the next resume.
     */
    fun markRewardPending(adType: String) {
        rewardingFunction = adType
        rewardPending = true
    }

    fun removeViewHelperFromCache() {
        DebugLog.d(TAG, "remove COLOR_VIEW_HELPER ")
        savedState?.remove(COLOR_VIEW_HELPER)
    }

    /**
     * Nested, not inner, so it holds only the ad type and path, not the presenter.
     */
    class AdRewardCallback(
        @JvmField val adType: String,
        @JvmField val originalPath: String?
    ) : NoOpAdListener() {
        /**
         * Only click tags log; bonus and colour-change types log nothing on open or watch.
         */
        override fun onAdOpen() {
            when (adType) {
                SHOW_CLICK_BUCKET -> AnalyticsEvents.trackColoringEvent("analytics_co25")
                SHOW_CLICK_BOMB -> AnalyticsEvents.trackColoringEvent("analytics_co26")
                SHOW_CLICK_HINT -> AnalyticsEvents.trackColoringEvent("analytics_co26_2")
                SHOW_CLICK_WAND -> AnalyticsEvents.trackColoringEvent("analytics_co26_1")
            }
        }

        override fun onAdFinishWatched() {
            when (adType) {
                SHOW_CLICK_BUCKET -> AnalyticsEvents.trackColoringEvent("analytics_co27")
                SHOW_CLICK_BOMB -> AnalyticsEvents.trackColoringEvent("analytics_co28")
                SHOW_CLICK_HINT -> AnalyticsEvents.trackColoringEvent("analytics_co28_2")
                SHOW_CLICK_WAND -> AnalyticsEvents.trackColoringEvent("analytics_co28_1")
            }
        }

        /**
         * The colour-change type posts its own event, and every other type posts
         * SKILL_AD_REWARD_SUCCESS with the tag. The key-user event is logged for any non-empty
         * user type.
         */
        override fun onUserEarnedReward() {
            if (AD_TYPE_CHANGE_COLOR == adType) {
                AdAnalytics.logAdDoneTotal("change_ad_done")
                LogUtil.postEvent(AD_TYPE_CHANGE_COLOR, null, EventBusManager.getInstance())
            } else {
                AdAnalytics.logAdDoneTotal("coloring_tool_ad_done")
                EventBusManager.getInstance().post(
                    KeyValueHolder("SKILL_AD_REWARD_SUCCESS", adType)
                )
            }
            if (!TextUtils.isEmpty(originalPath)) {
                val profile = BaseLoginPresenter.loadCachedProfile()
                if (profile != null && !TextUtils.isEmpty(profile.userType)) {
                    Analytics.logEvent("keyUser_adDone_type", AnalyticsEvents.getParentFolderName(originalPath!!))
                }
            }
        }
    }

    /**
     * Tag and rewardingFunction are the same value, so the view gets it twice. For example,
     * SHOW_CLICK_HINT gives 3, SHOW_BONUS_WAND gives 1 and INIT gives 0. The reset and the
     * analytics event run on every resume, pending or not.
     */
    fun handleRewardAfterAd() {
        DebugLog.d(TAG, "refreshAfterAdClosed = $rewardPending mRewardingFunction = $rewardingFunction")
        if (rewardPending) {
            val tag = rewardingFunction

            val count = when (tag) {
                SHOW_BONUS_BUCKET, SHOW_BONUS_BOMB, SHOW_BONUS_HINT -> 2
                SHOW_BONUS_WAND, SHOW_CLICK_WAND -> 1
                SHOW_CLICK_BUCKET, SHOW_CLICK_BOMB, SHOW_CLICK_HINT -> 3
                else -> 0
            }

            DebugLog.d(TAG, "tag = $tag  rewardTooCount = $count")

            view?.showRewardTooltip(count, rewardingFunction, tag)
            rewardPending = false
        }

        rewardingFunction = INIT
        AnalyticsEvents.trackColoringEvent("analytics_co1")
    }

    /**
     * Only click tags open a dialog; any other tag returns before rewardingFunction changes.
     * rewardPending is left to markRewardPending.
     */
    fun showRewardToolDialog(adType: String) {
        val extraDataEnum = when (adType) {
            SHOW_CLICK_BUCKET -> ExtraDataEnum.BUCKET
            SHOW_CLICK_BOMB -> ExtraDataEnum.BOMB
            SHOW_CLICK_HINT -> ExtraDataEnum.HINT
            SHOW_CLICK_WAND -> ExtraDataEnum.WAND
            else -> null
        }

        DebugLog.d(TAG, "extraDataEnum = $extraDataEnum  adType = $adType")

        extraDataEnum ?: return
        rewardingFunction = adType
        lockFunctionManager?.let { manager ->
            val callback = AdRewardCallback(adType, originalPath)
            showLockDialog(
                manager,
                NewEditGetMoreToolDialogConfigure(extraDataEnum),
                "Reward_Tool",
                callback
            )
        }
    }

    /**
     * The callback carries the colour-change type, so a reward here posts that event, not a tool
     * reward.
     */
    fun showUnlockDialog() {
        lockFunctionManager?.let { manager ->
            val callback = AdRewardCallback(AD_TYPE_CHANGE_COLOR, originalPath)
            showRewardLock(
                manager,
                ColorToolWatchConfigure(
                    R.layout.dialog_lock_non_vip_tool_watch_new_layout,
                    0f,
                    6
                ),
                callback
            )
        }
    }

    /**
     * Returns without a view or when the picture is finished. The first tick fires at once, so a
     * start of 60 shows 59 straight away. Hidden ticks do not count down.
     */
    fun startChallengeTimer(challengeTime: Long) {
        val currentView = view ?: return
        if (isViewHelperFinished) {
            return
        }
        challengeLeftTime = challengeTime
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.bindActivityEvent(currentView, ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (challengeFun != null && view != null) {
                    if (isVisible) {
                        challengeLeftTime--
                        val timeStr = ChallengeMonth.getLeftTimeStr(challengeLeftTime)
                        view?.showLeftTime(timeStr)
                        if (challengeLeftTime <= 0) {
                            challengeFun?.let {
                                it.reverseChallengeLevel()
                                view?.showMonth(it.plusTimeCount)
                            }
                            // Throwing ends the interval; onErrorResumeNext hands over to
                            // ChallengeTimeoutSource2 after the level is reversed.
                            throw IllegalArgumentException("time down")
                        }
                    }
                }
            }
            .onErrorResumeNext(ChallengeTimeoutSource2())
            .subscribe()
    }

}
