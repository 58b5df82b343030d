package com.gardebex.ad_google

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.q
import com.google.android.gms.ads.AdActivity
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.no.color.R
import com.gardebex.ad_common.BaseAdService
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.AdConfig
import com.gardebex.free_diy.view.AdLoaderItem
import com.gardebex.free_diy.view.AdCheckTask
import com.gardebex.free_diy.view.AdConnectionManager
import com.gardebex.free_diy.view.AdInitializer
import com.gardebex.free_diy.view.AdManager
import com.gardebex.free_diy.view.AdManagerHolder
import com.gardebex.free_diy.view.AdRequest
import com.gardebex.free_diy.view.AdResultHolder
import com.gardebex.free_diy.view.AdSdkHelper
import com.gardebex.free_diy.view.AdSourceConfig
import com.gardebex.free_diy.view.AdTimeoutTask
import com.gardebex.free_diy.view.AdUnit
import com.gardebex.free_diy.view.AdUnitConfig
import com.gardebex.free_diy.view.AdUnits
import com.gardebex.free_diy.view.AdListener
import com.gardebex.free_diy.view.AppAdManager
import com.gardebex.free_diy.view.AppLifecycleListener
import com.gardebex.free_diy.view.Ad
import com.gardebex.free_diy.view.BackupConfig
import com.obdatra.app.lib.ads.bannerAd.BannerAdManager
import com.gardebex.free_diy.view.BannerConfig
import com.gardebex.free_diy.view.BannerLoadListener
import com.gardebex.free_diy.view.ConfigCallback
import app.task.ConfigLoadTask
import com.gardebex.free_diy.view.ConfigRefreshTask
import com.gardebex.free_diy.view.DefaultShowCallback
import com.gardebex.free_diy.view.FallbackConfig
import com.gardebex.free_diy.view.InterstitialAd
import com.gardebex.free_diy.view.InterstitialAdCallback
import com.gardebex.free_diy.view.InterstitialConfig
import com.gardebex.free_diy.view.InterstitialManager
import com.gardebex.free_diy.view.LoadConfig
import com.gardebex.free_diy.view.LoadStrategy
import app.util3.DebugLog
import com.gardebex.free_diy.view.NativeAdItem
import com.obdatra.app.lib.ads.nativeAd.NativeAdManager
import com.gardebex.free_diy.view.NativeConfig
import com.gardebex.free_diy.view.OpenAdManager
import com.gardebex.free_diy.view.RegionUtils
import callbacks.ResultCallback
import com.gardebex.free_diy.view.ResultUtils
import com.gardebex.free_diy.view.RewardedAdManager
import com.gardebex.free_diy.view.RewardedAdResult
import com.gardebex.free_diy.view.RewardedConfig
import com.gardebex.free_diy.view.RewardedLoadCallback
import app.common.PreferenceHelpersKt
import executor.TaskExecutor
import com.gardebex.free_diy.view.ViewCallback

@Route(path = "/ad_google/ad/service")
class GoogleAdServiceImpl : BaseAdService {
  private var isNewUser: Boolean = false
  private val adUnits = HashMap<String, AdUnit>()

  override fun init(context: Context) {

  }

  override fun initAd(baseApplication: BaseApplication, newUser: Boolean) {
    isNewUser = newUser
    val interEnter = AdUnits.interEnter;
    registerAdUnit(interEnter);
    val interOther = AdUnits.interOther;
    registerAdUnit(interOther);
    val adaptiveAll = AdUnits.adaptiveAll;
    registerAdUnit(adaptiveAll);
    val openEnter = AdUnits.openEnter;
    registerAdUnit(openEnter);
    val openSwitch = AdUnits.openSwitch;
    registerAdUnit(openSwitch);
    val rewardAll = AdUnits.rewardAll;
    registerAdUnit(rewardAll);
    val nativeAd = AdUnits.nativeAd;
    registerAdUnit(nativeAd);
    // The block is empty, so this only waits until no other thread holds AdLock.lock before
    // continuing.
    synchronized(AdLock.lock) {}
    val adManager = AdManager.instance
    AdManagerHolder.instance.manager = adManager
    val controlValue = PreferenceHelpersKt.getInt(baseApplication, -1, "GoogleADControl")
    DebugLog.logWithTag("adtag", "initIntersAds Google ad control value = $controlValue")
    val closeNeedIntersAd = controlValue == 1
    //是否在地区内
    val inRegion = RegionUtils.isInRegion(baseApplication)
    // Value 1 stretches this to 120 s. Any other value, including -1 before initSdk has run, gives
    // 6 s. It ends up as config.timeoutMs.
    val updateShowIntervalMS = if (closeNeedIntersAd) {
      120 * 1000L
    } else {
      6 * 1000L
    }
    // 10 s inside the region. Outside it, 4 s for new users and 3 s for returning ones.
    val showIntervalMS = if (inRegion) {
      //地区内
      10 * 1000
    } else {
      if (newUser) {
        4 * 1000
      } else {
        3 * 1000
      }
    }

    //AdSourceConfig
    val sourceUnitConfig = AdSourceConfig()
    // The in-region source is an interstitial unit (type 1), otherwise an open unit (type 2).
    // showEnterAd and getUserAgent branch the same way.
    if (inRegion) {
      sourceUnitConfig.unit = interEnter
      sourceUnitConfig.type = 1
    } else {
      sourceUnitConfig.unit = openEnter
      sourceUnitConfig.type = 2
    }

    //初始化配置
    val builder: AdConfig.Builder? = if ((AdManagerHolder.instance.manager as AdManager?) == null) {
      null
    } else {
      AdConfig.Builder()
    }
    builder?.source = sourceUnitConfig
    val interstitialConfig = InterstitialConfig()
    interstitialConfig.adUnit = interOther
    builder!!.interstitial = interstitialConfig
    val loadConfig = LoadConfig()
    val dps = arrayOf(AdUnitConfig(adaptiveAll, LoadStrategy.DEFAULT))
    loadConfig.configs.addAll(dps.asList())
    loadConfig.autoLoad = false
    loadConfig.delayMs = 15000L
    builder.loadConfig = loadConfig
    if (inRegion) {
      val nativeConfig = NativeConfig()
      val nativeAdItem = NativeAdItem()
      nativeAdItem.adUnit = nativeAd
      nativeConfig.items.addAll(arrayOf(nativeAdItem).asList())
      nativeConfig.timeoutMs = 30000L
      builder.nativeConfig = nativeConfig
    }
    val rewardedConfig = RewardedConfig()
    rewardedConfig.adUnit = rewardAll
    rewardedConfig.autoShow = false
    builder.rewarded = rewardedConfig
    val bannerConfig = BannerConfig()
    bannerConfig.adUnit = openSwitch
    bannerConfig.autoRefresh = false
    builder.banner = bannerConfig
    builder.intervalMs = showIntervalMS
    builder.timeoutMs = updateShowIntervalMS
    builder.percentage = 0.05f

    // fill in defaults for everything not configured above
    if (builder.interstitial == null) {
      builder.interstitial = InterstitialConfig()
    }
    if (builder.source == null) {
      builder.source = AdSourceConfig()
    }
    if (builder.banner == null) {
      val defaultBanner = BannerConfig()
      builder.banner = defaultBanner
      val activityClasses = arrayOf(AdActivity::class.java)
      val classes = defaultBanner.activityClasses
      // Removing before adding keeps AdActivity in the list exactly once.
      classes.removeAll(activityClasses.asList())
      classes.addAll(activityClasses.asList())
    }
    if (builder.rewarded == null) {
      builder.rewarded = RewardedConfig()
    }
    if (builder.backup == null) {
      builder.backup = BackupConfig()
    }
    if (builder.loadConfig == null) {
      builder.loadConfig = LoadConfig()
    }
    if (builder.nativeConfig == null) {
      builder.nativeConfig = NativeConfig()
    }
    if (builder.fallback == null) {
      builder.fallback = FallbackConfig()
    }
    if (builder.intervalMs < 0) {
      builder.intervalMs = 3000
    }
    val config = AdConfig()
    config.flagKey = "enable_retry_after_failed"
    config.timeoutMs = builder.timeoutMs
    config.source = builder.source
    config.interstitial = builder.interstitial
    config.rewarded = builder.rewarded
    config.backup = builder.backup
    config.banner = builder.banner
    config.loadConfig = builder.loadConfig
    config.fallback = builder.fallback
    config.nativeConfig = builder.nativeConfig
    config.intervalMs = builder.intervalMs
    config.itkKey = "itk"
    config.analyseKey = "fb_analyse_percentage_key"
    config.percentage = builder.percentage
    config.reloadKey = "reload_interval_time"
    config.refreshKey = "refresh_interval_time"
    config.defaultIntervalMs = 60000L
    config.defaultCount = 2
    config.enabled = true

    adManager.configured.set(true)
    adManager.app = baseApplication
    adManager.adConfig = config
    val listenerRegistered = adManager.listenerRegistered
    // getAndSet lets only the first caller that sees false register the lifecycle listener.
    if (!listenerRegistered.getAndSet(true)) {
      baseApplication.lifecycleListeners.add(AppLifecycleListener())
    }
    adManager.prepare()
    if (!listenerRegistered.getAndSet(true)) {
      baseApplication.lifecycleListeners.add(AppLifecycleListener())
    }
    TaskExecutor.getInstance().execute(ConfigLoadTask(0, adManager, baseApplication))
    adManager.prepare()
    TaskExecutor.getInstance().execute(ConfigRefreshTask(0, adManager, baseApplication))
    // An initialized manager loads the banner holder's ad right away. Otherwise loading is handed
    // to the executor with a ConfigCallback.
    if (adManager.initialized.get()) {
      AdInitializer.instance.load(baseApplication, adManager.getBannerHolder().ad)
    } else {
      val configCallback = ConfigCallback(adManager, baseApplication)
      TaskExecutor.getInstance().execute(q(adManager, baseApplication, configCallback, 1))
    }
    // Restores the counter that ImpressionTracker advances and persists.
    adShowCount = PreferenceHelpersKt.getInt(baseApplication, 0, "adShowCount");
  }

  override fun initSdk(app: BaseApplication) {
    val controlValue = PreferenceHelpersKt.getInt(app, -1, "GoogleADControl")
    // -1 means not yet computed. Once it is computed, 0 or 1 is stored, and later launches reuse
    // that result without probing the device again.
    val closeNeedIntersAd = if (controlValue == -1) {
      val manager = app.getSystemService("phone") as TelephonyManager
      val hasSystemFeature = app.packageManager.hasSystemFeature("android.hardware.telephony")
      val sdkInt = Build.VERSION.SDK_INT
      // API 30 and up uses activeModemCount and 23 to 29 uses phoneCount. Below 23, noModem stays
      // false, so the feature flag alone decides.
      val noModem = if (sdkInt >= 30) {
        manager.activeModemCount <= 0
      } else {
        sdkInt >= 23 && manager.phoneCount <= 0
      }
      val hasTelephony = hasSystemFeature && !noModem
      // 5 is TelephonyManager.SIM_STATE_READY.
      val isSimReady = (app.getSystemService("phone") as TelephonyManager).simState == 5
      // screen diagonal in inches
      val displayMetrics: DisplayMetrics = app.resources.displayMetrics
      val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
      val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
      // Example: 1080x2340 px at 400 dpi gives 2.7 x 5.85 inches, a diagonal of about 6.44, so
      // isLarger is false.
      val isLarger = Math.sqrt(
        (Math.pow(widthInches.toDouble(), 2.0).toFloat() + Math.pow(heightInches.toDouble(), 2.0).toFloat()).toDouble()
      ).toFloat() >= 7.0
      // count distinct user-installed launcher apps
      val packageManager = app.packageManager
      val intent = Intent("android.intent.action.MAIN", null)
      intent.addCategory("android.intent.category.LAUNCHER")
      // 128 is PackageManager.GET_META_DATA.
      val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 128)
      val appsCount = list.filter {
        // Drops apps flagged FLAG_SYSTEM (1) or FLAG_UPDATED_SYSTEM_APP (0x80), so only
        // user-installed apps count.
        val flags = it.activityInfo.applicationInfo.flags
        (flags and 1) == 0 && (flags and 0x80) == 0
      }.distinctBy { it.activityInfo.packageName }.size
      // Because && binds tighter than ||, this reads as (telephony hardware and no ready SIM and a
      // screen under 7 inches) or more than 200 launcher apps or fewer than 10.
      val isNeedClose = (hasTelephony && !isSimReady && !isLarger || appsCount > 200 || appsCount < 10)
      val newValue = if (isNeedClose) 1 else 0
      PreferenceHelpersKt.putInt(app, newValue, "GoogleADControl")
      DebugLog.logWithTag("adtag", "updateShowIntervalMS GoogleADControl = ${newValue}")
      isNeedClose
    } else {
      controlValue == 1
    }
    val updateShowIntervalMS = if (closeNeedIntersAd) {
      120 * 1000L
    } else {
      6 * 1000L
    }
    (AdManager.instance.getConfig() as AdConfig).timeoutMs = updateShowIntervalMS
  }

  override fun logAdEvent(context: Activity, adSource: String?) {
    AppAdManager.getInstance().setSwitch(context, "Open_Switch", true)
  }

  override fun showDialogAd(
    activity: FragmentActivity,
    callback: ResultCallback,
    adId: String?
  ) {
    // Failures are reported through the callback, not thrown, so the caller always hears back.
    if (adId == null) {
      callback.onRewardedAdFailedToLoad()
      return;
    }
    val adUnit = adUnits[adId]

    // 2. 处理不存在的情况
    if (adUnit == null) {
      callback.onRewardedAdFailedToLoad()
      return
    }


    val googleRewardedAdResult = RewardedAdResult()
    // The result object goes to the caller before loading starts, so the load callback can fill it
    // in later.
    callback.createNewRewardedAd(googleRewardedAdResult)
    DebugLog.logMessage("createRewardedAd adId " + adId)
    RewardedAdManager.getInstance()
      .load(activity.applicationContext, adUnit, RewardedLoadCallback(googleRewardedAdResult, callback))
  }

  override fun shouldShowAd(
    activity: Context,
    adType: String?,
    show: Boolean
  ): Boolean {
    // With show true, adType is ignored and only the open ad's load state counts.
    if (show) {
      return OpenAdManager.getInstance().isLoaded()
    }

    if (adType == null) {
      return false;
    }
    val adUnit = adUnits[adType] ?: return false

    // The two enter units are served by OpenAdManager. Every other registered unit reports the
    // interstitial manager's readiness.
    return if (adUnit == AdUnits.openEnter || adUnit == AdUnits.interEnter) {
      OpenAdManager.getInstance().isLoaded()
    } else {
      InterstitialManager.getInstance().isReady;
    }

  }

  override fun isLoaded2(): Boolean {
    return AppAdManager.getInstance().isLoaded()
  }

  override fun showInterstitialAd(
    activity: Activity,
    adId: String?,
    listener: AdListener?,
    action: String?,
  ) {
    // Interstitial requests share the reward path, so both show through InterstitialManager.
    showRewardAd(activity, adId, listener, action)
  }

  override fun showRewardAd(
    context: Activity,
    adId: String?,
    listener: AdListener?,
    action: String?,
  ) {
    var placement = action;
    // An empty action falls back to a placement chosen by user type.
    if (placement!!.isEmpty()) {
      placement = if (isNewUser) {
        "Inter_NewUserClickPic"
      } else {
        "Inter_ClickPic"
      }
    }
    // adId only gates the call. The shown ad is picked by placement, not by this unit.
    if (adId == null || adUnits[adId] == null) {
      listener?.onAdFailed()
      return;
    }
    DebugLog.logWithTag("adtag", "InterAdManager.getInstance().showIntersAd")
    InterstitialManager.getInstance()
      .show(
        context,
        placement,
        AdEventCallback(listener)
      )

  }

  override fun showEnterAd(context: Activity) {
    DebugLog.logWithTag("adtag_ad", "showEnterAd OPEN_AD ")

    val isRegion = RegionUtils.isInRegion(context);
    // The placement name follows the same region split as the source unit in initAd.
    OpenAdManager.getInstance().showEnterAd(context, if (isRegion) "Inter_Enter" else "Open_Enter")
  }

  override fun showNativeAd(
    context: BaseVbActivity, adContainer: ViewGroup,
    adId: String?, callback: ViewCallback?,
  ) {
    // The unit is always AdUnits.nativeAd, whatever adId is passed.
    NativeAdManager.getInstance()
      .showNative(context, adContainer, AdUnits.nativeAd, adId, callback)
    val observer = object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
          Lifecycle.Event.ON_RESUME -> {
            NativeAdManager.getInstance().resume(adContainer)
          }

          Lifecycle.Event.ON_PAUSE -> {
            NativeAdManager.getInstance().pause(adContainer)
          }

          Lifecycle.Event.ON_DESTROY -> {
            DebugLog.logMessage("Native Destroy")
            NativeAdManager.getInstance().destroy(adContainer)
            // The observer removes itself on destroy so it no longer holds the container.
            source.lifecycle.removeObserver(this)
          }
          else -> {}
        }
      }
    }
    context.lifecycle.addObserver(observer)
  }

  @SuppressLint("MissingPermission")
  override fun initAdaptiveBanner(
    context: BaseVbActivity, adId: String?,
    action: String, callback: AdCallback?,
  ) {

    if (adId == null) {
      return
    }
    val adUnit = adUnits[adId]
    if (adUnit == null) {
      return
    }
    val bannerAdResult = AdResultHolder()
    // The activity layout must contain a ViewGroup with id adBanner.
    val adaptiveAdContainer = context.findViewById<ViewGroup>(R.id.adBanner)
    DebugLog.logMessage("initAdaptiveBanner " + adId)
    BannerAdManager.getInstance()
      .loadBanner(context, adaptiveAdContainer, adUnit, action, BannerLoadListener(bannerAdResult, callback))
    val observer = object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
          DebugLog.logMessage("banner Destroy")
          BannerAdManager.getInstance().destroy(adaptiveAdContainer)
          // Same self-removal as the native observer, after the banner is destroyed.
          source.lifecycle.removeObserver(this)
        } else if (event == Lifecycle.Event.ON_PAUSE) {
          BannerAdManager.getInstance().pause(adaptiveAdContainer)
        } else if (event == Lifecycle.Event.ON_RESUME) {
          BannerAdManager.getInstance().resume(adaptiveAdContainer)
        }
      }
    }
    context.lifecycle.addObserver(observer)
  }

  override fun getAppKey(): String {
    return AdUnits.rewardAll.getAdmobAdId()
  }

  override fun getVersion(): String {
    return AdUnits.interOther.getAdmobAdId()
  }

  override fun getAdType(): String {
    return AdUnits.interOther.getAdmobAdId()
  }

  override fun getSource(): String {
    return AdUnits.adaptiveAll.getAdmobAdId()

  }

  override fun getAdId(): String {
    return AdUnits.rewardAll.getAdmobAdId()
  }

  override fun getUserAgent(context: Context): String {
    val isRegion = RegionUtils.isInRegion(context);
    return if (isRegion) {
      AdUnits.interEnter.getAdmobAdId()
    } else {
      AdUnits.openEnter.getAdmobAdId()
    }
  }

  override fun getChannel(): String {
    return AdUnits.openSwitch.getAdmobAdId()
  }

  override fun getPlacement(): String {
    return "https://cdn.example/app_release/"
  }

  override fun resumeAd(context: Activity) {
    // Returns quietly when initAd has not yet set up a manager with an app.
    val manager = AdManagerHolder.instance.manager as AdManager? ?: return
    manager.prepare()
    if (manager.app == null) {
      return
    }
    if (AdSdkHelper.getInstance().isEnabled()) {
      AdSdkHelper.getInstance().getSession().adUnit.preload()
    }

    manager.getInterstitialHolder().let { holder ->
      if (holder.ad != null) {
        holder.ad.preload()
      }
    }
    manager.getBannerHolder().let { holder ->
      if (holder.ad != null) {
        holder.ad.preload()
      }
    }
    manager.getOpenHolder().let { holder ->
      if (holder.adLoader != null) {
        holder.adLoader.preload()
      }
    }
    manager.getNativeHolder().let { holder ->
      if (holder.adLoader != null) {
        holder.adLoader.preload()
      }
    }
    (manager.getConfig() as AdConfig).loadConfig.configs.forEach { item: AdLoaderItem ->
      item.loader.preload()
    }
    manager.getAdLoaders().items.forEach { item: AdLoaderItem ->
      item.loader.preload()
    }
    if (AdSdkHelper.getInstance().isEnabled()) {
      AdSdkHelper.getInstance().start(manager.app, AdRequest(AdSdkHelper.getSession().adUnit, false), null)
      if (manager.getInterstitialHolder().ad != null) {
        AdConnectionManager.getInstance().loadAdWith(manager.app, manager.getInterstitialHolder().ad, null)
      }
    } else {
      val connectionManager = AdConnectionManager.getInstance()
      // Releasing happens under the connection manager's own lock.
      synchronized(connectionManager.lock) {
        connectionManager.release(manager.app, null)
      }
    }
    val intervalMs = (manager.getConfig() as AdConfig).intervalMs
    val resultChecker = AdCheckTask(manager)
    // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
    // with one, such as the main thread.
    val handler = Handler()
    val startTime = System.currentTimeMillis()
    val delayTask = AdTimeoutTask(resultChecker, startTime, intervalMs, handler)
    // The first check runs 1 s later. The task carries the start time and intervalMs from the
    // config.
    handler.postDelayed(delayTask, 1000)
  }

  override fun pauseAd(context: Activity) {
    val openSwitch = AdUnits.openSwitch
    // Loads only when no ad is held for openSwitch, so repeated pauses do not stack loads.
    if (!AppAdManager.getInstance().hasAd(openSwitch)) {
      AppAdManager.getInstance().loadAd(context, openSwitch)
    }
  }

  override fun destroyAd(context: Activity) {
    //退出进程 不做任何处理
  }

  /**
   * Units are keyed by their AdMob id. A second unit with the same id replaces the first.
   */
  private fun registerAdUnit(adUnit: AdUnit) {
    val adId = adUnit.getAdmobAdId()
    adUnits[adId] = adUnit
  }

  private class AdEventCallback(private val listener: AdListener?) : InterstitialAdCallback {
    /**
     * The interstitial is shown as soon as it loads.
     */
    override fun onAdLoaded(ad: Ad) {
      (ad as InterstitialAd).show(DefaultShowCallback())
    }


    override fun onAdLoadFailed(error: ResultUtils) {
    }

    override fun onAdShowed() {
    }

    /**
     * A dismissal reaches the listener as onAdFailed, so its failure path also runs here.
     */
    override fun onAdDismissed(wasTimeout: Boolean) {
      DebugLog.logWithTag("adtag", "nextActionAfterClosedOrFailed close $listener")
      listener?.onAdFailed()
    }

    override fun onAdClicked() {
    }

    override fun onAdImpression() {
    }

    override fun onAdClosed() {
      listener?.onAdClosed()
    }
  }

  companion object {
    /**
     * Shared by every instance and by ImpressionTracker, and restored from storage in initAd.
     */
    var adShowCount: Int = 0;

  }

  /**
   * 辅助类，用于处理 Facebook 的广告展示统计
   */
  object ImpressionTracker {
    fun trackImpression(
      activity: BaseApplication, tag: String?, currency: String?, amount: Double
    ) {
      // 更新展示次数
      val currentCount = ++adShowCount
      // 1. 第1次展示: 记录 fb_ad_impression
      if (currentCount == 1) {
        val facebookEventLogger = AppEventsLogger.newLogger(activity)
        val adParams = Bundle()
        adParams.putString("fb_ad_type", tag)
        adParams.putString("fb_currency", currency)
        adParams.putDouble(
          "fb_adsimpression_valuetosum", amount * 1
        )
        facebookEventLogger.logEvent(
          "fb_ad_impression", adParams
        )

      }
      // 2. 第6-20次展示: 仅在偶数次记录 fb_ad_impression_次数
      else if ((currentCount >= 6) && (currentCount < 21)) {
        // Within 6 to 20, only 6, 8, ..., 20 log, which is eight events per cycle.
        if (currentCount % 2 == 0) {
          // 只有偶数才记录
          val facebookEventLogger = AppEventsLogger.newLogger(activity)
          val adParams = Bundle()
          adParams.putString("fb_ad_type", tag)
          adParams.putString("fb_currency", currency)
          adParams.putDouble(
            "fb_adsimpression_valuetosum", amount * (adShowCount - 1)
          )
          facebookEventLogger.logEvent(
            "fb_ad_impression_${adShowCount}", adParams
          )
        }
      }
      // 3. 超过20次，清空计数器
      else if (currentCount > 20) {
        adShowCount = 0
      }
      // Saved on every call, including reset to 0, so initAd can restore the count in the next
      // process.
      PreferenceHelpersKt.putInt(activity, adShowCount, "adShowCount");
    }
  }
}
