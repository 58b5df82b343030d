/*
 * Drives the colour share screen: it starts the Compose and video setup, turns share, save and
 * video actions into state changes, and handles exit, VIP gating and navigation. initData
 * registers a ComposeLayoutListener, which later creates the NewColorVideoView and stores it in
 * videoView. Until then videoView stays null, and every call on it is skipped. Video actions run
 * in two steps. The do*Click methods record the chosen action in the shared animation status, and
 * onVideoConfigChanged later passes it to the base-class handler. Leaving the screen can be
 * blocked by VIP unlock dialogs, whose callbacks end in onColorChangeBack or exitPage.
 */
package com.melritor.ui.kt_activity

import com.melritor.ui.activity.JigsawShareActivityAutoBundle

import com.melritor.ui.activity.BaseColorShareActivity

import android.content.Intent
import android.os.Bundle
import com.telbelix.vick.integration.EventBusManager
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.compoent.color_share_activity.NewColorShareComposeFunc
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityNewColorShareBinding
import com.melritor.mvp.presenter.ShareColorPresenter
import com.melritor.ui.compose_activity.NewColorFilterActivity
import com.melritor.ui.compose_activity.NewColorFilterActivityAutoBundle
import com.melritor.ui.fragment.VipCategoryFragment
import com.melritor.ui.kt_view.NewColorVideoView
import com.gardebex.ad_common.utils.PhotoUtils
import com.gardebex.free_diy.view.ActivityBackAdCallback
import com.obdatra.app.lib.promote.Analytics
import com.gardebex.free_diy.view.AppUtils
import com.gardebex.free_diy.view.BackAdCallback
import com.gardebex.free_diy.view.EventMessage
import org.greenrobot.eventbus.Subscribe
import com.gardebex.free_diy.view.EventUtils
import com.gardebex.free_diy.view.KeyValueMap
import app.util3.DebugLog
import com.gardebex.free_diy.view.ShareActionListener
import com.gardebex.free_diy.view.ShareCallback
import com.gardebex.free_diy.view.VipResultCallback
import com.gardebex.free_diy.view.VipUtils
import kotlin.LazyThreadSafetyMode

class NewColorShareActivity : BaseColorShareActivity<ShareColorPresenter, ActivityNewColorShareBinding>(), ShareActionListener {

    @JvmField
    var extras: KeyValueMap<String, Any>? = null
    /**
     * Built on first access without synchronization. ComposeLayoutListener and this activity share
     * this one instance, so they read and write the same animation status.
     */
    val mComposeFunc: NewColorShareComposeFunc by lazy(LazyThreadSafetyMode.NONE) { NewColorShareComposeFunc() }
    /**
     * Assigned by the AndroidView factory in ComposeLayoutListener; null before the first layout.
     */
    var videoView: NewColorVideoView? = null
    /**
     * Read from the "jigsaw_finished" extra in initData. It decides which path onHomeBack takes.
     */
    var isJigsawFinished = false

    override fun onBgDisplayChanged(isBgDisplay: Boolean) {
        videoView?.invalidate()
        if (isBgDisplay)
            Analytics.logEventValue("display_bg", "ture")
        else
            Analytics.logEventValue("display_bg", "false")
    }

    override fun getOrignalPath(): String {
        return presenter?.originalPath ?: ""
    }

    override fun openFilter() {
        // Turns saving back on before the filter screen opens; resetVideoStatus does the same.
        videoView?.flag?.enableSave = true
        val autoBundle = NewColorFilterActivityAutoBundle().apply {
            path = getOrignalPath()
        }
        val intent = Intent(this, NewColorFilterActivity::class.java)
        intent.putExtra("path", autoBundle.path)
        intent.putExtra("bundle", Bundle())
        startActivity(intent)
        Analytics.logEvent("filter_click")
    }

    override fun showExitAd() {
        val presenter = presenter ?: return
        // Gating applies only to paths containing "vip" for users who are not VIP. If the category
        // is "vip" and the path is not in the VIP list, the VIP unlock dialog opens. Any other
        // category that is not in the package list opens the package unlock dialog. In both cases
        // this returns, and exitPage runs only after an unlock. All other cases fall through to
        // the back ad.
        if (presenter.originalPath.contains("vip") && !VipUtils.isVip()) {
            val isSvg = AppUtils.getCategory(presenter.originalPath)
            DebugLog.logWithTag("zjx", "isVipTimeOut  $isSvg")
            if (!DataBaseManager.getInstance().vipJsonContain(presenter.originalPath) && isSvg == "vip") {
                VipCategoryFragment.showVipUnlock(this, object : VipResultCallback<Unit> {
                    override fun onUnlocked(data: Unit) {
                        exitPage()
                    }
                }, presenter.originalPath)
                return
            } else if (!DataBaseManager.getInstance().vipPackageJsonContain(presenter.originalPath) && isSvg != "vip") {
                VipCategoryFragment.showPackageUnlock(this, object : VipResultCallback<Unit> {
                    override fun onUnlocked(data: Unit) {
                        exitPage()
                    }
                }, isSvg!!)
                return
            }
        }
        AppUtils.reportEvent("analytics_sh15")
        // The page exits when the ad is shown. Closing the ad only records the close time.
        presenter.showBackAd(object : BackAdCallback {
            override fun onAdShow() {
                DebugLog.logWithTag("zjx", "back should show cp")
                exitPage()
            }
    
            override fun onAdClose() {
                VipUtils.lastAdCloseTime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Shared end point for save confirmation and both unlock callbacks: it logs, posts
     * "color_change_back" on the event bus and finishes the activity.
     */
    fun onColorChangeBack(presenter: ShareColorPresenter) {
        Analytics.logEvent("SharePage_Color")
        EventUtils.postEvent("color_change_back", null, EventBusManager.getInstance())
        Analytics.logEventValue("comp_change", AppUtils.getCategory(presenter.originalPath) + "_"
                + AppUtils.getImageName(presenter.originalPath))
        finish()
    }

    override fun isVideoShareEnabled(): Boolean {
        return true
    }

    override fun playVideo() {
        videoView?.startPlay(true)
    }

    /**
     * These handlers do not call the base class directly. They switch the video view into share
     * mode and record the action in uiStatus, and onVideoConfigChanged later picks it up.
     */
    override fun doMoreVideoClick() {
        Analytics.logEventValue("Save_choose", "video")
        videoView?.setShareStatus(mComposeFunc.getAnimationStatus(), true)
        mComposeFunc.getAnimationStatus().uiStatus = ColorShareUiStatus.MORE_VIDEO
    }

    override fun doSaveVideoClick() {
        Analytics.logEventValue("Save_choose", "video")
        videoView?.setShareStatus(mComposeFunc.getAnimationStatus(), true)
        mComposeFunc.getAnimationStatus().uiStatus = ColorShareUiStatus.SAVE_VIDEO
    }

    override fun doVideoGenerate(method: (path: String) -> Unit) {
        videoView?.setShareStatus(mComposeFunc.getAnimationStatus(), true)
        // The callback is stored on the shared GENERATE_VIDEO value, so the most recent
        // doVideoGenerate call replaces any earlier one.
        mComposeFunc.getAnimationStatus().uiStatus = ColorShareUiStatus.GENERATE_VIDEO.apply { block = method }
    }

    override fun onVideoConfigChanged(mVideoConfigChanged: Boolean) {
        DebugLog.logWithTag("zjx", "mVideoConfigChanged = $mVideoConfigChanged")
        presenter?.run {
            // Share data is refreshed only when the video configuration actually changed. The
            // analytics below are logged either way.
            if (mVideoConfigChanged) {
                refreshShareData()
            }
            if (animationStatus.isNewStyle()) {
                Analytics.logEventValue("video_style_choose", "new")
            } else
                Analytics.logEventValue("video_style_choose", "original")
            if (animationStatus.isShowSignature()) {
                Analytics.logEventValue("video_display", "signature")
            }
            if (animationStatus.isShowBg()) {
                Analytics.logEventValue("video_display", "bg")
            }
            if (animationStatus.isShowImportPic()) {
                Analytics.logEventValue("video_display", "importpic")
            }
        }
        val status = mComposeFunc.getAnimationStatus()
        val uiState = status.uiStatus
        // Hands the recorded action to the base class. DEFAULT and any other status do nothing
        // here.
        if (uiState == ColorShareUiStatus.SAVE_VIDEO) {
            super.doSaveVideoClick()
        } else if (uiState == ColorShareUiStatus.MORE_VIDEO) {
            super.doMoreVideoClick()
        } else if (uiState == ColorShareUiStatus.GENERATE_VIDEO) {
            try {
                @Suppress("UNCHECKED_CAST")
                val block = status.uiStatus.block as? (String) -> Unit
                if (block != null) {
                    super.doVideoGenerate(block)
                }
            } catch (e: Exception) {
                DebugLog.logException("zjx", "onVideoSave doVideoGenerate error", e)
            }
        }
    }

    override fun onHomeBack() {
        // Before the jigsaw is finished, home shows the back ad. After it is finished, the jigsaw
        // share screen opens with the large-image path. If presenter is null, neither path does
        // anything.
        if (!isJigsawFinished) {
            videoView?.flag?.enableJigsaw = false
            try {
                // This blocks the calling thread for 100 ms after jigsaw is disabled and before
                // the ad is requested.
                Thread.sleep(100L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            presenter?.run {
                DebugLog.logWithTag("zjx", "home should show cp")
                showBackAd(ActivityBackAdCallback(this@NewColorShareActivity))
            }
        } else {
            presenter?.run {
                val path =  ExploreJigsawItem.convertJigsawSmallPath2BigPath(this.originalPath)
                JigsawShareActivityAutoBundle().apply {
                    imageFilePath = path
                }.start(this@NewColorShareActivity)
                EventBusManager.getInstance().post(EventMessage("share_home_back", null))
                finish()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding?.run {
            // With no presenter the layout listener is never registered, so the compose content
            // and videoView are never created.
            val presenter = presenter ?: return
            Analytics.logEventValue("pic_share_enter", AppUtils.getCategory(presenter.originalPath)
                    + AppUtils.getImageName(presenter.originalPath))
            isJigsawFinished = intent.getBooleanExtra("jigsaw_finished", false)
            val shareImmersion = intent.getBooleanExtra("share_immersion", false)
            presenter.fromOtherCommunity = intent.getBooleanExtra("from_other_community", false)
            if (isJigsawFinished && presenter.originalPath.contains("jigsaw")) {
                AppUtils.reportJigsawEvent("analytics_ji5")
            }
            // The listener removes itself after its first callback, so this setup runs once for
            // each initData call.
            composeView.viewTreeObserver.addOnGlobalLayoutListener(ComposeLayoutListener(this,
                presenter, this@NewColorShareActivity, shareImmersion))
        }
    }

    override fun onBackPressed() {
        // Back only leaves a video sub-state and restores the normal share status. In DEFAULT it
        // does nothing, because super.onBackPressed is not called.
        if ((mComposeFunc.getAnimationStatus().uiStatus) != ColorShareUiStatus.DEFAULT) {
            mComposeFunc.getAnimationStatus().uiStatus = ColorShareUiStatus.DEFAULT
            exitVideoShareLayout()
        }
    }

    override fun onDestroy() {
        // Playback is stopped before the base class tears down the activity.
        videoView?.stopPlay()
        super.onDestroy()
    }

    override fun resetVideoStatus() {
        videoView?.flag?.enableSave = true
    }

    override fun onShareToMore() {
        AppUtils.reportEvent("analytics_sh28")
        AppUtils.reportSecondaryEvent("analytics_sh44")
        PhotoUtils.checkPermission(this, ShareToMoreCallback(this), true)
    }

    override fun onSaveConfirm() {
        presenter?.run {
            // Uses the same VIP and package gating as showExitAd. Here the unlock callbacks go on
            // to onColorChangeBack instead of exitPage, and the ungated case goes there directly.
            if (originalPath.contains("vip") && !VipUtils.isVip()) {
                val isSvg = AppUtils.getCategory(originalPath)
                DebugLog.logWithTag("zjx", "isVipTimeOut  $isSvg")
                if (!DataBaseManager.getInstance().vipJsonContain(originalPath) && isSvg == "vip") {
                    VipCategoryFragment.showVipUnlock(this@NewColorShareActivity, VipUnlockCallbackForPresenter(this,this@NewColorShareActivity), originalPath)
                    return
                } else if (!DataBaseManager.getInstance().vipPackageJsonContain(originalPath) && isSvg != "vip") {
                    VipCategoryFragment.showPackageUnlock(this@NewColorShareActivity, VipPackageUnlockCallback(this,this@NewColorShareActivity), isSvg!!)
                    return
                }
            }
            onColorChangeBack(this)
        }
    }

    override fun getCommonShareCallBack(): ShareCallback {
        return mCommonShareCallBack
    }

    /**
     * An EventBus subscriber on plain String events. It reacts only to "share_shape_change".
     */
    @Subscribe
    fun shapeRefresh(msg: String) {
        if ("share_shape_change" == msg) {
            val videoView = videoView
            if (videoView != null) {
                // Playback stops first, then the shape data is rebuilt from the current cellSize
                // and shape. needRefresh is set so the view redraws with the new shapes, and
                // presenter data is refreshed last.
                videoView.stopPlay()
                videoView.drawData?.run {
                    val orientation = drawInfo.shape
                    videoView.shapeData = drawInfo.createShapeData(videoView.cellSize, orientation)
                    needRefresh = true
                }
                videoView.invalidate()
            }
            presenter?.refreshShareData()
        }
    }

    override fun openPostEditor() {
        Analytics.logEventValue("com_compDIY_share","share_page")
        presenter?.run {
            // Opens the post editor for the current path, posts "share_home_back" and finishes, as
            // the finished-jigsaw branch of onHomeBack does.
            NewPostActivityAutoBundle().apply {
                path = originalPath
            }.start(this@NewColorShareActivity)
            EventBusManager.getInstance().post(EventMessage("share_home_back", null))
            finish()
        }
    }

    override fun exitVideoShareLayout() {
        DebugLog.logMessage("onExitVideoShareLayout")
        videoView?.run {
            // false takes the view out of share mode; the do*Click methods pass true to enter it.
            setShareStatus(mComposeFunc.getAnimationStatus(), false)
        }
    }

    override fun saveToAlbum() {
        AppUtils.reportEvent("analytics_sh19")
        AppUtils.reportSecondaryEvent("analytics_sh41")
        PhotoUtils.checkPermission(this, SaveToAlbumCallback(this), false)
    }
    
    override fun onPause() {
        super.onPause()
        // Jigsaw is disabled when paused. It is not re-enabled on resume.
        videoView?.flag?.enableJigsaw = false
    }

    override fun onResume() {
        super.onResume()
        DebugLog.logMessage("onResume-----startPlay")
        // Resume restarts playback with false, while playVideo passes true.
        videoView?.startPlay(false)
    }

}
