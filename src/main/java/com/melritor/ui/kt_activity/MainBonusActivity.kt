/*
 * Base activity for the main screen that coordinates bonus, gift, code and promo popups. onCreate
 * records first-open and link state, preloads lock ads and may offer the daily gift through
 * GiftResultCallback. onResume takes one-shot entries out of extras (limit code, gem code,
 * bonusId), shows bonuses, and then, for users without ad-free status, may show the yearly
 * subscription dialog. Dialogs that need an ad first go through showDialogQueued, which hides them
 * until the lock ad's outcome decides whether to dismiss, reward or re-show them. The fragment
 * helpers find tabs in fragments by their type.
 */
package com.melritor.ui.kt_activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.telbelix.vick.integration.EventBusManager
import com.no.color.R
import com.melritor.base.BaseDialogFragment
import com.melritor.bean.DataBean
import com.melritor.bean.bonus_data.BonusBean
import com.melritor.bean.explore_more_data.ExploreMoreItem
import com.melritor.bean.package_data.PackageData
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityMainNewBinding
import com.melritor.databinding.DialogPackageUnLockRewardLayoutBinding
import com.melritor.lock_new.base.LoadInitObserver
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.fragment.BonusFragment
import com.melritor.ui.fragment.ExploreFragment
import com.melritor.ui.fragment.HomeFragment
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.fragment.bonus.base.BonusRewardFragment
import com.melritor.ui.compose_fragment.NewCreateFragment
import com.melritor.utils.NativeLib
import com.trello.rxlifecycle2.android.ActivityEvent
import app.resources.PremiumUtils
import app.common.DialogHelper
import app.common.PreferenceHelpersKt.getInt
import app.common.PreferenceHelpersKt.putInt
import app.common.PreferenceHelpersKt.getBoolean
import app.data.DataFiles
import app.util3.DebugLog
import app.util3.NightModeUtil
import app.util3.InviteCodeUtils
import app.util3.LifecycleExtensionsKt.bindActivityEvent
import app.adsmanager.CommonAdUmManager
import app.achievement.AchieveState
import app.billing2.PremiumRetainPrefs
import app.cache2.Cache2
import app.colorcluster.KeyValueHolder
import com.telbelix.vick.base.delegate.IBaseFragment
import app.glide2.GlideRequests
import app.lock.ExtraDataEnum
import app.lock.LockAdCallback
import app.lock.LockFunctionManager
import app.reward2.BonusImageReward
import com.gardebex.free_diy.view.MainContractView
import com.gardebex.free_diy.view.ScaleTouchListener
import app.share.HomeCategoryAction
import app.share.PackageItemClickListener
import app.share.UnlockRewardImageListener
import app.task2.UserTaskManager
import app.ui.click.EventPoster
import app.view.ClickListenerDelegate
import analytics.AnalyticsEvents
import kk.SubNewYearDialog
import shop.BuyPackageImgTask
import lock_new.RewardLayoutHelper
import lock_new.LockDialogKt
import com.obdatra.app.lib.promote.Analytics
import com.telbelix.vick.utils.billing.BillingPreUtils
import com.bumptech.glide.request.RequestListener
import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

abstract class MainBonusActivity: BaseVbActivity<MainPresenter, ActivityMainNewBinding>(), MainContractView {
    /**
     * Shared key-value store read on create and resume. The keys used are "data_bean", "bonusId",
     * "limitBonusCode" and "gemBonusCode"; onResume removes the code and bonusId entries so each
     * is handled once.
     */
    @JvmField
    var extras: Cache2<String, Any>? = null

    @JvmField
    var dialogController: AchieveState? = null
    /**
     * Tab fragments, in the same order as the navigation bar indices used by showCreateTryDialog.
     */
    @JvmField
    var fragments: List<IBaseFragment> = emptyList()

    @JvmField
    var currentTabIndex: Int = 0
    /**
     * When null, onCreate skips ad preloading and the daily gift, and showDialogQueued shows no
     * lock ad.
     */
    @JvmField
    var lockFunctionManager: LockFunctionManager? = null
    @JvmField
    var taskManager: UserTaskManager? = null

    @SuppressLint("CheckResult")
    override fun refreshBonusAndExplore() {
        // The BonusFragment sits inside HomeFragment's child manager, so it is only reachable once
        // HomeFragment is added; its refresh gets null as its argument.
        fragments?.firstNotNullOfOrNull { it as? HomeFragment }?.let { homeFragment->
            if (!homeFragment.isAdded) return@let
            homeFragment.childFragmentManager.fragments.firstNotNullOfOrNull { it as? BonusFragment }?.apply {
                onDataRefresh(null)
            }
        }
        fragments?.firstNotNullOfOrNull { it as? ExploreFragment }?.let{
            if (it.exploreItems != null) {
                // Scans from the end, so only the last ExploreMoreItem in the list has its bonus
                // ids refreshed; with no such item nothing happens.
                for ((index, _) in it.exploreItems.withIndex().reversed()) {
                    if (it.exploreItems[index] is ExploreMoreItem) {
                        (it.exploreItems[index] as ExploreMoreItem).refreshBonusIds()
                        break
                    }
                }
            }
        }
    }

    override fun showCreateTryDialog() {
        // Switches the navigation bar to the NewCreateFragment tab only if that tab is not already
        // current; the index comes from its position in fragments.
        fragments?.forEachIndexed { index, resultHandler ->
            if (resultHandler is NewCreateFragment && currentTabIndex != index) {
                binding?.navigationBar?.setModelIndex(index)
            }
        }
    }

    companion object {
        /**
         * Read in onCreate from the "first_open_app" preference, with true used when unset.
         * onResume checks it so the bonus popups do not appear on the first open.
         */
        @JvmField
        var firstOpenApp = false

        /** Set while a bonus opened from a link waits to be shown, so the create guide stays hidden. */
        @JvmField
        var bonusShowing = false

        /** True while the main screen is in front. */
        @JvmField
        var isShowing = false

        /** Whether the VIP zone of the premium page starts hidden. */
        @JvmField
        var hideVipZone = false

        /** Whether the explore categories list the VIP entry: when the VIP zone is not hidden. */
        @JvmStatic
        fun isShowVipCategory(): Boolean = !hideVipZone

        fun showPackageUnlockDialog(activity: MainBonusActivity, item: PackageData.PackageItem) {
            // Nothing is shown for a package the database already records as unlocked.
            if (!DataBaseManager.getInstance().userInvitedUnlock.isPackageUnlock(item.path)) {
                val dialog = DialogHelper.createRatioWidthDialog(
                    activity, R.layout.dialog_package_un_lock_reward_layout,
                    R.drawable.explore_daily_circle_bg, 311f
                )
                val customView = dialog.getCustomView()
                customView?.let {
                    Analytics.logEventValue("eventPack_autoUnlock", item.path)
                    // Picks the loading GIF that matches the app's night mode; it plays in the
                    // dialog until the thumbnail listener takes over.
                    val loadingId = if (NightModeUtil.isNightMode(PremiumUtils.application)) {
                        R.drawable.dark_loading
                    } else {
                        R.drawable.loading
                    }
                    val binding = DialogPackageUnLockRewardLayoutBinding.bind(it)
                    (Glide.with(activity) as GlideRequests).asGifRequest().load(loadingId).into(binding.loadingImage)
                    (Glide.with(activity) as GlideRequests).asBitmapRequest().load(item.thumb).listener(UnlockRewardImageListener(binding) as RequestListener<Bitmap>).into(binding.thumbImage)
                    // The dialog is shown only when both the unlock record and the image purchase
                    // succeed, and the "global_change" event is posted first so other screens
                    // refresh. The confirm button is wired either way.
                    if (DataBaseManager.getInstance().updateUserInvitedPackageUnLock(item.path, 0, false)) {
                        if (DataBaseManager.getInstance().buyPackageImg(0, *item.data.map { img -> img.img }.toTypedArray())) {
                            EventBusManager.getInstance().post(KeyValueHolder("global_change", null))
                            dialog.show()
                        }
                    }
                    val clickListener = PackageItemClickListener(dialog, item, activity)
                    binding.confirmButton.setOnTouchListener(ScaleTouchListener(0.96f))
                    binding.confirmButton.setOnClickListener(ClickListenerDelegate(clickListener))
                }
            }
        }
    }

    /** Whether this screen lets the bonus popups show on resume; screens over it may hold them back. */
    open fun shouldShowBonus(): Boolean = false

    /** Runs the bonus popups now, unless this is the first open of the app. */
    fun checkShowBonus(firstOpen: Boolean) {
        // Does nothing unless extras holds a DataBean under "data_bean".
        val bean = extras?.get("data_bean") as? DataBean ?: return
        if (!firstOpen && shouldShowBonus()) {
            showBonusDialog(this, bean)
        }
    }

    fun resetMineFragment() {
        // Refreshes the Mine tab with -1 as its argument, if that tab exists.
        fragments?.firstNotNullOfOrNull { it as? MineFragment}?.let {
            it.onRefresh(-1)
        }
    }

    @SuppressLint("CheckResult")
    fun scheduleCategoryTask(categoryName: String) {
        // An empty Observable completes on subscribe, so HomeCategoryAction runs once on the main
        // thread as a completion callback. It is bound to the activity's destroy event.
        Observable.empty<Any>().compose(bindActivityEvent(this, ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(HomeCategoryAction(this, categoryName)).subscribe()
    }

    @SuppressLint("CheckResult")
    fun showBonusReward(bean: BonusBean?) {
        // A null bean opens the reward fragment with no reward and the first flag set; a bean with
        // a null reward shows nothing.
        if (bean == null) {
            DebugLog.logMessage("The bonus id is invalid")
            BonusRewardFragment.newInstance(null, true, false, false).show(supportFragmentManager, "bonusReward")
        } else {
            scheduleCategoryTask(DataFiles.BONUS)
            bean.reward?.let {
                val claimedBonusIds = DataBaseManager.getInstance().bonusIds
                val realId = bean.id.toInt()
                // Claimed ids are saved right after showing, so a second call with the same bonus
                // id takes the "claimed" branch. For example, id "42" shows the reward once, and
                // the next call shows the empty claimed variant.
                if (!claimedBonusIds.contains(realId)) {
                    AnalyticsEvents.trackBonusPicEvent("analytics_bo27", bean.bg, null)
                    BonusRewardFragment.newInstance(bean.reward, false, true, false).show(supportFragmentManager, "bonusReward")
                    DataBaseManager.getInstance().saveUserBonusData(realId)
                    taskManager?.userTask?.run {
                        if (mDayTasks.isNotEmpty()) {
                            // Each daily task is told about the claim and receives the user task
                            // object.
                            mDayTasks.forEach { task -> task.taskBonusClaim(this) }
                        }
                    }
                    if (it.imgs != null) {
                        // When the reward has images, they are granted on the database executor,
                        // off the main thread, with 6 as the first argument.
                        DataBaseManager.getInstance().executors.execute(BuyPackageImgTask(6, bean, this))
                    }
                } else {
                    DebugLog.logMessage("The bonus id is claimed")
                    BonusRewardFragment.newInstance(null, false, false, false).show(supportFragmentManager, "bonusReward")
                }
            }
        }
    }

    override fun showDialogQueued(b: BaseDialogFragment?) {
        // The dialog is only hidden, not dismissed, so it can come back if the ad is not watched
        // to the end.
        b?.dialog?.hide()
        b?.let {
            lockFunctionManager?.let {
                LockDialogKt.showLockWithListener(it, object : LockAdCallback{
                    override fun onDialogDismissed() {
                        DebugLog.logWithTag("dev", "onDialogDismissed")
                        // Closing the lock dismisses the queued dialog. An image bonus also posts
                        // the "sheme" event on the shared event bus.
                        b.dismissAllowingStateLoss()
                        if (b is BonusRewardFragment) {
                            val fragment = b as BonusRewardFragment
                            val rewardDialog = fragment.rewardDialog
                            if (rewardDialog is BonusImageReward) {
                                EventPoster.post("sheme", null, EventBusManager.getInstance())
                            }
                        }
                    }
                    override fun onAdOpen() {
                    }
                    override fun onAdFinishWatched() {
                        // After a full watch, the queued dialog closes and a bonus fragment shows
                        // its own reward dialog. Any exception is printed and swallowed.
                        try {
                            b.dismissAllowingStateLoss()
                            if (b is BonusRewardFragment) {
                                val fragment = b as BonusRewardFragment
                                fragment.rewardDialog.showRewardDialog(supportFragmentManager)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAdNotFinishWatched() {
                        // Shows the previously hidden dialog again so the user can retry.
                        b.dialog?.show()
                    }

                    override fun onUserEarnedReward() {
                    }

                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        isShowing = true
        // remove() takes the code out of extras, so a later resume does not process it again.
        val limitBonusCode = extras?.remove("limitBonusCode")
        DebugLog.logWithTag("dev", "processLimitBonusReward cdKey = $limitBonusCode")
        (limitBonusCode as? String)?.apply {
            scheduleCategoryTask(DataFiles.BONUS)
            presenter?.let { mainPresenter ->
                if (mainPresenter.view != null && length == 16) {
                    // All four fields are decoded with the first 8 characters of this native value
                    // as salt. The code is split into widths 2, 4, 6 and 4.
                    val salt = NativeLib.kk("key_uuid_pix").substring(0, 8)
                    val productId = InviteCodeUtils.decodeCdkeyId(2, salt, substring(0, 2))
                    val dateId = InviteCodeUtils.decodeCdkeyId(4, salt, substring(2, 6))
                    val rewardId = InviteCodeUtils.decodeCdkeyId(6, salt, substring(6, 12))
                    val securityId = InviteCodeUtils.decodeCdkeyId(4, salt, substring(12, 16))
                    // Checksum rule: the product of the product, date and reward ids is turned
                    // into its decimal string, hashed with String.hashCode, and taken modulo
                    // 13823. The result must equal the decoded security id, otherwise an error
                    // toast is shown.
                    val result = (productId * dateId * rewardId).toString().hashCode() % 13823
                    DebugLog.logWithTag("dev", "processCdKey - productId = $productId dateId = $dateId rewardId = $rewardId securityId = $securityId")
                    if (securityId != result.toLong()) {
                        Toast.makeText(mainPresenter.view as Context, R.string.limit_cd_key_error, Toast.LENGTH_LONG).show()
                    } else {
                        // Limit codes carry no gem task, so 0 is passed as the second id.
                        mainPresenter.processCdKeyServer(this, productId, 0L)
                    }
                }
            }
        }
        val gemBonusCode = extras?.remove("gemBonusCode")
        DebugLog.logWithTag("dev", "processLimitBonusReward cdKey_1 = $gemBonusCode")
        (gemBonusCode as? String)?.run {
            scheduleCategoryTask(DataFiles.BONUS)
            presenter?.let { mainPresenter ->
                if (mainPresenter.view != null && length == 19) {
                    val salt = NativeLib.kk("key_uuid_pix").substring(0, 8)
                    val productId = InviteCodeUtils.decodeCdkeyId(5, salt, substring(0, 5))
                    val gemTaskId = InviteCodeUtils.decodeCdkeyId(4, salt, substring(5, 9))
                    val rewardId = InviteCodeUtils.decodeCdkeyId(6, salt, substring(9, 15))
                    val securityId = InviteCodeUtils.decodeCdkeyId(4, salt, substring(15, 19))
                    val result = (productId + gemTaskId + rewardId).toString().hashCode() % 13823
                    DebugLog.logWithTag("dev", "processCdKeyGem-productId = $productId gemTaskId = $gemTaskId rewardId = $rewardId securityId = $securityId")
                    if (securityId != result.toLong()) {
                        Toast.makeText(mainPresenter.view as Context, R.string.limit_cd_key_error, Toast.LENGTH_LONG).show()
                    } else {
                        mainPresenter.processCdKeyServer(this, productId, gemTaskId)
                    }
                }
            }
        }

        ///正式显示bonus
        val bonusId = extras?.remove("bonusId")
        // bonusId is taken out of extras above, while data_bean is only read, so the bean stays
        // available for later resumes.
        DebugLog.logWithTag("dev", "bonusId = $bonusId")
        val bean = extras?.get("data_bean") as? DataBean
        if (bean != null) {
            // Without a link bonus id, the general popups run after a 100 ms timer bound to
            // destroy, but not on first open and only when the screen allows them. With an id,
            // only that bonus is looked up in the bean's map, and a missing entry reaches
            // showBonusReward as null.
            if (bonusId !is String) {
                if (!firstOpenApp && shouldShowBonus()) {
                    Observable.timer(100, TimeUnit.MILLISECONDS).compose(bindActivityEvent(this, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread()).doOnNext { showBonusDialog(this@MainBonusActivity, bean) }.subscribe()
                }
            } else {
                bean.mBonusData?.let { showBonusReward(it.bonusBeans[bonusId]) }
            }
        }
        // Runs resumeBonusDialog after a 100 ms delay on the main dispatcher. The coroutine is
        // tied to this activity's lifecycle scope.
        lifecycleScope.launch {
            delay(100)
            withContext(Dispatchers.Main){
                resumeBonusDialog(this@MainBonusActivity)
            }
        }
        // Users who purchased, are ad-free or are subscribed never reach the yearly dialog logic
        // below.
        if (CommonAdUmManager.getInstance().isPurchased() || PremiumUtils.isAdFree() || CommonAdUmManager.getInstance().isSubscribed()) return

        val currentInt = getInt(PremiumUtils.application, 1, "year_new_dialog")
        DebugLog.logWithTag("dev", "isShowNewYearDialog currentInt is $currentInt SHOW_CP_COUNT = ${SubNewYearDialog.shownCount}")
        // The dialog shows only when shownCount is at least 5 and the stored counter has reached 3
        // or more (reset to -1) or -3 or less (reset to 0). For example, counter 3 with shownCount
        // 5 writes -1 and shows the dialog; counter 2 returns without showing anything.
        if (currentInt >= 3 && SubNewYearDialog.shownCount >= 5) {
            putInt(PremiumUtils.application, -1, "year_new_dialog")
        } else if (currentInt <= -3 && SubNewYearDialog.shownCount >= 5) {
            putInt(PremiumUtils.application, 0, "year_new_dialog")
        } else {
            return
        }
        Analytics.logEventValue("noadpack_popup", "store")
        SubNewYearDialog.showSubNewYearDialog(this, object : NewYearlyDialogListener(this) {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //有 bonus 若跳转，则不在冷启动阶段显示 bonus弹框
        firstOpenApp = getBoolean(this, "first_open_app", true)
        // Uses get rather than remove, so onResume can still consume bonusId and show that
        // specific bonus.
        val bonusId = extras?.get("bonusId")
        bonusShowing = bonusId != null
        //常驻预加载
        lockFunctionManager?.let {
            // Preloading is tied to the lifecycle through LoadInitObserver. The manager also keeps
            // this activity as its bonus activity.
            lifecycle.addObserver(LoadInitObserver(it))
            it.bonusActivity = this@MainBonusActivity
            it.prepareAd(this)
        }

        //每日礼物弹窗
        if (bonusId == null && PremiumUtils.isPremiumUser()) {
            val clock = BillingPreUtils.getInstance()
            val needShowGiftToday: Boolean
            // The stored date defaults to today, so a first run counts as today with the flag
            // false and the gift is offered. On a new day the flag is cleared and the gift is
            // offered again; the date is then rewritten to today.
            if (clock.sharedPreferences.getString("billing_gift_daily_date", BillingPreUtils.getDay()) == BillingPreUtils.getDay()) {
                clock.sharedPreferences.getBoolean("billing_gift_daily_clickable", false)
                needShowGiftToday = !clock.sharedPreferences.getBoolean("billing_gift_daily_clickable", false)
            } else {
                clock.sharedPreferences.edit().putBoolean("billing_gift_daily_clickable", false).apply()
                needShowGiftToday = true
            }
            clock.sharedPreferences.edit().putString("billing_gift_daily_date", BillingPreUtils.getDay()).apply()
            // Setting the flag to true means later creates on the same day skip the gift. The flag
            // is set only when the gift is actually offered, which needs an ad fill and a user who
            // is not a new premium VIP.
            if (needShowGiftToday && CommonAdUmManager.getInstance().isAdmobFill() && !PremiumRetainPrefs.isNewPremiumVip()) {
                //今天用户第一次进入，可以收取Gift
                BillingPreUtils.getInstance().sharedPreferences.edit().putBoolean("billing_gift_daily_clickable", true).apply()
                var ede: ExtraDataEnum? = RewardLayoutHelper.randomBundle()
                DebugLog.logWithTag("dev", "show Gift dialog")
                // The random reward is shown through the bonus lock, and GiftResultCallback opens
                // the result dialog once the ad is fully watched.
                lockFunctionManager?.let { LockDialogKt.showBonusLock(it, this, ede!!, GiftResultCallback(ede, this)) }
            }
        }
        DebugLog.logMessage("MainBonusActivity onCreate finish")
        //恢复默认
        SubNewYearDialog.shownCount = 0
    }
}
