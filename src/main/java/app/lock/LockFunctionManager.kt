/*
 * Drives the rewarded-ad unlock flow: prepareAd starts a reward-ad load behind a fresh replaying
 * state flow, and unLock or unLockGift start one collector (adJob) in the bonus activity's
 * lifecycle scope that turns each DialogAdState into loading, error or watch dialogs, showing the
 * ad, and LockAdCallback calls. Every entry point cancels the previous adJob first, and every
 * close or retry calls prepareAd again so the next unlock finds a new load. adFlow is lateinit, so
 * prepareAd must run before anything collects it. loadBonusRewardAd keeps a separate loader in
 * rewardedAd, retrying 30 seconds after each failure.
 */
package app.lock

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.adsmanager.CommonAdUmManager
import com.obdatra.app.lib.promote.Analytics
import app.util3.DebugLog
import ads2.AdCallback
import ads2.InterstitialAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.kt_activity.MainBonusActivity
import com.melritor.ui.kt_activity.GiftResultCallback
import lock_new.PremiumToolCongratsItem

class LockFunctionManager {
    /**
     * Loader kept by loadBonusRewardAd; set to null whenever a bonus load fails, which is what
     * lets the next call load again.
     */
    var rewardedAd: InterstitialAdLoader? = null
    /**
     * Created with a replay of one, so a collector that starts after the load has already reported
     * still receives the latest state.
     */
    lateinit var adFlow: MutableSharedFlow<DialogAdState>
    /**
     * Its lifecycleScope runs every unlock collector and prepareAd falls back to it; while it is
     * null, unLock and watchAdUnlock only report onDialogDismissed.
     */
    var bonusActivity: MainBonusActivity? = null
    /**
     * The single active unlock collector; cancelled before a new one starts, when the user
     * declines a dialog, and when the ad closes.
     */
    var adJob: Job? = null

    init {
        DebugLog.appendLogLine("LockFunctionManager init ==================================")
    }

    fun prepareAd(bonusActivity: MainBonusActivity?) {
        // Replaced before the null check, so later collectors never see the old flow's replayed
        // state (for example a past close), even when no load can be started.
        adFlow = MutableSharedFlow(1)
        // The argument wins over the field; with neither set, no load is started.
        val activity = bonusActivity ?: this.bonusActivity ?: return
        CommonAdUmManager.getInstance().loadRewardAd(
            activity,
            CommonAdUmManager.getInstance().mainDelegate.getRewardAdUnitId(),
            AdLoadListener(this)
        )
    }

    /**
     * 解锁工具
     */
    fun unLock(
        activity: FragmentActivity,
        dialogConfigure: BaseLockConfigureDialog,
        placement: String = "Reward_Other",
        lockAdCallback: LockAdCallback?,
        afterAdClose: Boolean = true
    ) {
        Analytics.logEvent("ad_request")
        // Stops any earlier collector so two jobs never both answer the same state.
        adJob?.cancel()
        val lifecycleScope = bonusActivity?.lifecycleScope
        if (lifecycleScope == null) {
            lockAdCallback?.onDialogDismissed()
            return
        }
        // Collects in the bonus activity's scope, while dialogs and the ad itself use the activity
        // argument.
        adJob = lifecycleScope.launch {
            adFlow.collect {
                // A cancelled job ignores any value still delivered to it, for example after it
                // cancelled itself on a declined dialog.
                if (!isActive) return@collect
                DebugLog.logWithTag("xyz", "unLock  dialogStatus $it")
                // Suspends until the load succeeds or fails; that result then reaches this same
                // collect loop on its next pass.
                if (it == DialogAdState.DialogAdLoad.INSTANCE) {
                    internalOnAdLoading(lifecycleScope, dialogConfigure, activity, lockAdCallback)
                } else if (it == DialogAdState.DialogError.INSTANCE) {
                    // afterAdClose is true on the first call, so the first failure reloads
                    // silently once; the nested call passes false, so a second failure shows the
                    // error dialog. Example: fail, silent reload, fail, dialog.
                    if (afterAdClose) {
                        // Runs before unLock so the new collector reads the fresh flow instead of
                        // the replayed error.
                        prepareAd(null)
                        unLock(
                            activity,
                            dialogConfigure,
                            placement = placement,
                            lockAdCallback = lockAdCallback,
                            afterAdClose = false
                        )
                    } else {
                        internalOnAdError(
                            dialogConfigure,
                            activity,
                            lockAdCallback
                        ) {
                            unLock(
                                activity,
                                dialogConfigure,
                                placement = placement,
                                lockAdCallback = lockAdCallback,
                                afterAdClose = false
                            )
                        }
                    }
                } else if (it is DialogAdState.DialogAdSuccess) {
                    // When the configuration does not ask first, the ad is shown straight away.
                    if (dialogConfigure.allowsWatchAd()) {
                        val watchAdDialog = dialogConfigure.showWatchDialog(
                            activity
                        )
                        // false means the user declined, so the collector stops and the dialog is
                        // reported dismissed.
                        if (watchAdDialog) {
                            it.commonRewardAd.load(
                                activity,
                                RewardAdListener(this@LockFunctionManager, lockAdCallback),
                                placement
                            )
                        } else {
                            adJob?.cancel()
                            lockAdCallback?.onDialogDismissed()
                        }
                    } else {
                        it.commonRewardAd.load(
                            activity,
                            RewardAdListener(this@LockFunctionManager, lockAdCallback),
                            placement
                        )
                    }
                } else if (it == DialogAdState.DialogAdOpen.INSTANCE) {
                    lockAdCallback?.onAdOpen()
                } else if (it is DialogAdState.DialogAdClose) {
                    onAdClosed(it, lockAdCallback)
                }
            }
        }
    }

    /**
     * When the bonus unit equals the normal reward unit, it reuses the shared adFlow load and
     * copies each success into rewardedAd; otherwise it loads the bonus unit directly if nothing
     * is held. A failure clears rewardedAd and tries again 30,000 ms (30 s) later in the
     * activity's lifecycle scope, so retries end with that scope.
     */
    fun loadBonusRewardAd(activity: FragmentActivity, isRetryLoad: Boolean) {
        val adManager = CommonAdUmManager.getInstance()
        if (adManager.mainDelegate.getBonusRewardAdUnitId() == adManager.mainDelegate.getRewardAdUnitId()) {
            if (isRetryLoad) {
                // Only a retry starts a new load; a first call relies on one already started by
                // prepareAd.
                prepareAd(null)
            }
            activity.lifecycleScope.launch {
                adFlow.collect {
                    if (it is DialogAdState.DialogAdSuccess) {
                        rewardedAd = it.commonRewardAd
                        DebugLog.logWithTag("xyz", "loadBonusRewardAd success $rewardedAd")
                    } else if (it is DialogAdState.DialogError) {
                        DebugLog.logWithTag("xyz", "loadBonusRewardAd error")
                        rewardedAd = null
                        // After the wait a new collector starts on a fresh load and this one ends,
                        // so collectors do not pile up across retries.
                        delay(30 * 1000)
                        loadBonusRewardAd(activity, true)
                        this@launch.cancel()
                    }
                }
            }
        } else {
            // A held loader is kept; only an empty slot triggers a load.
            if (rewardedAd == null) {
                CommonAdUmManager.getInstance().loadRewardAd(
                    activity,
                    adManager.mainDelegate.getBonusRewardAdUnitId(),
                    object : AdCallback() {
                        override fun onRewardedAdLoaded(adManager: InterstitialAdLoader?) {
                            rewardedAd = adManager
                        }

                        override fun onRewardedAdFailedToLoad() {
                            rewardedAd = null
                            activity.lifecycleScope.launch {
                                delay(30 * 1000)
                                // isRetryLoad has no effect in this branch, so false is passed.
                                loadBonusRewardAd(activity, false)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Ends the collector, preloads the next ad into a new flow, then reports the outcome; only an
     * earned reward counts toward the done-ad total.
     */
    private fun onAdClosed(
        adState: DialogAdState.DialogAdClose,
        lockAdCallback: LockAdCallback?,
    ) {
        adJob?.cancel()
        prepareAd(null)
        if (adState.earnRewardAd) {
            DebugLog.logWithTag(
                "xyz",
                "LockFunctionManager: ad closed with reward earned, calling onAdFinishWatched"
            )
            lockAdCallback?.onAdFinishWatched()
            DataBaseManager.getInstance().userBehaviorManger.plusAdDoneCount()
        } else {
            DebugLog.logWithTag(
                "xyz",
                "LockFunctionManager: ad closed without reward earned, calling onAdNotFinishWatched"
            )
            lockAdCallback?.onAdNotFinishWatched()
        }
    }

    /**
     * 解锁礼物
     */
    fun unLockGift(
        mainActivity: MainBonusActivity,
        troubleShooter: PremiumToolCongratsItem,
        giftResultCallback: GiftResultCallback?,
    ) {
        // The watch dialog runs in the main activity's scope, but watchAdUnlock collects in the
        // bonus activity's scope; the congrats item also serves as the dialog configuration and
        // the gift callback as the lock callback.
        mainActivity.lifecycleScope.launch {
            if (troubleShooter.showWatchDialog(mainActivity)) {
                watchAdUnlock(
                    troubleShooter,
                    "Reward_Other",
                    giftResultCallback,
                    mainActivity
                )
            } else {
                giftResultCallback?.onDialogDismissed()
            }
        }
    }

    /**
     * 看广告解锁
     */
    private suspend fun watchAdUnlock(
        item: PremiumToolCongratsItem,
        rewardAdPlacement: String,
        resultCallback: LockAdCallback?,
        mainActivity: MainBonusActivity
    ) {
        // Same state handling as unLock, except that a first failure goes straight to the error
        // dialog and a success shows the ad with no second watch dialog, since unLockGift already
        // asked.
        adJob?.cancel()
        val lifecycleScope = bonusActivity?.lifecycleScope
        if (lifecycleScope == null) {
            resultCallback?.onDialogDismissed()
            return
        }
        adJob = lifecycleScope.launch {
            adFlow.collect { adState ->
                if (!isActive) return@collect
                if (adState == DialogAdState.DialogAdLoad.INSTANCE) {
                    internalOnAdLoading(lifecycleScope, item, mainActivity, resultCallback)
                } else if (adState == DialogAdState.DialogError.INSTANCE) {
                    internalOnAdError(item, mainActivity, resultCallback) {
                        // Retry re-enters this method, which cancels the current collector and
                        // starts one on the flow prepareAd just replaced.
                        watchAdUnlock(item, rewardAdPlacement, resultCallback, mainActivity)
                    }
                } else if (adState is DialogAdState.DialogAdSuccess) {
                    adState.commonRewardAd.load(
                        mainActivity,
                        RewardAdListener(this@LockFunctionManager, resultCallback),
                        rewardAdPlacement
                    )
                } else if (adState == DialogAdState.DialogAdOpen.INSTANCE) {
                    resultCallback?.onAdOpen()
                } else if (adState is DialogAdState.DialogAdClose) {
                    onAdClosed(adState, resultCallback)
                }
            }
        }
    }

    /**
     * Shows the optional loading dialog while waiting for the first success or error in adFlow,
     * and leaves handling that result to the calling collect loop.
     */
    private suspend fun internalOnAdLoading(
        scope: CoroutineScope,
        dialogConfigure: BaseLockConfigureDialog,
        activity: FragmentActivity,
        resultCallback: LockAdCallback?
    ) {
        // Launched in the given scope, not as a child of adJob, so cancelling adJob does not stop
        // it; the finally block does.
        val internalJob = scope.launch {
            val showLoadingDialog = if (dialogConfigure.loadingConfigure == null) {
                false
            } else {
                DebugLog.logWithTag("xyz", "LockXmlConfigureDialog - showLoadingDialog")
                withContext(Dispatchers.Main) {
                    dialogConfigure.showLoadingDialog(activity)
                }
            }
            // A true result from the loading dialog is treated as leaving, so the unlock is
            // abandoned and reported dismissed.
            if (showLoadingDialog) {
                DebugLog.logWithTag("xyz", "internalOnAdLoading  cancel ")
                adJob?.cancel()
                resultCallback?.onDialogDismissed()
            }
        }
        // Because adFlow replays one value, first() returns at once if a success or error is
        // already the latest state; a cancelled adJob ends the wait here too.
        try {
            adFlow.filter {
                it is DialogAdState.DialogAdSuccess || it is DialogAdState.DialogError
            }.first()
        } finally {
            // 广告加载成功或失败后取消加载提示框
            internalJob.cancelAndJoin()
        }
    }

    /**
     * Does nothing, and reports nothing, when the activity is finishing or destroyed; otherwise
     * asks the user whether to retry.
     */
    private suspend fun internalOnAdError(
        dialogConfigure: BaseLockConfigureDialog,
        activity: FragmentActivity,
        resultCallback: LockAdCallback?,
        reloadCallback: suspend () -> Unit
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val retry = dialogConfigure.showErrorDialog(activity)
        if (retry) {
            // A fresh load must start before reloadCallback re-enters the unlock, or the new
            // collector would read the replayed error and show this dialog again.
            prepareAd(null)
            reloadCallback()
        } else {
            adJob?.cancel()
            resultCallback?.onDialogDismissed()
        }
    }
}
