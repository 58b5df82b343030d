/*
 * Declares one contract for SDK setup, privacy and agreement dialogs, user state, file upload,
 * view visibility, Compose content and settings-screen layout. CommonAdUmManager both implements
 * it and forwards each call to another implementation. No method here has a body, so each default,
 * result and failure case comes from whichever class implements it.
 */
package com.gardebex.ad_common

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.telbelix.vick.base.BaseApplication
import com.melritor.mvp.kt_presenter.MainPresenter
import com.melritor.ui.kt_activity.SettingActivity
import com.gardebex.free_diy.view.Purchase
import com.gardebex.free_diy.view.PolicyData
import com.gardebex.free_diy.view.UiCallback
import java.io.File

/**
 * Extending ARouter's IProvider adds init(Context?) to what an implementer must supply. It also
 * lets the implementation be looked up as an ARouter provider.
 */
interface BaseUmAndUiService: IProvider {
    fun initUmeng(baseApplication: BaseApplication, inDebug: Boolean, appKey: String?, channel: String?)
    fun isCnVersion(): Boolean
    fun onActivityCreate(activity: Activity?)
    fun showPrivacyDialog(activity: Activity)
    fun setPrivacyAgreed(context: Context, value: Boolean)
    fun showAgreementDialog(activity: Activity, callback: UiCallback?)
    fun showDialog(activity: Activity, callback: View.OnClickListener?, flag: Boolean): Boolean
    fun isLoggedIn(): Boolean
    fun getUserLevel(): Int
    fun isVip(): Boolean
    fun isBlockedUrl(url: String): Boolean
    fun openTiktokPage(activity: FragmentActivity, tiktok: String)
    fun onCacheResult(
        context: BaseApplication,
        cacheResult: String,
        flag: Boolean
    )
    fun bindPresenter(activityView: Context, callback: MainPresenter.Callback?)
    fun onPurchase(purchase: Purchase)
    fun getUserAgreement(): String
    fun getAppKey(): String
    fun getChannel(): String

    fun getAdStyle(global: Boolean): Int
    fun getStyle(): Int

    /**
     * Both methods take a vararg, so callers may pass any number of views, including none. An
     * implementation receives them as an Array<out View>.
     */
    fun showViews(vararg views: View)
    fun hideViews(vararg views: View)
    fun showRatingDialog(activity: Activity?)

    /**
     * Being suspend, this can only be called from a coroutine or another suspend function. Every
     * argument may be null, yet a non-null String must come back.
     */
    suspend fun uploadFile(file: File?, fileType: UploadFileType?, mimeType: String?, uid: String?): String
    fun getSizePair(): Pair<Int, Int>
    fun getDirSize(dir: String): String

    @Composable
    fun AiWatermark()

    @Composable
    fun policyRowButtonDialog(data: PolicyData?, composeView: ComposeView, agreeAction: () -> Unit)
    fun updateLayout(buttonContainer: LinearLayout?, batchToggle: Boolean)
    fun addPolicyRow(rowsContainer: LinearLayout?, onClick: (() -> Unit)?)
    fun setupSettingItems(activity: SettingActivity?, goPage: LinearLayout?, myAlbum: LinearLayout?, mineHome: LinearLayout?, isLocalEnv: Boolean)

    fun release()
}
