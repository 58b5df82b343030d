/*
 * Supplies the overseas build's implementation of the shared UM-and-UI service, registered under
 * an ARouter path so other modules look it up rather than construct it. onCacheResult turns a JSON
 * config into a BucketConfig plus S3 and OSS clients, and isBlockedUrl and uploadFile later read
 * that shared state, so uploads yield null until a config has been applied. Ad decisions in
 * bindPresenter and in the policy button go through mAdService, which must be assigned before
 * either runs, and they are skipped for users BillingManager reports as purchased. initUmeng wires
 * analytics, install-referrer and notification-channel setup at application start, while
 * setupSettingItems and the Compose members build the settings rows and the consent button.
 */
package com.gardebex.ad_oversea

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.billing.pay.BillingManager
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk
import com.google.gson.Strictness
import com.hjq.permissions.f
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.integration.EventBusManager
import com.melritor.mvp.kt_presenter.MainPresenter.MainPresenterCallback
import com.melritor.ui.activity.MainActivity
import com.melritor.ui.kt_activity.SettingActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.gardebex.ad_common.BaseAdService
import com.gardebex.ad_common.BaseUmAndUiService
import app.adsmanager.CommonAdUmManager
import com.gardebex.ad_common.UploadFileType
import com.gardebex.ad_common.bean.BucketConfig
import com.gardebex.ad_common.compose_base.ComposeBaseUtils
import com.gardebex.ad_common.compose_base.TextButton
import com.gardebex.ad_oversea.databinding.AdOverseaSettingAboutLayoutBinding
import com.gardebex.ad_oversea.databinding.AdOverseaSettingGeneralLayoutBinding
import com.gardebex.free_diy.view.GsonHelper
import app.util3.DebugLog
import com.gardebex.free_diy.view.Purchase
import com.gardebex.free_diy.view.PolicyData
import com.gardebex.free_diy.view.IoDispatcher
import app.common.PreferenceHelpersKt
import com.gardebex.free_diy.view.TiktokOpener
import com.gardebex.free_diy.view.UiCallback
import com.obdatra.app.lib.promote.Analytics
import com.gardebex.free_diy.view.WebPageOpener
import com.gardebex.free_diy.view.ListUtils
import app.listeners.FeedbackClickListener
import com.gardebex.free_diy.view.PrivacyClickListener
import com.gardebex.free_diy.view.TermsClickListener
import com.gardebex.free_diy.view.RateClickListener
import app.listeners.ShareClickListener
import com.gardebex.free_diy.view.GeneralClickListener
import com.gardebex.free_diy.view.AppLifecycleCallbacks
import com.gardebex.free_diy.view.ServiceUtils
import com.gardebex.free_diy.view.NotificationChannelGroups
import com.gardebex.free_diy.view.NotificationChannels
import com.gardebex.free_diy.view.InviteCodeEvent
import com.gardebex.free_diy.view.AppEvents
import com.gardebex.free_diy.view.AppTracker
import com.gardebex.free_diy.view.FacebookGuard
import java.io.File
import kotlinx.coroutines.withContext

@Route(path = "/ad_oversea/um/service")
class OverSeaServiceImpl : BaseUmAndUiService {
    private val aiBucket = "pix-ai"
    /**
     * Must be assigned before getAdService, channel2, bindPresenter or the policy button's click
     * runs; as a lateinit, an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var mAdService: BaseAdService

    /**
     * This service is the Google Play build's; the share link goes to AppGallery only on a Huawei
     * channel, which this build does not have.
     */
    @JvmField
    val isHuaweiChannel = false
    private var agreed = false
    /**
     * Reports the agreed field, which starts false; purchase status is read through isLoggedIn
     * instead.
     */
    override fun isVip(): Boolean {
        return agreed

    }
    override val townLogo: Int
        get() = com.no.color.R.drawable.town_logo
    override val shareLogo: Int
        get() = com.no.color.R.drawable.achieve_dadge_share_logo
    override fun getLogo(isSign: Boolean): Int {
        return if (isSign) com.no.color.R.drawable.sign_logo else com.no.color.R.drawable.logo
    }
    override val sizePair: Pair<Int, Int>
          get() {
              // Converts dp to pixels with the screen density and rounds by adding 0.5 before
              // truncating. At a density of 2.75, 64 dp gives 176.0 + 0.5 = 176 px and 18 dp gives
              // 49.5 + 0.5 = 50 px.
              val dpToPx = { dp: Int ->
                  (dp.toFloat() * BaseApplication.getInstance().resources.displayMetrics.density + 0.5f).toInt()
              }
               return Pair(dpToPx(64), dpToPx(18))
          }
    override val appKey2: String
        get() = "splash.json"
    override val channel2: String
        get() = getAdService().adChannel()
    override val userAgreement: String
        get() = "https://app.site.example/"
    /**
     * Replaced as a whole by onCacheResult; until then isBlockedUrl and S3 uploads use the bucket
     * name of a default BucketConfig.
     */
    private var bucketConfig=BucketConfig()
    private var enabled = false
    override val isCnVersion: Boolean
        get() = enabled
    /**
     * Both clients stay null until onCacheResult builds them, and uploadFile's safe calls then
     * return null instead of uploading.
     */
    private var s3Client: AmazonS3Client? = null
    private var ossClient: OSSClient? = null
    fun getAdService(): BaseAdService {
        return mAdService
    }

    override fun onCacheResult(
        application: BaseApplication,
        result: String,
        cache: Boolean
    ) {
        try {
            // Lenient strictness lets Gson accept JSON that strict parsing rejects, such as
            // unquoted names or single quotes, so a slightly malformed cached result still yields
            // a config.
            val gson = GsonHelper().apply {
                strictness = Strictness.LENIENT
            }.gson()
            // bucketConfig is replaced as soon as fromJson returns, so if the S3 constructor then
            // throws, the catch leaves the new config paired with the previous s3Client.
            bucketConfig = gson.fromJson(result, BucketConfig::class.java)
            s3Client = AmazonS3Client(
                BasicAWSCredentials(bucketConfig.accessKeyID, bucketConfig.accessKeyPassword),
                RegionUtils.a(Regions.AP_SOUTHEAST_1.getName())
            )
            // 初始化海外 AI 存储桶客户端
            val cfg = bucketConfig.aiConfig
            if (cfg != null) {
                // Builds the OSS credential provider from aiConfig's key pair; ossClient is only
                // assigned here, so a later config without aiConfig keeps whatever client an
                // earlier call built.
                val credentialProvider = OSSStsTokenCredentialProvider(
                    cfg.accessKeyID,
                    cfg.accessKeyPassword, ""
                )
                ossClient = OSSClient(application, cfg.endpoint, credentialProvider)
            } else {
                DebugLog.logWithTag("dev", "海外 AI 存储桶为 null")
            }
        } catch (e: Exception) {
            DebugLog.logException("dev", "OverSea S3ClientInit error", e)
        }
    }

    /**
     * Matches by plain substring, so any URL that mentions the configured bucket name anywhere
     * counts as blocked.
     */
    override fun isBlockedUrl(url: String): Boolean {
        return url.contains(bucketConfig.bucketName)
    }

    /**
     * Calls BillingManager.refresh before each read, so bindPresenter and the policy button both
     * decide on a refreshed purchase flag; here "logged in" means purchased.
     */
    override fun isLoggedIn(): Boolean {
        BillingManager.refresh()
        return BillingManager.isPurchased()
    }

    /**
     * Only non-purchasers reach the ad flow. shouldShowAd is asked first with the application
     * context; pauseAd casts the given context to Activity, so when showCp returns true the caller
     * must pass an Activity or a ClassCastException follows. onAdLoaded is signalled only when
     * shouldShowAd returned true.
     */
    override fun bindPresenter(activity: Context, presenterCallback: MainPresenterCallback) {
        if (!isLoggedIn()) {
            val loaded = getAdService().shouldShowAd(
                activity.applicationContext, getAdService().getUserAgent(activity), true
            )
            DebugLog.logWithTag("dev_ad", "notShowPolicyDo loaded = $loaded   showCp = ${presenterCallback.showCp()}")
            if (presenterCallback.showCp()) {
                getAdService().pauseAd(activity as Activity)
            }
            if (loaded) {
                presenterCallback.onAdLoaded()
            }
        }
    }

    /**
     * Both pages are HTML files bundled in the app's assets rather than remote pages;
     * showPrivacyDialog opens the same policy asset.
     */
    override fun openPolicyPage(context: Context, isTerms: Boolean) {
        if (isTerms) {
            WebPageOpener.open(context, "file:///android_asset/ideafun_terms.html")
        } else {
            WebPageOpener.open(context, "file:///android_asset/ideafun_policy.html")
        }
    }

    /**
     * Adds the notification permission name to a unless ListUtils.contains reports it already
     * present, so repeated calls do not list it twice, and only then calls a with the listener.
     */
    override fun showAgreementDialog(activity: Activity, listener: UiCallback) {
        f(activity).apply {
            if (!ListUtils.contains(a, "android.permission.POST_NOTIFICATIONS")) {
                a.add("android.permission.POST_NOTIFICATIONS")
            }
        }.a(listener)
    }

    override fun showPrivacyDialog(activity: Activity) {
        WebPageOpener.open(activity, "file:///android_asset/ideafun_policy.html")
    }

    /**
     * Opens a community web page in place of an in-app rating prompt.
     */
    override fun showRatingDialog(activity: Activity) {
        WebPageOpener.open(activity, "https://site.example/community_en.html")
    }

    /**
     * Shows nothing and always returns false.
     */
    override fun showDialog(
        activity: Activity,
        listener: View.OnClickListener,
        isFace: Boolean
    ): Boolean {
        return false
    }

    /**
     * Returns dir unchanged; this build applies no directory mapping.
     */
    override fun resolveDir(dir: String): String {
        return dir
    }

    override fun showViews(vararg views: View) {
    }

    override fun hideViews(vararg views: View) {
    }

    /**
     * Starts MainActivity and finishes the calling activity, so that activity does not stay on the
     * back stack behind MainActivity.
     */
    override fun onActivityCreate(activity: Activity) {
        activity.run {
            startActivity(Intent(activity, MainActivity::class.java))
            finish()
        }
    }

    override fun setupSettingItems(
        activity: SettingActivity,
        main: LinearLayout,
        general: LinearLayout,
        preference: LinearLayout,
        inGame: Boolean
    ) {
        // Inflated with attachToRoot false so it can be inserted at a chosen position; addView at
        // index 1 needs main to hold at least one child already, otherwise it throws
        // IndexOutOfBoundsException.
        val about = LayoutInflater.from(activity).inflate(com.no.color.R.layout.ad_oversea_setting_about_layout, main, false)
        main.addView(about, 1)
        AdOverseaSettingAboutLayoutBinding.bind(about).apply {
            aboutFeedback.setOnClickListener(FeedbackClickListener(activity,0))
            aboutPrivacyPolicy.setOnClickListener(PrivacyClickListener())
            aboutUserPolicy.setOnClickListener(TermsClickListener())
            aboutRateUs.setOnClickListener(RateClickListener())
            aboutShare.setOnClickListener(ShareClickListener())
            // Share is hidden according to CommonAdUmManager's VIP check, not this class's isVip.
            if (CommonAdUmManager.getInstance().isVip())
                aboutShare.visibility = View.GONE
        }
        val generalLayout = LayoutInflater.from(activity).inflate(com.no.color.R.layout.ad_oversea_setting_general_layout, general, false)
        val generalBinding = AdOverseaSettingGeneralLayoutBinding.bind(generalLayout)
        // Index 2 requires general to already hold at least two children before this call.
        general.addView(generalLayout, 2)
        generalBinding.generalSoundSettings.setOnClickListener(GeneralClickListener(3, activity, this))
    }

    override fun updateLayout(activity: LinearLayout, preference: Boolean) {

    }

    override fun init(app: Context) {
    }

    override fun release() {
    }

    @Composable
    override fun PolicyRowButtonDialog(policyData: PolicyData,view: ComposeView,onAgree: () -> Unit) {
        val context = LocalContext.current
        val textColor = Color(0xFFFFFFFF)
        val bgColor = Color(0xFF6B8CFF)
        val text = stringResource(com.no.color.R.string.accept)
        // The click steps run in a fixed order: the first-open event and timestamp are recorded,
        // onAgree runs, the hosting ComposeView is disposed, ad eligibility is checked, and for
        // non-purchasers pauseAd and onAdLoaded follow, all before POLICY_ACCEPTED is posted, so
        // subscribers hear of acceptance after the ad hooks have fired. shouldShowAd is asked even
        // for purchasers, but its result is used only when isLoggedIn is false.
        TextButton(
            text = text,
            backgroundColor = bgColor,
            textColor = textColor,
            fontSize = 14.sp,
            onClick = {
                AppTracker.trackEvent(context, "first_open_app")
                PreferenceHelpersKt.putLong(context, "first_open_app_time", System.currentTimeMillis())
                onAgree()
                ComposeBaseUtils.dispose(view)
                val show = getAdService().shouldShowAd(
                    context, getAdService().getUserAgent(context), true
                )
                if (!isLoggedIn()) {
                    DebugLog.logWithTag("dev", "policyDialog show cp")
                    // pauseAd is only called when the composition context is a FragmentActivity;
                    // with any other Context the pause is skipped while onAdLoaded can still fire.
                    if (policyData.display() && context is FragmentActivity) {
                        getAdService().pauseAd(context)
                    }
                    if (show) {
                        policyData.onAdLoaded()
                    }
                }

                EventBusManager.getInstance().post(AppEvents.POLICY_ACCEPTED)
            },
        )
        // Keyed on Unit, so it runs once when this composable enters composition and not on
        // recomposition. The Facebook first-open event is skipped when FacebookGuard flags the
        // logger, and any throwable from logEvent goes to FacebookGuard instead of escaping the
        // effect.
        LaunchedEffect(Unit, block = {
            val eventsLogger = AppEventsLogger.newLogger(context)
            if (!FacebookGuard.isObjectCrashing(eventsLogger)) {
                try {
                    eventsLogger.logEvent("fb_install_firstopen", null)
                } catch (e: Throwable) {
                    FacebookGuard.handleThrowable(e, eventsLogger)
                }
            }
            DebugLog.logMessage("install_firstOpen")
        })
    }

    override fun openTiktokPage(activity: FragmentActivity, tiktokId: String) {
        TiktokOpener.open(activity, tiktokId)
    }
    override fun addPolicyRow(
        container: LinearLayout,
        onAgree: () -> Unit
    ) {
    }

    override fun onPurchase(purchase: Purchase) {

    }

    @Composable
    override fun AiWatermark() {
        // A fixed 58 by 24 dp box with FillBounds, so the drawable is stretched to that box
        // whatever its own aspect ratio.
        Image(
            painter = painterResource(id = com.no.color.R.drawable.img_ai_watermark),
            contentDescription = null,
            modifier = Modifier
                .size(width = 58.dp, height = 24.dp),
            contentScale = ContentScale.FillBounds
        )
    }
     /**
      * Held as a field so the asynchronous referrer callback can read installReferrer from, and
      * close, the same connection that was opened.
      */
     var referrerClient: InstallReferrerClient? = null
    /**
     * The Facebook SDK is initialised before activateApp, and Analytics receives the application
     * context before the referrer callback can set a user property through it; the install
     * referrer is read only when isTest is true.
     */
    override fun initUmeng(application: BaseApplication, isTest: Boolean,umKey: String,channel: String) {
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(application, null)
        Analytics.aAppContext = application
        UMConfigure.init(application, umKey, channel, 1, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        DebugLog.logMessage("over sea init umCode = $umKey type = $channel ")

        TikTokOpenApiFactory.init(TikTokOpenConfig("YOUR_TIKTOK_CLIENT_KEY"))
        if (isTest) {
            referrerClient = InstallReferrerClient.newBuilder(application).build()

            // The result arrives asynchronously. On OK the referrer string is stored as a user
            // property, and if it contains "code" the text after "code=" is posted as a sticky
            // InviteCodeEvent, so a subscriber that registers later still receives it.
            referrerClient?.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response: ReferrerDetails? = referrerClient?.installReferrer

                                response?.let {
                                    val referrerUrl = it.installReferrer

                                    DebugLog.logWithTag("dev", "referrerUrl :  ${referrerUrl}")
                                    Analytics.setUserProperty("invitedUrl", referrerUrl)
                                    if (referrerUrl.contains("code")) {
                                        // For "utm_source=a&code=XY9" this yields "XY9";
                                        // parameters that follow stay attached, so "code=XY9&x=1"
                                        // yields "XY9&x=1", and a referrer containing "code" but
                                        // not "code=" falls back to the empty default.
                                        val code = referrerUrl.substringAfter("code=", "")
                                        EventBusManager.getInstance().postSticky(InviteCodeEvent(code))
                                    }
                                }
                                // The connection is closed after a successful read; the
                                // FEATURE_NOT_SUPPORTED and SERVICE_UNAVAILABLE branches close it
                                // too.
                                referrerClient?.endConnection()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            try {
                                referrerClient?.endConnection()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            try {
                                referrerClient?.endConnection()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                override fun onInstallReferrerServiceDisconnected() {}
            })
        }
        // From here on, AppLifecycleCallbacks receives lifecycle events for every activity in the
        // process.
        application.registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        // Notification channels are required from Android 8.0 (API level 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when a NotificationManager is obtained;
            // createNotificationChannel with an id that already exists adds no second channel, so
            // a repeated initUmeng leaves one channel.
            val channelId: String = application.getString(com.no.color.R.string.default_notification_channel_id)
            val notificationManager = ServiceUtils.notificationManager(application) as NotificationManager?
            if (notificationManager != null) {
                NotificationChannelGroups.prepare()
                notificationManager.createNotificationChannel(
                    NotificationChannels.create(
                        channelId
                    )
                )
            }
        }
    }

    /**
     * Runs on IoDispatcher.io so network uploads stay off the calling thread. AI files go to the
     * aiBucket bucket through ossClient and every other type goes to the configured S3 bucket;
     * either branch returns null when its client has not been built.
     */
    override suspend fun uploadFile(
        file: File,
        type: UploadFileType,
        userId: String,
        accessToken: String
    ): Any? = withContext(IoDispatcher.io) {
        // The object key groups files by user, for example userId "42" and file photo.png give
        // "42/photo.png", so a second upload of the same name for that user reuses the same key.
        val key = "$userId/${file.name}"
        // 海外 AI 使用阿里云 OSS，其他仍用 S3
        if (type == UploadFileType.AI) {
            return@withContext ossClient?.putObject(PutObjectRequest(aiBucket, key, file.path))
        } else {
            return@withContext s3Client?.putObject(bucketConfig.bucketName, key, file)
        }
    }

}
