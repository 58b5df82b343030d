/*
 * Runs the main screen's presenter: a one-time setup pass when the screen is created, server calls
 * for redeeming codes and uploading drawings, and a handler for app-wide key/value events.
 * configInit resets ad pacing, chooses between the policy dialog and an app-open ad, keeps launch
 * and rating counters in preferences, and starts background uploads and a login-count request. The
 * presenter also owns a shared key/value cache: event handling writes click flags into it and
 * reads them back, and onDestroy empties all of it except "data_bean". Network work runs on the io
 * scheduler; results that touch the view come back on the main thread and are bound to the
 * activity's DESTROY event.
 */
package com.melritor.mvp.kt_presenter

import com.no.color.R
import android.graphics.RectF
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.trello.rxlifecycle2.LifecycleTransformer
import io.reactivex.ObservableSource
import com.google.gson.Gson
import com.melritor.base.BaseDialogFragment
import com.melritor.base.BaseLoadingPresenter
import com.melritor.bean.DataBean
import com.melritor.bean.PicRateBean
import com.melritor.bean.ResponseMsg
import com.melritor.bean.request.LoginCount
import com.melritor.dao.data.CoinAndTool
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogLimitBonusRewardLayoutNewBinding
import com.melritor.http.LiveDataApi
import com.melritor.http.RequestSigner
import com.melritor.mvp.model.MainModel
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.ColorSettingDialog
import com.melritor.ui.activity.MainActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import app.achievement.AchieveState
import callbacks2.Controller
import app.adsmanager.CommonAdUmManager
import analytics.RateLimiter
import app.billing2.CoroutinePrefHelper
import app.bus.LiveDataBus
import app.cache2.Cache2
import app.colorcluster.KeyValueHolder
import app.common.DialogHelper
import app.common.PreferenceHelpersKt
import app.data.ApiService
import analytics.AnalyticsEvents
import app.flow.LoginCountErrorSource
import app.listeners.ClickDispatcher2
import app.listeners.DialogDismissClickListener
import app.listeners2.ActivityLifecycleTracker
import app.listeners3.ResponseMapper
import composedialog.showPolicyDialog
import com.obdatra.app.lib.promote.Analytics
import app.resources.PremiumUtils
import com.gardebex.free_diy.view.MainContractView
import app.rx.ImageRateUploadLogger
import app.rx.NoOpSource
import app.rx.SaveResponseBodyFunction
import app.rx2.RetrofitServiceFactory
import app.util3.DebugLog
import app.util3.SoundPlayer
import app.util3.TabPrefs
import app.util3.LifecycleExtensionsKt.bindActivityEvent
import app.view.ClickListenerDelegate
import com.gardebex.free_diy.view.ScaleTouchListener
import io.reactivex.Observable
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Presenter for the main screen; it also observes the attached view's lifecycle so that configInit
 * runs on ON_CREATE.
 */
class MainPresenter(model: MainModel?) :
    BaseLoadingPresenter<MainModel, MainContractView?>(model), LifecycleObserver {
    /**
     * Used by processCdKeyServer and uploadUserPostDraw, which do nothing while it is null;
     * configInit passes it to uploadUserData as is.
     */
    @JvmField
    var networkClient: RetrofitServiceFactory? = null
    /**
     * Its totalCount goes with the user data upload in configInit; 0 is sent when this or its
     * count is null.
     */
    @JvmField
    var usageTracker: AchieveState? = null
    /**
     * Keys read and written here are "data_bean", "new_pick_click", "camera_click" and
     * "gallery_click"; onBackPressed clears all of them, while onDestroy keeps "data_bean".
     */
    @JvmField
    var dataCache: Cache2<String, Any>? = null
    override fun useEventBus(): Boolean = true

    /**
     * A view that is not a LifecycleOwner is still attached, but no observer is added, so
     * configInit is never triggered for it.
     */
    override fun attachView(view: MainContractView?) {
        super.attachView(view)
        // configInit runs when the screen reaches ON_CREATE.
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
        DebugLog.logWithTag(
            "startup",
            "stage=mainPresenter.eventBus.register.done, elapsedRealtime=${SystemClock.elapsedRealtime()}"
        )
    }

    /**
     * Empties the whole cache, "data_bean" included, unlike onDestroy; any exception from the
     * cache is printed and otherwise ignored.
     */
    fun onBackPressed() {
        try {
            dataCache?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs once per ON_CREATE and returns at once when no view is attached; a sound loading
     * failure is logged and setup continues.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configInit() {
        val activity = view ?: return
        try {
            SoundPlayer.SingletonHolder.INSTANCE.loadSounds()
        } catch (e: Exception) {
            DebugLog.logMessage("loadSoundEffect error")
            e.printStackTrace()
        }

        // The three pacing values are reset together while holding the class lock, so other code
        // locking on the same class never sees a half-reset state.
        synchronized(RateLimiter::class.java) {
            RateLimiter.sessionStartTime = System.currentTimeMillis()
            RateLimiter.lastShownTime = System.currentTimeMillis()
            RateLimiter.stepCount = 1
        }

        // Dialogs, ads and launch counting need a FragmentActivity; any other view skips straight
        // to loadDataCompleted.
        val adManager = CommonAdUmManager.getInstance()
        if (activity is FragmentActivity) {
            val firstOpen = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "first_open_app", true)
            val adShowCallback = AdShowCallback()
            // On first open the policy dialog is shown and its result is handed to
            // policyRowButtonDialog; on later opens the app-open ad is requested directly, both
            // with the same AdShowCallback.
            if (firstOpen) {
                activity.showPolicyDialog {
                    adManager.policyRowButtonDialog(
                        adShowCallback,
                        it, {}
                    )
                }
            } else {
                adManager.showAppOpenAd(activity, adShowCallback)
            }
            // First open seeds APP_START_COUNT to 1 and ENABLE_DOUBLE_CLICK to -1; later opens add
            // one to the count, but only while no ColorSettingDialog instance exists.
            if (firstOpen) {
                CoroutinePrefHelper.setInt(
                    PremiumUtils.application, "APP_START_COUNT", 1
                )
                CoroutinePrefHelper.setInt(
                    PremiumUtils.application,
                    "ENABLE_DOUBLE_CLICK",
                    -1
                )
            } else if (ColorSettingDialog.instance == null) {
                // A stored count of 3 becomes 4; a missing value reads as 0 and becomes 1.
                val count = CoroutinePrefHelper.getInt(
                    PremiumUtils.application,
                    "APP_START_COUNT",
                    0
                )
                CoroutinePrefHelper.setInt(
                    PremiumUtils.application,
                    "APP_START_COUNT",
                    count + 1
                )
            }
        }
        // Called for every attached view, whatever its type, after the ad and policy decision has
        // been started.
        activity.loadDataCompleted()

        // The rating state is a pair: the time of the last daily step (-1 when absent) and a step
        // count (0 by default, -1 once finished).
        val ratingDate = TabPrefs.getInstance().store.getSharedPreferences().getLong("rating_mul_7_day", -1L)
        val ratingDay = TabPrefs.getInstance().store.getSharedPreferences().getInt("rating_mul_day", 0)
        DebugLog.logWithTag("dev", "ratingDate $ratingDate ratingDay $ratingDay")
        // 86400000 ms is one day
        if (ratingDate != -1L && ratingDay != -1 && System.currentTimeMillis() - ratingDate > 86400000L) {
            // At most one step per launch: the timestamp is reset to now, so a user away for three
            // days still moves the counter by one.
            TabPrefs.getInstance().store.enqueue(System.currentTimeMillis(), "rating_mul_7_day")
            // With ratingDay 6 the next value is 7, so has_rated is reset to false and the day
            // count becomes -1; from then on the ratingDay != -1 check stops further steps.
            if (ratingDay + 1 >= 7) {
                PreferenceHelpersKt.putBoolean(
                    PremiumUtils.application,
                    "has_rated", false
                )
                TabPrefs.getInstance().store.enqueue(-1, "rating_mul_day")
            } else {
                TabPrefs.getInstance().store.enqueue(ratingDay + 1, "rating_mul_day")
            }
        }
        // The observer is bound to the activity's lifecycle; each PicRateBean it receives is
        // signed from the cached profile and uploaded on its own.
        if (activity is LifecycleOwner) {
            LiveDataBus.createProxy(LiveDataApi::class.java).onPicRateUpload().observe(
                activity
            ) { bean: PicRateBean ->
                model?.let { downLoadModel ->
                    val pair = RequestSigner.signForCachedProfile(bean)
                    // Fire and forget on the io scheduler: an exception from the upload is
                    // replaced by NoOpSource, and nothing is sent back to the view.
                    downLoadModel.apiService.getService(ApiService::class.java)
                        .uploadPicRate(pair.first, pair.second)
                        .subscribeOn(Schedulers.io())
                        .doOnNext(ImageRateUploadLogger())
                        .onExceptionResumeNext(NoOpSource() as ObservableSource<ResponseMsg<Any>>)
                        .subscribe()
                }
            }
        }
        DebugLog.logMessage("configInit finish")

        // Sent on every ON_CREATE, whatever the earlier branches did.
        val userBehaviorManger = DataBaseManager.getInstance().userBehaviorManger
        userBehaviorManger.uploadUserData(networkClient, usageTracker?.totalCount?.toLong() ?: 0L)

        // The login-count request also needs an attached view, a cached profile and the
        // "banner_question_count" preference still at its default of -1; if any of these is
        // missing, configInit returns here.
        if (adManager.shouldRequestLoginCount()) {
            val loginView = view ?: return
            val userInfo = BaseLoginPresenter.loadCachedProfile()
            if (userInfo == null) {
                DebugLog.logWithTag("dev", "requestUserLoginCount userInfo = null")
                return
            }
            // Once the preference has been set to 2 below, this check fails and the request is
            // never made again.
            if (PreferenceHelpersKt.getInt(
                    PremiumUtils.application,
                    -1, "banner_question_count"
                ) == -1
            ) {
                val downLoadModel = model ?: return
                val userServerId = userInfo.userServerId
                val params = HashMap<String, Any?>()
                params["userId"] = userServerId
                // The signer's headers are copied and userId is added, since only the headers
                // travel with the request.
                val pair = RequestSigner.signRequest(userInfo.salt, 2, userServerId, params)
                val headers = HashMap<String, Any?>(pair.second)
                headers["userId"] = userServerId
                // The response passes through ResponseMapper(1), ends on DESTROY, and falls back
                // to LoginCountErrorSource on error, so a failure leaves the preference at -1 and
                // the request is repeated on a later create.
                downLoadModel.apiService.getService(ApiService::class.java)
                    .getUserOpsInfo(pair.first, headers as Map<String, String>)
                    .flatMap(ResponseMapper(1) as Function<ResponseMsg<LoginCount>, ObservableSource<LoginCount>>)
                    .compose(bindActivityEvent(loginView, ActivityEvent.DESTROY) as LifecycleTransformer<LoginCount>)
                    .onErrorResumeNext(LoginCountErrorSource() as ObservableSource<LoginCount>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { loginCount ->
                        if (loginCount.lauchCn >= 19) {
                            // A server launch count of 19 or more sets the preference to 2; a
                            // lower count, for example 12, leaves it at -1 so the next create asks
                            // again.
                            PreferenceHelpersKt.putInt(
                                PremiumUtils.application,
                                2, "banner_question_count"
                            )
                        }
                    }.subscribe()
            }
        }
    }

    /**
     * Redeems a code on the server and, on success, grants the reward chosen by the coin id and
     * shows it in a dialog; gemNumberOfDay only matters for the gem task rewards.
     */
    fun processCdKeyServer(
        code: String?,
        coin: Long,
        gemNumberOfDay: Long
    ) {
        val activity = view
        // Only a MainActivity can host the reward dialog, so any other view type ends the call
        // before any request is made.
        if (activity !is MainActivity) return

        val client = networkClient
        if (client != null) {
            // The loading indicator is shown only when a request is actually made; hideLoading
            // runs in doOnNext for both success and failure responses.
            showLoading(true)

            val params = HashMap<String, Any?>()
            params["code"] = code
            // The code is signed with no salt and user id "0", so redemption does not need a
            // cached profile.
            val pair = RequestSigner.signRequest(null, 2, "0", params)
            client.getService(ApiService::class.java)
                .redeemCode(pair.first, pair.second as Map<String, String>)
                .compose(bindActivityEvent(activity, ActivityEvent.DESTROY) as LifecycleTransformer<ResponseMsg<Any>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Function { t: Throwable ->
                    DebugLog.logException("dev", "redemptionCode error ", t)
                    // An error becomes a ResponseMsg that carries only the error text, so the
                    // stream still reaches doOnNext, hides the loading indicator and can show that
                    // text.
                    val msg = ResponseMsg<Any>()
                    msg.message = t.message
                    Observable.just(msg)
                })
                .doOnNext { responseMsg ->
                    DebugLog.logWithTag("dev", "redemptionCode result = " + responseMsg.message + " it.success = " + responseMsg.success)
                    // The loading indicator is hidden before the success check, so it also
                    // disappears when the code is rejected.
                    hideLoading()
                    if (responseMsg.success) {
                        val dialog = DialogHelper.createRatioWidthDialog(
                            activity,
                            R.layout.dialog_limit_bonus_reward_layout_new,
                            android.R.color.transparent,
                            312f
                        )

                        val customView = dialog.getCustomView() ?: return@doOnNext
                        val dialogBinding =
                            DialogLimitBonusRewardLayoutNewBinding.bind(customView)


                        dialog.setCanceledOnTouchOutside(false)
                        //value先放着 等判断
                        var value = 0
                        var imageSrcRes = -1
                        // The coin id picks a fixed reward bundle: ids 1 to 5 fill all four
                        // leading amounts, 6 to 18 fill one each, 19 and 20 fill all four equally,
                        // and 21 to 26 pass only a fifth amount.
                        val coinAndTool: CoinAndTool? = when (coin.toInt()) {
                            1 -> CoinAndTool(20, 20, 20, 50)
                            2 -> CoinAndTool(50, 50, 50, 100)
                            3 -> CoinAndTool(70, 70, 70, 150)
                            4 -> CoinAndTool(90, 90, 90, 200)
                            5 -> CoinAndTool(100, 100, 100, 300)
                            6 -> CoinAndTool(0, 0, 0, 5)
                            7 -> CoinAndTool(0, 0, 0, 10)
                            8 -> CoinAndTool(0, 0, 0, 15)
                            9 -> CoinAndTool(0, 0, 0, 20)
                            10 -> CoinAndTool(10, 0, 0, 0)
                            11 -> CoinAndTool(20, 0, 0, 0)
                            12 -> CoinAndTool(30, 0, 0, 0)
                            13 -> CoinAndTool(0, 10, 0, 0)
                            14 -> CoinAndTool(0, 20, 0, 0)
                            15 -> CoinAndTool(0, 30, 0, 0)
                            16 -> CoinAndTool(0, 0, 5, 0)
                            17 -> CoinAndTool(0, 0, 10, 0)
                            18 -> CoinAndTool(0, 0, 15, 0)
                            19 -> CoinAndTool(5, 5, 5, 5)
                            20 -> CoinAndTool(10, 10, 10, 10)
                            21 -> CoinAndTool(0, 0, 0, 0, 10)
                            22 -> CoinAndTool(0, 0, 0, 0, 20)
                            23 -> CoinAndTool(0, 0, 0, 0, 40)
                            24 -> CoinAndTool(0, 0, 0, 0, 15)
                            25 -> CoinAndTool(0, 0, 0, 0, 25)
                            26 -> CoinAndTool(0, 0, 0, 0, 30)
                            else -> null
                        }

                        // An id outside 1 to 26 grants nothing, and the dialog that was built is
                        // never shown.
                        if (coinAndTool == null) return@doOnNext

                        val tool = coinAndTool.tools
                        // A bundle with any zero among bomb, bucket, wand and coins takes the
                        // single-reward layout; for example id 20, whose four amounts are 10, has
                        // none and takes the multiple layout, granting every amount.
                        if (tool.bomb == 0 || tool.bucket == 0 || tool.wand == 0 || coinAndTool.coinCount == 0) {
                            dialogBinding.title.setText(R.string.cdk_popup_title)
                            dialogBinding.multipleRewardLayout.setVisibility(View.GONE)
                            dialogBinding.singleRewardLayout.setVisibility(View.VISIBLE)
                            // The single layout grants only the first non-zero amount, checked in
                            // this order: bomb, wand, bucket, coins, then the invited count.
                            if (tool.bomb != 0) {
                                value = tool.bomb
                                imageSrcRes = R.drawable.my_artwork_bomb
                                DataBaseManager.getInstance()
                                    .toolPlus(value, 0, 0)
                            } else if (tool.wand != 0) {
                                value = tool.wand
                                imageSrcRes = R.drawable.my_artwork_wand
                                DataBaseManager.getInstance()
                                    .toolPlus(0, 0, value)
                            } else if (tool.bucket != 0) {
                                value = tool.bucket
                                imageSrcRes = R.drawable.my_artwork_bucket
                                DataBaseManager.getInstance()
                                    .toolPlus(0, value, 0)
                            } else if (coinAndTool.coinCount != 0) {
                                value = coinAndTool.coinCount
                                imageSrcRes = R.drawable.mine_coin_logo
                                DataBaseManager.getInstance().buyPackageImg(value)
                            } else if (coinAndTool.invitedCount != 0) {
                                imageSrcRes = R.drawable.coin_big_logo
                                value = coinAndTool.invitedCount

                                // A gem reward for a day that was already claimed stops here, so
                                // it is neither logged, granted nor shown.
                                if (gemNumberOfDay > 0 && DataBaseManager.getInstance()
                                        .gemTaskClaimed(gemNumberOfDay.toInt())
                                ) {
                                    return@doOnNext
                                }
                                Analytics.logEvent(
                                    "gemPage_compOps",
                                    "" + gemNumberOfDay.toInt()
                                )
                                DataBaseManager.getInstance().claimGemTaskReward(
                                    "" + gemNumberOfDay,
                                    coinAndTool.invitedCount
                                )
                            }

                            // In the single layout the image and count come from whichever branch
                            // above matched.
                            dialogBinding.singleRewardImage.setImageResource(imageSrcRes)
                            dialogBinding.singleRewardCount.setText(value.toString() + "")
                        } else {
                            // In the multiple layout all three tools and the coins are granted at
                            // once, and each count is shown in its own field.
                            dialogBinding.title.setText(R.string.category_bonus)
                            val bomb = tool.bomb
                            val bucket = tool.bucket
                            val wand = tool.wand
                            val coins = coinAndTool.coinCount
                            DataBaseManager.getInstance().toolPlus(bomb, bucket, wand)
                            DataBaseManager.getInstance().buyPackageImg(coins)

                            dialogBinding.bombCount.setText(bomb.toString() + "")
                            dialogBinding.wandCount.setText(wand.toString() + "")
                            dialogBinding.bucketCount.setText(bucket.toString() + "")
                            dialogBinding.coinCount.setText(coins.toString() + "")
                        }

                        // The action button and the close button each get their own listener; the
                        // close button also shrinks to 0.96 while pressed.
                        dialogBinding.actionButton.setOnClickListener(
                            ClickDispatcher2(
                                dialog,
                                5
                            )
                        )
                        val closeButton = dialogBinding.closeButton
                        val closeListener = DialogDismissClickListener(dialog, 3)
                        val pressListener = ScaleTouchListener()
                        pressListener.scale = 0.96f
                        closeButton.setOnTouchListener(pressListener)
                        closeButton.setOnClickListener(ClickListenerDelegate(closeListener))
                        dialog.show()
                    } else {
                        // A failed redemption shows the server's or the error's message as a long
                        // toast, but only when the ad manager allows server messages and the
                        // message is not null.
                        if (CommonAdUmManager.getInstance().shouldShowServerMessage()) {
                            responseMsg.message?.let {
                                Toast.makeText(
                                    activity,
                                    it,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
                .subscribe()
        }
    }


    /**
     * Sends the ids of every stored post drawing not yet marked as uploaded, then records the
     * timestamp given once the server has answered.
     */
    fun uploadUserPostDraw(timestamp: Long) {
        val client = networkClient ?: return
        val service = client.getService(ApiService::class.java) ?: return
        val user = BaseLoginPresenter.loadCachedProfile() ?: return
        val body: MutableMap<String, Any?> = mutableMapOf(
            "userId" to user.userServerId
        )
        // Any missing client, service, profile or drawing map ends the call before a request is
        // made.
        val userPostDraw = DataBaseManager.getInstance().userPostDraw ?: return
        val noUploadPosts = userPostDraw.values.filter { !it.isUpload }
        val postIdList = noUploadPosts.map { it.postId }
        val gson = Gson()
        // The body is signed while it holds only userId; the postIds list is added afterwards and
        // sent in the JSON body.
        val pair = RequestSigner.signRequest(user.salt, 2, user.userServerId, body)
        body["postIds"] = postIdList
        val jsonParams = gson.toJson(body)
        val requestBody =
            jsonParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // The signer's headers are what get sent, so userId is added to them explicitly.
        val headers = HashMap<String, Any?>(pair.second)
        headers["userId"] = user.userServerId
        // A request is built even when no drawing is pending; in that case postIds is an empty
        // list.
        val observable = service.uploadUserRankInfo(requestBody, headers as Map<String, String>)

        val detailView = view ?: return
        observable
            .compose(bindActivityEvent(detailView, ActivityEvent.DESTROY) as LifecycleTransformer<ResponseMsg<Any>>)
            .subscribeOn(Schedulers.io())
            .flatMap { msg ->
                if (msg.success) {
                    // Drawings are marked as uploaded and saved only when the server reports
                    // success; on failure they stay pending for the next call.
                    noUploadPosts.forEach { draw ->
                        draw.isUpload = true
                    }
                    DataBaseManager.getInstance().updatePostDraw(noUploadPosts)
                }
                // Only the response code continues down the chain; the posts have already been
                // updated at this point.
                Observable.just(msg.code)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The timestamp is stored after any server answer, success or not, but not after
                // an error, because the "-1" fallback is added after this step.
                if (detailView is FragmentActivity) {
                    PreferenceHelpersKt.putLong(
                        detailView,
                        "userPostDraw", timestamp
                    )
                }
            }
            .onErrorResumeNext(Function { t: Throwable ->
                DebugLog.logException("dev", "uploadUserPostDraw error ", t)
                Observable.just("-1")
            })
            .subscribe()
    }

    /**
     * Decides whether an ad may show now and records the moment an ad run starts; showCp and
     * onAdLoaded are the Callback names for isActive and start.
     */
    class AdShowCallback : Controller, Callback {
        /**
         * Returns false while a permission request is pending or a ColorSettingDialog is open, so
         * neither gets covered by an ad.
         */
        override fun isActive(): Boolean {
            return !ActivityLifecycleTracker.permissionRequested && ColorSettingDialog.instance == null
        }

        override fun start() {
            // PremiumUtils.timestamp holds the wall-clock time of the most recent start or ad
            // load.
            PremiumUtils.timestamp = System.currentTimeMillis()
        }

        override fun showCp(): Boolean = isActive()

        override fun onAdLoaded() = start()
    }

    /** The same callback as the ad services that bind the presenter see it. */
    interface Callback {
        fun showCp(): Boolean

        fun onAdLoaded()
    }

    /**
     * Removes every cache entry except "data_bean", so the data bean outlives this presenter while
     * click flags and other entries do not.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataCache?.let {
            val keys = it.keySet()
            for (key in keys) {
                DebugLog.logMessage("mainPresenter onDestroy key $key")
                if (key == "data_bean") {
                    continue
                }
                it.remove(key)
            }
        }
    }

    /**
     * The event key decides the action and the value's meaning depends on the key; an event with a
     * null key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: KeyValueHolder?) {
        if (event == null) return
        DebugLog.logWithTag("dev", "mainPresenter receive msg = " + event.key)

        val key = event.key ?: return
        val value = event.value

        val activity = view
        when (key) {
            "hidden_change",
            "current_change",
            "global_change",
            "other_change" -> {

                // For "hidden_change" the value must be a String path, since the cast is
                // unchecked; other change keys pass the whole event to the view.
                if (key == "hidden_change") {
                    val path = value as String
                    val time = System.currentTimeMillis()
                    // The cache is pruned only when it holds a DataBean.
                    when (val cacheBean = dataCache?.get("data_bean")) {
                        is DataBean -> cacheBean.removeHiddenPath(path)
                    }
                    // Logs how many milliseconds pruning the cached DataBean took, then tells the
                    // fragments which path changed.
                    DebugLog.logWithTag("dev", "hiddenImage " + (System.currentTimeMillis() - time))
                    activity?.notifyFragments(path)
                } else {
                    activity?.onEidtDataUpdate(event)
                }
            }

            "IMG_DOWNLOAD" -> {
                // A catalogue picture not on the device: "a/b/cat/x.png" asks the server for "cat/x.png" and saves it
                // into "a/b/cat", on the io scheduler. A failed download saves nothing.
                val path = value as? String ?: return
                // Needs the model for its api service; without one nothing is downloaded.
                val downLoadModel = model ?: return
                val file = File(path)
                downLoadModel.apiService.getService(ApiService::class.java)
                    .download(file.parentFile.name + "/" + file.name)
                    .subscribeOn(Schedulers.io())
                    .doOnNext { body -> file.parentFile.mkdirs(); file.writeBytes(body.bytes()) }
                    .onExceptionResumeNext(Observable.empty())
                    .subscribe()
            }

            "bonus_extra_tool" -> {
                try {
                    // A value that is not a BaseDialogFragment makes the cast throw; the exception
                    // is caught and printed, and no dialog is queued.
                    activity?.showDialogQueued(value as BaseDialogFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "try_creating_DIY_pics" -> {
                activity?.showCreateTryDialog()
            }

            "create_community_guide" -> {
                if (value is RectF) {
                    activity?.showCommunityGuide(value)
                }
            }

            "DETAIL_JSON_DOWNLOAD_COMPLETED" -> {
                DebugLog.logWithTag("startup", "stage=detailJson.event.receive, elapsedRealtime=${SystemClock.elapsedRealtime()}")
                activity?.refreshBonusAndExplore()
            }

            "CHALLENGE_GUIDE" -> {
                activity?.showChallengeGuide()
            }

            "CLICK_NEW_TAG_ITEM" -> {
                // Records the click only while a view is attached, and sets the "new_pick_click"
                // flag in the shared cache.
                if (value is String && activity != null) {
                    DataBean.clickNewItem(value)
                    dataCache?.put("new_pick_click", true)
                }
            }

            "CREATE_FROM_DEVICE" -> {
                if (value is String) {
                    activity?.openNewColorActivity(value)
                }
                // remove returns non-null only when the flag was set, so each camera or gallery
                // click is logged once, when a creation from the device actually happens.
                if (dataCache?.remove("camera_click") != null) {
                    AnalyticsEvents.logCreateCamera()
                }
                if (dataCache?.remove("gallery_click") != null) {
                    AnalyticsEvents.logCreateGallery()
                }
            }

            "CREATE_FROM_CANCEL" -> {
                // A cancelled creation drops both flags without logging, so a later creation is
                // not counted against that earlier click.
                dataCache?.remove("camera_click")
                dataCache?.remove("gallery_click")
            }

            "sheme" -> {
                // The "sheme" key carries no value; it only makes the view refresh its fragments.
                activity?.refreshFragments()
            }

            "IMG_DOWNLOAD" -> {
                if (value is String) {
                    val downLoadModel = model ?: return
                    val lastIndexOf = value.lastIndexOf("/")
                    if (lastIndexOf == -1) return
                    val dirPath = value.substring(0, lastIndexOf)
                    val folder = dirPath.substring(dirPath.lastIndexOf("/") + 1)
                    val fileName = value.substring(value.lastIndexOf("/") + 1)
                    downLoadModel.apiService.getService(ApiService::class.java)
                        .download("$folder/$fileName")
                        .subscribeOn(Schedulers.io())
                        .map(SaveResponseBodyFunction(dirPath, fileName))
                        .onExceptionResumeNext(NoOpSource())
                        .subscribe()
                }
            }
        }
    }

}
