/*
 * Backs the overseas build's DataCopier service: it supplies logo and splash resources, wires the
 * settings rows and the terms and privacy pages, starts the analytics, TikTok and install-referrer
 * SDKs, shows interstitials through mAdService, and uploads images to cloud storage. initPrivacy
 * parses a BucketConfig JSON and builds the S3 client, plus an OSS client when the config has an
 * AI section. uploadFile and isUrlAllowed then read that shared bucketConfig and those clients;
 * before initPrivacy, both clients are null and uploads return an empty string. mAdService is
 * lateinit and must be assigned before any ad, splash or policy-dialog method runs, and premium
 * status from BillingBootstrap decides which ad steps run.
 */
package app.oversea

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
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
import com.obdatra.app.lib.promote.Analytics
import app.adsmanager.AdsActions
import app.adsmanager.CommonAdUmManager
import app.adsmanager.DataCopier
import app.adsmanager.PolicyEvent
import app.adsmanager.UploadFileType
import app.common.InvitedCode
import app.common.PreferenceHelpersKt.putBoolean
import app.common.PreferenceHelpersKt.putLong
import app.listeners.SwitchClickListener
import app.listeners2.ActivityLifecycleTracker
import app.listeners2.NoOpPermissionCallback
import app.listeners3.ShareOrPremiumClickListener
import app.billing3.BillingBootstrap
import app.lock.DialogAdState
import app.resources.PremiumUtils
import app.util3.DebugLog
import billing.PurchaseInfo
import callbacks2.Controller
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.TikTokOpenConfig
import com.facebook.appevents.AppEventsLogger
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.integration.EventBusManager
import com.no.color.R
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.activity.MainActivity
import com.umeng.analytics.MobclickAgent
import com.gardebex.ad_common.bean.BucketConfig
import com.gardebex.ad_oversea.databinding.AdOverseaSettingAboutLayoutBinding
import com.gardebex.ad_oversea.databinding.AdOverseaSettingGeneralLayoutBinding
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import json.JsonSerializer
import permission.PermissionHelper
import ui.dialog.dismissComposeDialog
import ui.dialog.gradientDialogButton
import webdialog.WebPageDialogs

class OverSeaServiceImpl : DataCopier {

    /**
     * Returned by isLoaded; nothing in this class assigns it, so its value comes only from
     * callers.
     */
    var initialized = false
    /**
     * Used by every ad path here (showAppOpenAd, getSplashId, showSplash, the policy dialog);
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mAdService: AdsActions
    /**
     * First path segment of every AI upload's object key, as in pix-ai/release/<user>/<id>.png.
     */
    val bucketFolder = "pix-ai"

    /**
     * Returned by isReady; this class only reads it.
     */
    var cpShown = false
    /**
     * This build is no Huawei build, so shares link the Play store page.
     */
    @JvmField
    val isHuaweiChannel = false
    /**
     * Built by initPrivacy; while it is null, non-AI uploads yield an empty string instead of
     * failing.
     */
    var s3Client: AmazonS3Client? = null
    /**
     * Set only when the parsed config has an aiConfig; AI uploads need it.
     */
    var ossClient: OSSClient? = null
    /**
     * Kept in a field so the listener callbacks can read the referrer and end the same connection
     * they were opened on.
     */
    var referrerClient: InstallReferrerClient? = null
    /**
     * Replaced by initPrivacy; if parsing throws, the previous config stays in use.
     */
    var bucketConfig: BucketConfig = BucketConfig()


    override fun isUrlAllowed(url: String): Boolean {
        // Only the url's host counts: the bucket's own host, as S3 names it
        // (<bucket>.s3.<region>.amazonaws.com), not the bucket name in another host's path or query.
        val host = Uri.parse(url).host ?: return false
        return host == bucketConfig.bucketName ||
            host.startsWith(bucketConfig.bucketName + ".s3.") && host.endsWith(".amazonaws.com")
    }

    /**
     * Returns a drawable resource id: the share-badge logo.
     */
    override fun getAdCount(): Int {
        return R.drawable.achieve_dadge_share_logo
    }

    override fun getStatus(): Int {
        return R.drawable.town_logo
    }

    /**
     * Picks the sign logo when useShareLogo is true and the plain logo otherwise.
     */
    override fun getCount(useShareLogo: Boolean): Int {
        if (useShareLogo)
            return R.drawable.sign_logo
        return R.drawable.logo
    }

    override fun getSplashAnimation(): String {
        return "splash.json"
    }


    /**
     * initPrivacy parses json into bucketConfig, then builds the S3 client from its key pair and,
     * when aiConfig is present, an OSS client for that section's endpoint. Any exception, from
     * malformed json to client construction, is logged and swallowed, so clients that were not
     * built keep their earlier values. initAliyun is not read.
     */
    override fun initPrivacy(context: BaseApplication, json: String, initAliyun: Boolean) {
        try {
            val jsonSerializer = JsonSerializer()
            jsonSerializer.configure()
            // If fromJson throws, control jumps to the catch and bucketConfig keeps its old value.
            bucketConfig = jsonSerializer.create().fromJson(json, BucketConfig::class.java)
            // 初始化 S3 相关代码
            val awsCredentials = BasicAWSCredentials(
                bucketConfig.accessKeyID,
                bucketConfig.accessKeyPassword
            )
            // The region is fixed, and uploadFile's getUrl builds public URLs from this same
            // client, so they carry this region.
            s3Client = AmazonS3Client(awsCredentials, Region.getRegion(Regions.AP_SOUTHEAST_1))

            // 初始化阿里云 AI bucket 存储配置
            val aiBucketConfig = bucketConfig.aiConfig
            // Without an AI section, ossClient is left as it was, and AI uploads return an empty
            // string.
            if (aiBucketConfig != null) {
                val credentialProvider = OSSStsTokenCredentialProvider(
                    aiBucketConfig.accessKeyID,
                    aiBucketConfig.accessKeyPassword,
                    ""
                )
                ossClient = OSSClient(context, aiBucketConfig.endpoint, credentialProvider)
            } else {
                DebugLog.logWithTag("zjx", "海外 AI 存储桶为 null")
            }
        } catch (e: Exception) {
            DebugLog.logException("zjx", "OverSea S3ClientInit error", e)
        }
    }


    /**
     * isTerms picks the terms page; false shows the privacy policy.
     */
    override fun initialize(context: Context, isTerms: Boolean) {
        if (isTerms) {
            WebPageDialogs.showTerms(context)
        } else {
            WebPageDialogs.showPrivacyPolicy(context)
        }
    }


    override fun onStart(activity: Activity) {
        WebPageDialogs.showPrivacyPolicy(activity)
    }

    override fun onResumeActivity(activity: Activity) {
        WebPageDialogs.showCommunity(activity)
    }

    override fun isReady(): Boolean {
        return cpShown
    }

    override fun isLoaded(): Boolean {
        return initialized
    }

    /**
     * Always returns false and shows nothing; the listener is never called.
     */
    override fun showDialog(activity: Activity, listener: View.OnClickListener?, isForce: Boolean): Boolean {
        return false
    }

    /**
     * The listener must be null or a MainPresenter.AdShowCallback, or the cast throws
     * ClassCastException. Premium users get nothing. Otherwise the interstitial is requested, the
     * next ad is preloaded while the callback is active, and the callback starts only if an ad was
     * shown.
     */
    override fun showAppOpenAd(activityView: Context, listener: Any?) {
        // The guide's screens call this with no callback: the ad still shows, and no one is told.
        val showCp = listener as MainPresenter.AdShowCallback?
        if (!isPremium()) {
            val loaded =
                mAdService.showInterstitial(
                    activityView.applicationContext,
                    mAdService
                        .getAdName(activityView), true
                )
            DebugLog.logWithTag("zjx_ad", "notShowPolicyDo loaded = $loaded   showCp = ${showCp?.isActive}")
            if (showCp?.isActive == true) {
                // activityView must really be an Activity here, or the cast throws.
                mAdService.preloadAd(activityView as Activity)
            }
            // start() runs only when showInterstitial reports an ad was shown, so callers waiting
            // on it are not triggered by a missed ad.
            if (loaded) {
                showCp?.start()
            }
        }
    }

    /**
     * init() must come before request(), because the helper is set up for this activity first.
     */
    override fun requestPermission(activity: Activity, callback: NoOpPermissionCallback) {
        val mPMAdHelper = PermissionHelper.get(activity)
        mPMAdHelper.init()
        mPMAdHelper.request(callback)
    }

    /**
     * The settings screen's delete-account row: a tap runs the delete call the screen hands in.
     */
    override fun setupLayout(getAdLayout: LinearLayout, callback: () -> Unit) {
        getAdLayout.setOnClickListener { callback() }
    }


    override fun hideViews(vararg adViews: View) {
    }

    override fun showViews(vararg views: View) {
    }

    override fun getAdPolicy(): String {
        return "https://app.example/"
    }

    override fun setLayoutVisible(mainLayout: LinearLayout, isBlack: Boolean) {
    }


    /**
     * Reads the ad service's main unit id, so mAdService must already be set.
     */
    override fun getSplashId(): String {
        return mAdService
            .getAdUnitIdMain()
    }

    override fun handlePurchase(purchaseInfo: PurchaseInfo) {
    }

    /**
     * Gates the ad paths here; it delegates to BillingBootstrap.isVip().
     */
    override fun isPremium(): Boolean {
        return app.billing3.BillingBootstrap.isVip()
    }


    /**
     * Runs on the IO dispatcher. AI files go to the OSS bucket and all other types to S3. The
     * result is the object's URL, or an empty string when the client or config is missing or the
     * upload throws, since every exception is caught and logged.
     */
    override suspend fun uploadFile(
        file: File, uploadFileType: UploadFileType,
        userName: String,
        uuid: String
    ): String {
        return withContext(Dispatchers.IO) {
            var url: String? = ""
            if (uploadFileType === UploadFileType.AI) {
                val aiBucketConfig = bucketConfig.aiConfig
                if (aiBucketConfig != null) {
                    try {
                        // Each call gets a fresh 32-character hex key, so two uploads of the same
                        // file never share an object name.
                        val stringUuid = UUID.randomUUID().toString().replace("-", "")
                        // A userName of "0" or empty maps to "default": user u1 gives
                        // pix-ai/release/u1/<id>.png, while "0" gives
                        // pix-ai/release/default/<id>.png.
                        val objectName = "$bucketFolder${File.separator}release${File.separator}${
                            if (userName.equals("0") || TextUtils.isEmpty(userName)) "default" else userName}${File.separator}$stringUuid.png"
                        val keyRef = objectName
                        // 创建PutObjectRequest对象。
                        val putObjectRequest = PutObjectRequest(
                            aiBucketConfig.bucketName, objectName, file.absolutePath
                        )
                        DebugLog.logWithTag(
                            "zjx",
                            "uploadALiYunFileToServer object = $objectName"
                        )
                        // A null ossClient makes putResult null, so url stays empty.
                        var putResult = ossClient?.putObject(putObjectRequest)
                        if (putResult == null) {
                        } else {
                            url = "https://" + aiBucketConfig.bucketName + "." +
                                    aiBucketConfig.endpoint + "/" + keyRef
                        }
                    } catch (e: Exception) {
                        DebugLog.logException("zjx", "uploadALiYunFileToServer error ", e)
                    }
                } else {
                    DebugLog.logWithTag("zjx", "uploadALiYunFileToServer: aiConfig is null")
                }
            } else {
                try {
                    val stringUuid = UUID.randomUUID().toString().replace("-", "")
                    // Head uploads go under avatarprod and every other type under release. Here
                    // userName is used as-is, so u1 gives avatarprod/u1/<id>.png.
                    val head = uploadFileType === UploadFileType.Head
                    val objectName = (if (head) "avatarprod" else "release") +
                            File.separator +
                            userName + File.separator + stringUuid + ".png"
                    url = s3Client?.let {
                        it.putObject(
                            com.amazonaws.services.s3.model.PutObjectRequest(
                                bucketConfig.bucketName, objectName, file
                            )
                        )
                        // getUrl only formats the object's address from the bucket and key; it
                        // does not check that the object can be read.
                        it.getUrl(bucketConfig.bucketName, objectName).toString()
                    } ?: ""
                } catch (e: Exception) {
                    DebugLog.logException("zjx", "uploadS3FileToServer error ", e)
                }
            }
            // url starts empty and is only ever assigned non-null values, so the non-null
            // assertion holds.
            return@withContext url!!
        }
    }

    override fun showTiktok(activity: FragmentActivity, tiktokId: String) {
        TikTokLauncher.open(activity, tiktokId)
    }

    /**
     * Inflates the about rows into layoutAbout at child index 1 and the general rows into
     * layoutGoogleServices at index 2. Each parent must already hold at least that many children,
     * or addView throws IndexOutOfBoundsException. Inflating with attachToRoot false takes the
     * parent's layout params and leaves placement to addView. adLayout and isVip are not read.
     */
    override fun bindSettings(
        settingActivity: Activity,
        layoutAbout: LinearLayout,
        layoutGoogleServices: LinearLayout,
        adLayout: LinearLayout,
        isVip: Boolean
    ) {
        // 使用传入的 layoutAbout
        val aboutBindingView = LayoutInflater.from(settingActivity).inflate(
            R.layout.ad_oversea_setting_about_layout, layoutAbout, false
        )
        layoutAbout.addView(aboutBindingView, 1)
        val aboutBinding = AdOverseaSettingAboutLayoutBinding.bind(aboutBindingView)
        aboutBinding.itemSwitch.setOnClickListener(
            SwitchClickListener(settingActivity, 5)
        )
        aboutBinding.itemPrivacy.setOnClickListener(PrivacyClickListener())
        aboutBinding.itemTerms.setOnClickListener(TermsClickListener())
        aboutBinding.itemFeedback.setOnClickListener(FeedbackClickListener())
        aboutBinding.itemRate.setOnClickListener(RateClickListener())
        // 使用传入的 layoutGoogleServices
        val generalBindingView =
            LayoutInflater.from(settingActivity)
                .inflate(R.layout.ad_oversea_setting_general_layout, layoutGoogleServices, false)
        val bindingGeneralLayout: AdOverseaSettingGeneralLayoutBinding =
            AdOverseaSettingGeneralLayoutBinding.bind(generalBindingView)
        layoutGoogleServices.addView(generalBindingView, 2)
        // Passes this service to the listener, which receives it alongside the activity.
        bindingGeneralLayout.itemGoogleServices.setOnClickListener(
            ShareOrPremiumClickListener(
                1, settingActivity, this
            )
        )
        // Runs after the rate row's listener is set, so a hidden row keeps its listener but cannot
        // be tapped.
        if (CommonAdUmManager.getInstance().shouldHideRate()) {
            aboutBinding.itemRate.visibility = View.GONE
        }

    }


    /**
     * Finishing the current activity removes it from the back stack, so Back from the main screen
     * does not return here.
     */
    override fun navigateToMain(activity: Activity) {
        val homeIntent = Intent(activity, MainActivity::class.java)
        activity.startActivity(homeIntent)
        activity.finish()
    }

    override fun clearCache() {
    }

    /**
     * Runs in order: the Facebook SDK and app-event activation, analytics init with umCode and
     * type, TikTok init, the install-referrer query when init is true, the activity lifecycle
     * tracker, then the notification channel.
     */
    override fun initPurchase(application: BaseApplication, init: Boolean, umCode: String, type: String) {
        // Initialize Facebook SDK
        com.facebook.FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(application)

        Analytics.init(application, umCode, type, MobclickAgent.PageMode.AUTO);
        DebugLog.appendLogLine("over sea init umCode = $umCode type = $type ");

        // Initialize TikTok SDK
        val config = TikTokOpenConfig("YOUR_TIKTOK_CLIENT_KEY")
        TikTokOpenApiFactory.init(config)

        // Only when init is true is the Play install referrer queried; the result arrives
        // asynchronously in the listener below.
        if (init) {
            // Initialize referrerClient
            referrerClient = InstallReferrerClient.newBuilder(application).build()
            referrerClient?.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {
                }

                // Every listed response ends the connection; only OK reads the referrer, logs it
                // as invitedUrl and may post an invite code.
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> try {
                            val referrerDetails: ReferrerDetails? =
                                referrerClient?.installReferrer
                            if (referrerDetails != null) {
                                val referrerUrl: String = referrerDetails.installReferrer
                                DebugLog.logWithTag("zjx", "referrerUrl :  $referrerUrl")

                                Analytics.logEvent(
                                    "invitedUrl",
                                    referrerUrl
                                )

                                // A referrer of code=ABC yields ABC, which is posted as a sticky
                                // InvitedCode event.
                                if (referrerUrl.contains("code")) {
                                    val invitedCode =
                                        referrerUrl.replace("code=", "")
                                    EventBusManager.getInstance().postSticky(
                                        InvitedCode(invitedCode)
                                    )
                                }

                            }
                            // Ends the connection after reading; it sits inside the try, so a
                            // failure is printed and not rethrown.
                            referrerClient?.endConnection()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->                             // API not available on the current Play Store app
                            try {
                                referrerClient?.endConnection()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->                             // Connection couldn't be established
                            try {
                                referrerClient?.endConnection()
                            } catch (e: Exception) {
                                e?.printStackTrace()
                            }
                    }
                }
            })
        }


        // Registers the tracker once for the whole application, so it sees every activity created
        // afterward.
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleTracker(

            )
        )

        // Notification channels exist only from API 26; older devices skip this, and a null
        // manager skips channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = application.getString(R.string.default_notification_channel_id)
            val notificationManager = NotificationManagerProvider.getNotificationManager(application)
            notificationManager?.let {
                val channel = NotificationChannelFactory.createChannel(channelId)
                it.createNotificationChannel(channel)
            }
        }

    }

    /**
     * A rewarded ad can be shown: not premium, and the rewarded ad the lock manager loads (prepareAd) and keeps as
     * its flow's last state has loaded. Before any prepareAd there is none.
     */
    override fun isRewardReady(): Boolean {
        // Any exception while reaching the provider or its replay cache becomes null, which makes
        // the result false.
        val state = runCatching { PremiumUtils.adManager.lockFunctionProvider.get().adFlow.replayCache.lastOrNull() }.getOrNull()
        return !isPremium() && state is DialogAdState.DialogAdSuccess && state.commonRewardAd.isLoaded
    }

    /**
     * The splash ad is the ad service's enter ad.
     */
    override fun showSplash(activity: Activity) {
        mAdService.preloadAd(activity)
    }

    /**
     * The analytics id of this install, as the Facebook SDK keeps it.
     */
    override fun getUserId(): String {
        return AppEventsLogger.getAnonymousAppDeviceGUID(BaseApplication.instance)
    }

    /**
     * Draws the watermark at exactly 58 by 24 dp; FillBounds stretches the image to that box,
     * ignoring its aspect ratio.
     */
    @Composable
    override fun AiWatermark() {
        Image(
            painter = painterResource(id = R.drawable.img_ai_watermark),
            contentDescription = null,
            modifier = Modifier.size(58.dp, 24.dp),
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * Converts 64 by 18 dp to pixels, rounding half up: at density 2.75, 64*2.75+0.5 = 176.5
     * becomes 176 and 18*2.75+0.5 = 50 becomes 50.
     */
    override fun getSize(): Pair<Int, Int> {
        return Pair(
            (BaseApplication.instance.resources.displayMetrics.density * 64.0f + 0.5f).toInt(),
            (BaseApplication.instance.resources.displayMetrics.density * 18.0f + 0.5f).toInt()
        )
    }

    /**
     * Returns userName unchanged.
     */
    override fun getPath(userName: String): String {
        return userName;
    }

    /**
     * Accept button of the policy dialog. A tap records the first-open flags, calls onAccept,
     * dismisses the dialog, then requests an interstitial. That request runs before isPremium is
     * checked; the check gates only the preload and context.start(). PolicyEvent.AGREED is posted
     * last, on every tap.
     */
    @Composable
    override fun policyRowButtonDialog(context: Controller, adView: ComposeView, onAccept: () -> Unit) {
        val currentContext = LocalContext.current
        gradientDialogButton(
            stringResource(id = R.string.accept),
            Color(0xFF6B8CFF),
            Color(0xFFFFFFFF),
            14.sp
        ) {
            // Stores first_open_app as false and the acceptance time in milliseconds in
            // preferences.
            putBoolean(currentContext, "first_open_app", false)
            putLong(currentContext, "first_open_app_time", System.currentTimeMillis())
            onAccept.invoke()
            adView.dismissComposeDialog()
            val loaded = mAdService.showInterstitial(
                currentContext,
                mAdService.getAdName(currentContext),
                true
            )
            if (!isPremium()) {
                DebugLog.logWithTag("zjx", "policyDialog show cp")
                // Preloading needs a FragmentActivity context and an active controller; otherwise
                // it is skipped while start may still run.
                if (context.isActive && currentContext is FragmentActivity) {
                    mAdService.preloadAd(currentContext)
                }
                if (loaded) {
                    context.start()
                }
            }
            EventBusManager.getInstance().post(PolicyEvent.AGREED)
        }
        // Keyed on Unit, this runs once when the dialog enters composition, not on recomposition,
        // flushing queued Facebook app events.
        LaunchedEffect(Unit) {
            val components = AppEventsLogger.newLogger(currentContext)
            components.flush()
            DebugLog.appendLogLine("install_firstOpen")
        }
    }

}
