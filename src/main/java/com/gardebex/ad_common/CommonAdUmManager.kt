/*
 * Combines three service contracts behind one object that keeps no state of its own. Apart from
 * the empty init and the channel checks, every method hands its arguments unchanged to the
 * constructor-supplied implementation of the interface that declares it. It then returns that
 * implementation's result as is. isAdCn and isNotAdCn are the only methods with logic here, and
 * they read the build channel from extraModule. The shared manager is reached through the
 * companion's instance field, which has to be assigned before getInstance is called.
 */
package com.gardebex.ad_common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.GlobalLoginActivity
import com.melritor.ui.kt_activity.SettingActivity
import com.melritor.ui.view.SquareCardView
import com.gardebex.ad_common.view.CustomTextView
import lk.ActionCallback
import com.gardebex.free_diy.view.AdCallback
import com.gardebex.free_diy.view.AdListener
import app.listeners.LoginHelper
import com.gardebex.free_diy.view.Purchase
import com.gardebex.free_diy.view.PolicyData
import callbacks.ResultCallback
import com.gardebex.free_diy.view.UiCallback
import com.gardebex.free_diy.view.ViewCallback
import java.io.File

/**
 * umAndUiService, homeBannerUiService and adService each receive the calls of their own interface,
 * and extraModule is read only by isAdCn. umAndUiService must be an object other than this
 * manager. Otherwise each forwarded BaseUmAndUiService call would call itself again until the
 * stack runs out.
 */
class CommonAdUmManager(
    val adService: BaseAdService,
    val umAndUiService: BaseUmAndUiService,
    val homeBannerUiService: BaseHomeBannerUiService,
    val extraModule: BaseExtraModule
) : BaseUmAndUiService, BaseHomeBannerUiService, BaseAdService {
    /**
     * This is the exact negation of isAdCn, so each build channel falls in exactly one of the two
     * cases.
     */
    fun isNotAdCn(): Boolean {
        return !isAdCn()
    }

    /**
     * The check is a case-sensitive substring match, evaluated anew on each call. For example,
     * "store_ad_cn_2" gives true, while "AD_CN" and "ad_c" give false. An empty channel always
     * gives false.
     */
    fun isAdCn(): Boolean {
        return extraModule.getBuildChannel().contains("ad_cn", false)
    }

    /**
     * The IProvider hook does nothing here. The collaborators arrive fully built through the
     * constructor, so none of them is given this Context.
     */
    override fun init(context: Context?) {

    }

    /**
     * Each BaseUmAndUiService override below passes its arguments straight to umAndUiService and
     * returns its result. Nothing is cached, null-checked or caught, so exceptions from the
     * delegate reach the caller.
     */
    override fun initUmeng(baseApplication: BaseApplication, inDebug: Boolean, appKey: String?, channel: String?) = umAndUiService.initUmeng(baseApplication, inDebug, appKey, channel)
    override fun isCnVersion(): Boolean = umAndUiService.isCnVersion()
    override fun onActivityCreate(activity: Activity?) = umAndUiService.onActivityCreate(activity)
    override fun showPrivacyDialog(activity: Activity) = umAndUiService.showPrivacyDialog(activity)
    override fun setPrivacyAgreed(context: Context, value: Boolean) = umAndUiService.setPrivacyAgreed(context, value)
    override fun showAgreementDialog(activity: Activity, callback: UiCallback?) = umAndUiService.showAgreementDialog(activity, callback)
    override fun showDialog(activity: Activity, callback: View.OnClickListener?, flag: Boolean) = umAndUiService.showDialog(activity, callback, flag)
    override fun isLoggedIn() = umAndUiService.isLoggedIn()
    override fun getUserLevel() = umAndUiService.getUserLevel()
    override fun isVip() = umAndUiService.isVip()
    override fun isBlockedUrl(url: String) = umAndUiService.isBlockedUrl(url)
    override fun openTiktokPage(activity: FragmentActivity, tiktok: String) = umAndUiService.openTiktokPage(activity, tiktok)
    override fun onCacheResult(context: BaseApplication, cacheResult: String, flag: Boolean) = umAndUiService.onCacheResult(context, cacheResult, flag)
    override fun bindPresenter(activityView: Context, callback: MainPresenter.Callback?) = umAndUiService.bindPresenter(activityView, callback)
    override fun onPurchase(purchase: Purchase) = umAndUiService.onPurchase(purchase)
    override fun getUserAgreement() = umAndUiService.getUserAgreement()
    override fun getAppKey() = umAndUiService.getAppKey()
    override fun getChannel() = umAndUiService.getChannel()

    override fun getAdStyle(global: Boolean): Int = umAndUiService.getAdStyle(global)
    override fun getStyle() = umAndUiService.getStyle()

    /**
     * The spread operator turns the vararg array back into separate arguments. Passing views
     * without it would not compile against the delegate's vararg View parameter.
     */
    override fun showViews(vararg views: View) = umAndUiService.showViews(*views)
    override fun hideViews(vararg views: View) = umAndUiService.hideViews(*views)
    override fun showRatingDialog(activity: Activity?) = umAndUiService.showRatingDialog(activity)

    /**
     * The call suspends only where the delegate suspends and runs in the caller's coroutine
     * context. No dispatcher switch happens here.
     */
    override suspend fun uploadFile(file: File?, fileType: UploadFileType?, mimeType: String?, uid: String?): String = umAndUiService.uploadFile(file, fileType, mimeType, uid)
    override fun getSizePair(): Pair<Int, Int> = umAndUiService.getSizePair()
    override fun getDirSize(dir: String): String = umAndUiService.getDirSize(dir)

    /**
     * Calling the delegate's composable from inside this composable places its output at this call
     * site in the caller's composition.
     */
    @Composable
    override fun AiWatermark() = umAndUiService.AiWatermark()

    @Composable
    override fun policyRowButtonDialog(data: PolicyData?, composeView: ComposeView, agreeAction: () -> Unit) = umAndUiService.policyRowButtonDialog(data, composeView, agreeAction)
    override fun updateLayout(buttonContainer: LinearLayout?, batchToggle: Boolean) = umAndUiService.updateLayout(buttonContainer, batchToggle)
    override fun addPolicyRow(rowsContainer: LinearLayout?, onClick: (() -> Unit)?) = umAndUiService.addPolicyRow(rowsContainer, onClick)
    override fun setupSettingItems(activity: SettingActivity?, goPage: LinearLayout?, myAlbum: LinearLayout?, mineHome: LinearLayout?, isLocalEnv: Boolean) = umAndUiService.setupSettingItems(activity, goPage, myAlbum, mineHome, isLocalEnv)

    /**
     * Only umAndUiService is told to release. adService and homeBannerUiService receive no call
     * from here.
     */
    override fun release() = umAndUiService.release()



    companion object {
        @JvmField
        var instance: CommonAdUmManager? = null

        // The !! throws NullPointerException whenever instance has not been assigned yet.
        // @Synchronized locks the companion only around this read. Direct writes to instance do
        // not take that lock.
        @Synchronized
        fun getInstance(): CommonAdUmManager {
            return instance!!
        }
    }

    /************************************* HomeBanner ***************************************/
    override fun setBannerStyle(style: Int) = homeBannerUiService.setBannerStyle(style)
    /**
     * Each BaseHomeBannerUiService override passes its arguments straight to homeBannerUiService.
     * Its declared return type, such as the non-null Dialog, OnClickListener or androidx Pair, is
     * whatever that delegate returns.
     */
    override fun launchAction(source: Source, activity: Activity?, callback: ActionCallback?) = homeBannerUiService.launchAction(source, activity, callback)
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) = homeBannerUiService.handleResult(requestCode, resultCode, data)
    override fun refreshBanner() = homeBannerUiService.refreshBanner()
    override fun trackBanner(msg: String) = homeBannerUiService.trackBanner(msg)
    override fun getBannerId() = homeBannerUiService.getBannerId()
    override fun getBannerText() = homeBannerUiService.getBannerText()
    override fun createDialog(source: Source, activity: Activity): Dialog = homeBannerUiService.createDialog(source, activity)
    /**
     * The returned androidx Pair of two Strings comes entirely from the delegate. This method does
     * no measuring itself.
     */
    override fun measureBanner(recyclerView: FrameLayout?): Pair<String, String> = homeBannerUiService.measureBanner(recyclerView)
    override fun getClickListener(index: Int, source: String?): View.OnClickListener = homeBannerUiService.getClickListener(index, source)
    override fun bindTextView(textView: CustomTextView?) = homeBannerUiService.bindTextView(textView)
    override fun bindPromoView(img: View?, errorTv: CustomTextView?, imageView: ImageView?, root: ConstraintLayout, promoInPage: FragmentActivity?) = homeBannerUiService.bindPromoView(img, errorTv, imageView, root, promoInPage)
    override fun startLogin(activity: GlobalLoginActivity?) = homeBannerUiService.startLogin(activity)
    /**
     * All view arguments except root may be null. Any null handling is left to
     * homeBannerUiService.
     */
    override fun bindBannerView(img: ConstraintLayout?, isShowImage: CustomTextView?, unStartTime: ImageView?, root: SquareCardView, promoInPage: Activity?) = homeBannerUiService.bindBannerView(img, isShowImage, unStartTime, root, promoInPage)
    override fun showCard(activity: Activity?, url: String) = homeBannerUiService.showCard(activity, url)
    override fun addBannerView(activity: BaseLoginActivity?, userInfo: FrameLayout?, bannerCard: FrameLayout?, callback: LoginHelper?) = homeBannerUiService.addBannerView(activity, userInfo, bannerCard, callback)

    /************************************* AdService ***************************************/
    override fun shouldShowAd(activity: Context, shouldShowInterstitial: String?, flag: Boolean): Boolean = adService.shouldShowAd(activity, shouldShowInterstitial, flag)
    /**
     * Each BaseAdService override passes its arguments straight to adService and returns its
     * value. Checks such as isAdLoaded or shouldShowAd are never combined here with the show
     * calls, so a caller wanting that guard must make the check first.
     */
    override fun getUserAgent(context: Context): String = adService.getUserAgent(context)
    override fun getPlacement(): String = adService.getPlacement()
    override fun getAdId(): String = adService.getAdId()
    override fun getSource(): String = adService.getSource()
    override fun getVersion(): String = adService.getVersion()
    override fun getAdType(): String = adService.getAdType()
    override fun getAdKey(): String = adService.getAdKey()
    override fun getAdName(): String = adService.getAdName()
    override fun isAdLoaded(): Boolean = adService.isAdLoaded()
    /**
     * The Boolean argument named pharmacy is handed through without being read here.
     */
    override fun initAd(baseApplication: BaseApplication, pharmacy: Boolean) = adService.initAd(baseApplication, pharmacy)
    override fun initSdk(app: BaseApplication) = adService.initSdk(app)
    override fun showBannerAd(activity: BaseVbActivity?, viewGroup: ViewGroup, bannerContainer: String?, callback: ViewCallback?) = adService.showBannerAd(activity, viewGroup, bannerContainer, callback)
    override fun showInterstitialAd(context: Activity, scene: String?, callback: AdListener?, tag: String?) = adService.showInterstitialAd(context, scene, callback, tag)
    override fun showRewardAd(context: Activity, scene: String?, callback: AdListener?, tag: String?) = adService.showRewardAd(context, scene, callback, tag)
    override fun showDialogAd(context: FragmentActivity, callback: ResultCallback?, tag: String?) = adService.showDialogAd(context, callback, tag)
    override fun loadNativeAd(activity: BaseVbActivity?, tag: String?, placement: String, callback: AdCallback?) = adService.loadNativeAd(activity, tag, placement, callback)
    /**
     * pauseAd, resumeAd and destroyAd each name the Activity explicitly. Any per-activity ad state
     * lives in adService, which has to be called with the same Activity across these steps.
     */
    override fun pauseAd(activity: Activity) = adService.pauseAd(activity)
    override fun resumeAd(activity: Activity) = adService.resumeAd(activity)
    override fun destroyAd(activity: Activity) = adService.destroyAd(activity)
    override fun preloadAd(context: Activity) = adService.preloadAd(context)
    /**
     * The key may be null and is forwarded as is. Any handling of a null key happens in adService.
     */
    override fun logAdEvent(context: Activity, key: String?) = adService.logAdEvent(context, key)

}
