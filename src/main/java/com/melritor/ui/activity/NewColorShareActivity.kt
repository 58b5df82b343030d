/*
 * Shows a finished colouring page as an animated share preview and hosts its share, filter,
 * navigation and save controls. initData sizes the video view from the page grid and the screen,
 * wires the buttons and bus streams, and arms a 4-second timer that fades the background into an
 * immersive state; each touch-down restarts that timer through dispatchTouchEvent. Save and share
 * requests are routed through showVideoSaveLayout, which installs a VideoColorShare, shows a
 * settings panel, and on confirm hands the chosen params to the presenter before calling the base
 * class's generate, save or more path. initBottom and layoutBottomContainer place the bottom
 * controls and play button, shrinking ColorPercentView children step by step when the panel would
 * run off the screen.
 */
package com.melritor.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telbelix.vick.integration.EventBusManager
import com.telbelix.vick.livedata.BusLiveData
import com.no.color.R
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem
import com.melritor.databinding.ActivityNewColorShareBinding
import com.melritor.databinding.ColorShareVideoSetttingLayoutBinding
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.ShareColorPresenter
import com.melritor.ui.fragment.VipCategoryFragment
import com.melritor.ui.view.ColorPercentView
import com.melritor.ui.view.NewColorVideoView
import com.gardebex.free_diy.view.ActivityStarter
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLog
import app.util3.DebugLog
import com.gardebex.free_diy.view.ClickUtils
import com.gardebex.free_diy.view.ColorShareConfig
import com.gardebex.free_diy.view.ColorViewHelper
import com.gardebex.free_diy.view.Event
import com.obdatra.app.lib.promote.Analytics
import app.cache2.Cache2
import com.bumptech.glide.Glide
import com.gardebex.free_diy.view.ImmerseEnterListener
import com.gardebex.free_diy.view.ImmerseExitListener
import app.bus.LiveDataBus
import com.gardebex.free_diy.view.PreferenceHelper
import com.gardebex.free_diy.view.ServiceInvocationHandler
import com.gardebex.free_diy.view.ShareHelper
import org.greenrobot.eventbus.Subscribe
import com.gardebex.free_diy.view.VideoBgLayoutListener
import com.gardebex.free_diy.view.VideoColorShare
import java.io.File
import java.lang.reflect.Proxy

class NewColorShareActivity : BaseColorShareActivity<ShareColorPresenter, ActivityNewColorShareBinding>(),
    ShareHelper.Callback {

    /**
     * initData reads "color_view_helper" from this with !!, so it must be assigned before initData
     * runs; a missing key or a value of another type makes initData return before any views are
     * wired.
     */
    var extraMap: Cache2<String, Any>? = null

    /**
     * Read from the "jigsaw_finished" intent extra in initData; when true, home opens
     * JigsawShareActivity instead of the base home behaviour.
     */
    var jigsawFinished = false

    /**
     * Created on the main looper in initData and used only to schedule hideRunnable; onStop and
     * showVideoSaveLayout dereference it with !!, so they rely on initData having got past its
     * first binding check.
     */
    var handler: Handler? = null

    /**
     * Fires 4 seconds after the last restart; it skips a fade while the background is already
     * animating or already immersed, so a second fade is never started on top of the first.
     */
    val hideRunnable = Runnable {
        val b = binding
        if (b != null) {
            if (b.videoBgView.isAnimating()) return@Runnable
            if (b.videoBgView.immersed) return@Runnable
            Analytics.sendEvent("share_immerse", "4s")
            startImmerseFade()
        }
    }

    override fun useEventBus() = true

    override fun initData(bundle: Bundle?) {
        binding ?: return
        handler = Handler(Looper.getMainLooper())
        // Both early returns leave the activity with no click handlers, bus observers or hide
        // timer, only the handler created above.
        val colorViewHelper = extraMap!!.get("color_view_helper") as? ColorViewHelper ?: return
        if (colorViewHelper.pageInfo == null) {
            return
        }
        if (binding != null) {
            val liveDataBus = LiveDataBus.Holder.instance
            // The bus entry is created on first use so the cast below never sees null; every
            // emission re-runs initBottom with zero height and zero margin offset, which makes it
            // measure the bottom container afresh.
            if (!liveDataBus.bus.containsKey("bottom_adJust")) {
                liveDataBus.bus["bottom_adJust"] = BusLiveData<Any>("bottom_adJust")
            }
            (liveDataBus.bus["bottom_adJust"] as MutableLiveData<Any>).observe(this) {
                initBottom(0f, 0f)
            }
            val videoView = binding!!.videoView
            videoView.helper = colorViewHelper
            val colorPageInfo = colorViewHelper.pageInfo
            if (colorPageInfo != null) {
                videoView.colorCount = colorPageInfo.colors.size
                videoView.pagePath = colorPageInfo.path
                videoView.setShareStatus(false)
                // The panel height is charged twice in the vertical budget below, once for the
                // area above the picture and once for the area below it.
                videoView.panelHeight = videoView.context.resources.getDimensionPixelSize(R.dimen.share_paned_h)
                val widthPixels = videoView.context.resources.displayMetrics.widthPixels
                val heightPixels = videoView.context.resources.displayMetrics.heightPixels
                val screenHeight = heightPixels.toFloat()
                val topSpace = (0.09f * screenHeight).toInt()
                val screenWidth = widthPixels.toFloat()
                val widthCellSize = screenWidth * 0.7f / colorPageInfo.columns
                val panelHeight = videoView.panelHeight
                // The cell is the smaller of a width fit (70% of the screen over the columns) and
                // a height fit. Example on a 1080x2000 screen with panelHeight 300 and a 10x10
                // grid: topSpace is 180, the width fit is 75.6, the height fit is
                // (2000-300-300-180)/10 = 122, so 75.6 is used.
                val fitCellSize = Math.min(
                    (heightPixels - panelHeight - panelHeight - topSpace).toFloat() / colorPageInfo.rows,
                    widthCellSize
                )
                videoView.cellSize = fitCellSize
                val scale = colorPageInfo.scale
                // A page scale below 0.7 is ignored and the fitted size is kept; continuing the
                // example, scale 0.8 gives 75.6 * 0.8 = 60.48.
                if (scale >= 0.7f) {
                    videoView.cellSize = fitCellSize * scale
                }
                // A further 20% reduction is always applied, so the example ends at 48.384 and
                // contentWidth is 483.84.
                val cellSize = videoView.cellSize * 0.8f
                videoView.cellSize = cellSize
                val contentWidth = colorPageInfo.columns * cellSize
                // The export frame is square and both sides come from the column count, so the
                // rows do not affect the frame size.
                VideoColorShare.frameHeight = contentWidth
                VideoColorShare.frameWidth = contentWidth
                // Centres the picture horizontally; the example gives (1080 - 483.84) / 2 =
                // 298.08.
                videoView.offsetX = (screenWidth - contentWidth) / 2.0f
                // Dividing the spare height by 2.5 instead of 2 puts the picture above the centre
                // of the free space; it is then moved down by topSpace and up by the current
                // share's topOffset.
                val availableHeight = screenHeight - videoView.panelHeight * 2.0f
                // vertical offset of the picture inside the space left by both panels
                videoView.offsetY = (availableHeight - colorPageInfo.rows * cellSize) / 2.5f + topSpace -
                        videoView.currentShare.params.topOffset
                // shapeRefresh rebuilds these parts the same way from the current cellSize, so
                // both places must agree on the size passed in.
                videoView.shapeParts = colorPageInfo.buildShape(cellSize, colorPageInfo.shape)
            }
            val colorShare = binding!!.videoView.getColorShare()
            val bgView = binding!!.videoBgView
            // The immersive flag comes from the share params' showSign, the same rule
            // updateShareState uses when it re-registers the listener.
            val isImmersive = colorShare != null && colorShare.params.showSign
            bgView.viewTreeObserver.addOnGlobalLayoutListener(VideoBgLayoutListener(bgView, isImmersive))
            val eventsClass = NewColorVideoView.VideoEvents::class.java
            // Proxy.newProxyInstance only accepts interfaces, so require throws
            // IllegalArgumentException first if VideoEvents is ever not one; every call on the
            // proxy is answered by ServiceInvocationHandler, and the three streams are observed
            // with this activity as the lifecycle owner.
            require(eventsClass.isInterface) { "class must be interface" }
            (Proxy.newProxyInstance(
                eventsClass.classLoader,
                arrayOf<Class<*>>(eventsClass),
                ServiceInvocationHandler(eventsClass)
            ) as NewColorVideoView.VideoEvents)
                .also { s ->
                    s.playFinished().observe(this) { showPlayButton(it) }
                    s.invalidateView().observe(this) { binding?.videoView?.invalidate() }
                    s.hidePlayButton().observe(this) { binding?.playVideoButton?.visibility = View.GONE }
                }
        }
        // pageName is searched for substrings such as "town", "vip", "jigsaw", "fancy_" and
        // "create" to decide which controls appear, and it is also returned as the share file
        // name.
        pageName = colorViewHelper.pageInfo.path

        binding?.let { binding ->
            if (binding.videoView.getColorViewHelper().fromColorPage) {
                binding.backButton.visibility = View.GONE
                if (!pageName.contains("town")) {
                    // Taps on the change button in the first 600 ms after setup are dropped; a tap
                    // at 400 ms does nothing, a tap at 700 ms goes through.
                    val creatTime = System.currentTimeMillis()
                    binding.changeButton.visibility = View.VISIBLE

                    setClick(binding.changeButton) {
                        if (System.currentTimeMillis() - creatTime > 600) {
                            // A VIP page for a user without VIP opens the VIP screen and stays
                            // here instead of going back.
                            if (pageName.contains("vip") && !MyApp.isUserVip()) {
                                VipCategoryFragment.openVip()
                                return@setClick
                            }

                            Analytics.sendEvent("SharePage_Color")
                            // The color_change_back event is posted before finish so subscribers
                            // learn of the change while this activity is still closing.
                            EventBusManager.getInstance().post(Event("color_change_back", null))
                            val path = pageName
                            Analytics.sendEvent(
                                "comp_change",
                                analytics.AnalyticsEvents.getParentFolderName(path) + "_" + analytics.AnalyticsEvents.getFileBaseName(path)
                            )
                            finish()
                        }
                    }
                }
            } else {
                binding.backButton.visibility = View.VISIBLE
            }
        }

        if (binding != null) {
            // 判断是否展示filter
            val pageName2 = colorViewHelper.pageInfo.path
            // The filter is hidden for pages not opened from the colour page and for jigsaw,
            // fancy_ and town pages; the placeholder keeps the layout, and the non-null view tag
            // is what layoutBottomContainer reads to add 5dp.
            if (!colorViewHelper.fromColorPage || pageName2.contains("jigsaw") || pageName2.contains("fancy_") || pageName2.contains("town")) {
                binding!!.filterButton.visibility = View.GONE
                binding!!.filterPlaceholder.visibility = View.VISIBLE
                binding!!.videoView.tag = true
            } else {
                setClick(binding!!.filterButton) {
                    val share = binding!!.videoView.currentShare
                    if (share != null) {
                        // The running share is stopped before the filter screen opens.
                        share.stopped = true
                    }
                    ActivityStarter.Holder.instance.start(ColorFilterActivity::class.java)
                    Analytics.sendEvent("filter_click")
                }
            }
        }

        jigsawFinished = intent.getBooleanExtra("jigsaw_finished", false)

        if (jigsawFinished) {
            Analytics.sendEvent("analytics_sh1")
            if (pageName.contains("jigsaw")) {
                analytics.AnalyticsEvents.trackJigsawEvent("analytics_ji5")
            }
        } else {
            Analytics.sendEvent("analytics_sh2")
        }

        // The switch starts from ColorShareConfig.showGrayBg and each change is forwarded to the
        // video view.
        binding!!.grayBgSwitch.isChecked = ColorShareConfig.showGrayBg
        binding!!.grayBgSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding!!.videoView.setShowGrayBg(isChecked)
            if (isChecked) {
                Analytics.sendEvent("display_bg", "ture")
            } else {
                Analytics.sendEvent("display_bg", "false")
            }
        }

        binding?.let { b ->
            b.homeButton.setOnClickListener { home(it) }
            b.backButton.setOnClickListener { back(it) }
            initBottomContainer(b.shareContainer)
            // Replay rewinds the current share to frame 0 before starting it; with no current
            // share the tap does nothing.
            b.playVideoButton.setOnClickListener {
                val share = binding!!.videoView.currentShare
                if (share != null) {
                    share.frameIndex = 0
                    share.start()
                }
            }

            // The count defaults to 0 when the preference is absent, and the highlight colour
            // depends on night mode.
            val finishedCount: Int = PreferenceHelper.getInt(MyApp.context, "FINISHED_COUNT", 0)
            val finishTextColor = if (app.util3.NightModeUtil.isNightMode(this)) "#3887d6" else "#43A1FF"
            NewAchieveActivity.setColoredText(
                this,
                b.finishedCountText,
                finishedCount.toString(),
                R.string.share_finished_today,
                finishTextColor
            )
        }

        // setup hide logic
        binding!!.shareRoot.setOnClickListener {
            // Taps on the root are ignored while the save panel's VideoColorShare is active or
            // while the background is fading; otherwise each tap toggles immersion, entering
            // through startImmerseFade and leaving with a 255-to-0 alpha animation.
            if (binding!!.videoView.getColorShare() is VideoColorShare) return@setOnClickListener
            if (binding!!.videoBgView.isAnimating()) return@setOnClickListener
            val b = binding
            if (!b.videoBgView.immersed) {
                Analytics.sendEvent("share_immerse", "click")
                startImmerseFade()
            } else if (b != null) {
                b.videoBgView.animateAlpha(255, 0, ImmerseExitListener(this@NewColorShareActivity), false)
            }
        }
        // Arms the first automatic fade; later touches and onResume push it back through
        // restartHideTimer.
        handler!!.postDelayed(hideRunnable, 4000L)
    }

    /**
     * Re-registers the background layout listener with the current showSign value and then forces
     * a layout and redraw so the new setting takes effect; used after the signature option changes
     * and when the save panel closes.
     */
    fun updateShareState() {
        val updateBinding = binding ?: return
        val colorShare = updateBinding.videoView.getColorShare()
        val bgView = updateBinding.videoBgView
        val isImmersive = colorShare != null && colorShare.params.showSign
        bgView.viewTreeObserver.addOnGlobalLayoutListener(VideoBgLayoutListener(bgView, isImmersive))
        updateBinding.videoBgView.requestLayout()
        updateBinding.videoView.invalidate()
    }

    override fun back(v: View?) {
        // Back does nothing unless the back button is visible, so system back is also ignored on
        // pages opened from the colour page and while the save panel hides the button.
        if (binding == null || presenter == null || binding!!.backButton.visibility != View.VISIBLE) {
            return
        }

        if (pageName.contains("vip") && !MyApp.isUserVip()) {
            VipCategoryFragment.openVip()
        } else {
            val thenAction = {
                DebugLog.logWithTag("zjx", "back should show cp")
                super.back(v)
            }
            Analytics.sendEvent("analytics_sh15")
            // super.back only runs from the presenter's interstitial callback.
            presenter!!.showInterstitial {
                thenAction()
            }
        }
    }

    override fun home(v: View?) {
        if (!jigsawFinished) {
            if (binding != null && binding!!.videoView.currentShare != null) {
                // The share is marked not running before the 100 ms pause and the base home call.
                binding!!.videoView.currentShare.running = false
            }
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            super.home(v)
        } else {//跳转到拼图结果去
            // The jigsaw branch converts the small-piece path to its big-picture path, opens
            // JigsawShareActivity with it and an empty bundle, posts share_home_back and closes
            // this screen.
            val jigsawFileName = ExploreJigsawItem.convertJigsawSmallPath2BigPath(pageName)
            val intent1 = Intent(this, JigsawShareActivity::class.java)
            val b = Bundle()
            intent1.putExtra("mFileName", jigsawFileName)
            intent1.putExtra("bundle", b)
            startActivity(intent1)
            EventBusManager.getInstance().post(Event("share_home_back", null))
            finish()
        }
    }

    override fun onBackPressed() {
        // Sends system back through the same visibility and VIP checks as the on-screen back
        // button.
        back(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN restarts the hide timer, and not while the save panel's share is active
        // or the background is fading; every event is still passed to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (binding != null) {
                if (binding!!.videoView.getColorShare() is VideoColorShare) {
                    return super.dispatchTouchEvent(ev)
                }
                if (binding!!.videoBgView.isAnimating()) {
                    return super.dispatchTouchEvent(ev)
                }
            }
            restartHideTimer()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Removing before re-posting keeps at most one pending hideRunnable; before initData creates
     * the handler, or with no binding, this does nothing.
     */
    fun restartHideTimer() {
        val handler = this.handler
        if (handler != null && binding != null) {
            handler.removeCallbacks(hideRunnable)
            handler.postDelayed(hideRunnable, 4000)
        }
    }

    fun startImmerseFade() {
        val b = binding ?: return
        // Fades the background in from 0 to 255; ImmerseEnterListener receives the animation
        // callbacks.
        b.videoBgView.animateAlpha(0, 255, ImmerseEnterListener(this), true)
    }

    override fun onPause() {
        super.onPause()
        val b = binding ?: return
        // Pausing stops playback; onResume restarts both the share and the hide timer.
        b.videoView.currentShare?.running = false
    }

    override fun onResume() {
        super.onResume()
        val b = binding ?: return
        restartHideTimer()
        b.videoView.currentShare?.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending fade so it cannot fire while the activity is not visible.
        handler!!.removeCallbacks(hideRunnable)
    }

    override fun onDestroy() {
        // The fade is cancelled and the video view released before the base class tears down.
        handler?.removeCallbacks(hideRunnable)
        binding?.videoView?.destroy()
        super.onDestroy()
    }

    override fun getShareFileName(): String {
        return pageName
    }

    @Subscribe
    fun shapeRefresh(refreshTag: String) {
        if (binding == null) {
            return
        }
        if (refreshTag == "share_shape_change") {
            val videoView = binding!!.videoView
            videoView.destroy()
            videoView.helper.pageInfo.let {
                val originShape = it.shape
                videoView.shapeParts = it.buildShape(videoView.cellSize, originShape)
            }
            videoView.helper.needRefresh = true
            videoView.invalidate()

            presenter?.let {
                (it as ShareColorPresenter).refresh()
            }
        }
    }

    /**
     * Called from the playFinished stream; the play button is shown in every case that gets past
     * the null checks, and the sun animation only when the flag is true, hiding itself again when
     * it ends or is cancelled.
     */
    fun showPlayButton(playSunAnimation: Boolean) {
        val b = binding ?: return
        b.videoView.getColorViewHelper() ?: return
        if (binding!!.videoView.getColorViewHelper().fromColorPage) {
            Analytics.sendEvent("analytics_sh17")
        } else {
            Analytics.sendEvent("analytics_sh18")
        }

        binding!!.playVideoButton.visibility = View.VISIBLE
        if (playSunAnimation) {
            binding!!.sunAnimationView.visibility = View.VISIBLE

            binding!!.sunAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding?.sunAnimationView?.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding?.sunAnimationView?.visibility = View.GONE
                }
            })

            binding!!.sunAnimationView.playAnimation()
        }
    }

    /**
     * The bottom container moves with factor 1 and the back, home and change buttons with factor
     * -1, so the two groups move in opposite directions for the same value.
     */
    fun applyViewTranslation(value: Float) {
        val b = binding ?: return
        val immerse = b.videoBgView
        listOf<View>(b.bottomContainer).forEach {
            immerse.translateView(value, 1f, it)
        }
        val buttons = binding!!
        buttons.videoBgView.let { bgView ->
            listOf<View>(buttons.backButton, buttons.homeButton, buttons.changeButton).forEach {
                bgView.translateView(value, -1f, it)
            }
        }
    }

    /**
     * The bottom container's top margin is transYWithHeight plus offset, and the play button is
     * placed relative to it. Example at density 3 with a top margin of 1500: 50dp is 150 px, the
     * tag adds 15 px, so margin is 1335 and the button's top margin is 1335 - 144 = 1191; the +0.5
     * before truncation rounds dp to pixels.
     */
    fun layoutBottomContainer(offset: Float, transYWithHeight: Float) {
        val b = binding ?: return
        val bottomContainerLayoutParams = b.bottomContainer.layoutParams as ConstraintLayout.LayoutParams
        bottomContainerLayoutParams.topMargin = (transYWithHeight + offset).toInt()
        binding!!.bottomContainer.requestLayout()
        val transXWithWidth = binding!!.videoBgView.transXWithWidth
        DebugLog.logWithTag("zjx", " bottomContainerLayoutParams.topMargin " + bottomContainerLayoutParams.topMargin)
        val colorShapePlayVideoLayoutParams =
            binding!!.playVideoButton.layoutParams as ConstraintLayout.LayoutParams
        var tagHeight = 0
        // Any non-null tag counts; initData sets it to true only when the filter button is hidden.
        if (binding!!.videoView.tag != null) {
            tagHeight = (resources.displayMetrics.density * 5.0f + 0.5f).toInt()
        }
        val margin = bottomContainerLayoutParams.topMargin -
                (resources.displayMetrics.density * 50.0f + 0.5f).toInt() - tagHeight
        colorShapePlayVideoLayoutParams.topMargin = margin - (resources.displayMetrics.density * 48.0f + 0.5f).toInt()
        colorShapePlayVideoLayoutParams.leftMargin =
            (transXWithWidth + (resources.displayMetrics.density * 50.0f + 0.5f).toInt()).toInt()
        DebugLog.logWithTag(
            "zjx",
            "colorShapePlayVideoLayoutParams.topMargin " + colorShapePlayVideoLayoutParams.topMargin +
                    " colorShapePlayVideoLayoutParams.leftMargin " + colorShapePlayVideoLayoutParams.leftMargin
        )

        binding!!.playVideoButton.layoutParams = colorShapePlayVideoLayoutParams
    }

    /**
     * Cancels the hide timer, stops and detaches the old share, and installs a fresh
     * VideoColorShare, which also blocks timer restarts in dispatchTouchEvent and immersion taps
     * on the root. The head and settings views are added to shareRoot and are removed only by the
     * close button.
     */
    fun showVideoSaveLayout(hasExportPic: Boolean, saveVideo: ((String) -> Unit)?) {
        if (binding == null) {
            return
        }
        handler!!.removeCallbacks(hideRunnable)
        Analytics.sendEvent("Save_choose", "video")
        val colorShareView = binding!!.videoView
        if (colorShareView.currentShare != null) {
            colorShareView.currentShare.running = false
            colorShareView.currentShare.stopped = true
            colorShareView.currentShare.callback = null
        }
        colorShareView.currentShare = VideoColorShare(colorShareView.colorCount, colorShareView.pagePath)

        val settingLayout = binding!!.shareRoot
        val layoutInflater = LayoutInflater.from(this)
        val videoSettingView = layoutInflater.inflate(R.layout.color_share_video_settting_layout, settingLayout, false)
        val videoHeadView = layoutInflater.inflate(R.layout.color_share_video_head_layout, settingLayout, false)
        settingLayout.addView(videoHeadView)
        settingLayout.addView(videoSettingView)
        val videoSettingViewBd: ColorShareVideoSetttingLayoutBinding =
            ColorShareVideoSetttingLayoutBinding.bind(videoSettingView)
        // Style one starts selected; tapping the selected style does nothing, tapping the other
        // swaps the two selections and tells the view whether to use the beginning animation.
        videoSettingViewBd.styleOneImage.isSelected = true
        videoSettingViewBd.styleText.setText(R.string.daily_style_1)
        videoSettingViewBd.styleOneImage.setOnClickListener {
            if (ClickUtils.isValidClick(it)) {
                if (it.isSelected) {
                    return@setOnClickListener
                }
                val wasSelected = videoSettingViewBd.styleTwoImage.isSelected
                videoSettingViewBd.styleTwoImage.isSelected = videoSettingViewBd.styleOneImage.isSelected()
                videoSettingViewBd.styleOneImage.isSelected = wasSelected
                videoSettingViewBd.styleText.setText(R.string.daily_style_1)
                binding!!.videoView.setBeginning(false)
            }
        }
        videoSettingViewBd.styleTwoImage.setOnClickListener {
            if (ClickUtils.isValidClick(it)) {
                if (it.isSelected) {
                    return@setOnClickListener
                }
                val wasSelected = videoSettingViewBd.styleOneImage.isSelected
                videoSettingViewBd.styleOneImage.isSelected = videoSettingViewBd.styleTwoImage.isSelected()
                videoSettingViewBd.styleTwoImage.isSelected = wasSelected
                videoSettingViewBd.styleText.setText(R.string.daily_style_2)
                binding!!.videoView.setBeginning(true)
            }
        }

        // Gray model is used unless a cached profile exists and signatures may be shown. In gray
        // model option one is the background and option two the imported picture; otherwise option
        // one is the signature, two the background and three the imported picture.
        var ifGrayModel = true
        if (BaseLoginPresenter.loadCachedProfile() != null && AppLog.canShowSignature(this)) {
            ifGrayModel = false
        }

        // true when there is no imported picture to offer
        var ifShowSignature = !pageName.contains("create")
        if (!ifShowSignature) {
            // For a "create" page the imported picture is offered only if a file named pageName
            // followed by "_ori" exists.
            val bgFile = File("${pageName}_ori")
            DebugLog.logWithTag("zjx", "showVideoSaveLayout create path = " + bgFile.absolutePath)
            ifShowSignature = !bgFile.exists()
        }
        // 选中上次选择的状态
        val isShowBg = binding!!.videoView.currentShare.params.showBg

        if (ifGrayModel) {
            videoSettingViewBd.optionOneText.setText(R.string.daily_bg)
            videoSettingViewBd.optionOneCheck.isSelected = isShowBg
            videoSettingViewBd.optionOneCheck.setOnClickListener {
                // toggleSelected returns the state before the flip, so !wasSelected is the new
                // checked state sent to the view.
                val wasSelected = toggleSelected(videoSettingViewBd.optionOneCheck)
                binding!!.videoView.setShowGrayBg(!wasSelected)
            }

            if (!ifShowSignature) {
                videoSettingViewBd.optionTwoText.setText(R.string.daily_pic)
                videoSettingViewBd.optionTwoCheck.setOnClickListener {
                    if (ClickUtils.isValidClick(it)) {
                        val wasSelected = toggleSelected(videoSettingViewBd.optionTwoCheck)
                        binding!!.videoView.setImportPic(!wasSelected)
                    }
                }
            } else {
                videoSettingViewBd.optionTwoLayout.visibility = View.GONE
            }

            videoSettingViewBd.optionThreeLayout.visibility = View.GONE
        } else {
            videoSettingViewBd.optionTwoText.setText(R.string.daily_bg)
            videoSettingViewBd.optionTwoCheck.isSelected = isShowBg
            videoSettingViewBd.optionTwoCheck.setOnClickListener {
                val wasSelected = toggleSelected(videoSettingViewBd.optionTwoCheck)
                binding!!.videoView.setShowGrayBg(!wasSelected)
            }

            videoSettingViewBd.optionOneText.setText(R.string.daily_sin)
            videoSettingViewBd.optionOneCheck.isSelected = true
            videoSettingViewBd.optionOneCheck.setOnClickListener {
                if (ClickUtils.isValidClick(it)) {
                    val wasSelected = toggleSelected(videoSettingViewBd.optionOneCheck)
                    binding!!.videoView.setShowSign(!wasSelected)
                    updateShareState()
                }
            }

            if (ifShowSignature) {
                videoSettingViewBd.optionThreeLayout.visibility = View.GONE
            } else {
                videoSettingViewBd.optionThreeText.setText(R.string.daily_pic)
                videoSettingViewBd.optionThreeCheck.setOnClickListener {
                    if (ClickUtils.isValidClick(it)) {
                        val wasSelected = toggleSelected(videoSettingViewBd.optionThreeCheck)
                        binding!!.videoView.setImportPic(!wasSelected)
                    }
                }
            }
        }

        // Hides the bottom controls and navigation buttons once, after the panel's first layout;
        // the listener removes itself before acting, but returns without removing itself if the
        // binding is gone.
        videoSettingView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding == null) {
                    return
                }
                videoSettingView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding?.let {
                    it.bottomContainer.visibility = View.INVISIBLE
                    it.backButton.visibility = View.GONE
                    it.homeButton.visibility = View.GONE
                    it.changeButton.visibility = View.GONE
                }
            }
        })

        // Closing restores share status, re-applies immersion, and brings back the buttons with
        // the same rules as initData, except that pages not opened from the colour page also get
        // the change button hidden explicitly.
        setClick(videoHeadView.findViewById<View>(R.id.close)) {
            binding!!.videoView.setShareStatus(true)

            updateShareState()

            binding?.run {
                bottomContainer.visibility = View.VISIBLE
                homeButton.visibility = View.VISIBLE

                if (videoView.getColorViewHelper().fromColorPage) {
                    backButton.visibility = View.GONE

                    if (pageName.contains("town")) {
                        changeButton.visibility = View.GONE
                    } else {
                        changeButton.visibility = View.VISIBLE
                    }
                } else {
                    backButton.visibility = View.VISIBLE
                    changeButton.visibility = View.GONE
                }
            }

            settingLayout.removeView(videoHeadView)
            settingLayout.removeView(videoSettingView)
        }

        setClick(videoSettingViewBd.confirmButton) {
            if (presenter != null) {
                val confirmBinding = binding
                if (confirmBinding != null) {
                    // A true Boolean under share_config triggers one presenter refresh and is
                    // reset to false, so the refresh happens once per time the tag is set.
                    val tag = confirmBinding.videoView.getTag(R.id.share_config)
                    var needRefresh = false
                    if (tag is Boolean) {
                        needRefresh = tag
                        if (needRefresh) {
                            binding!!.videoView.setTag(R.id.share_config, false)
                        }
                    }
                    val sharePresenter = presenter as ShareColorPresenter
                    val shareParams = binding!!.videoView.getColorShare().params
                    DebugLog.logWithTag("zjx", "shareParams = ${shareParams.hashCode()} : ${shareParams}")
                    if (needRefresh) {
                        sharePresenter.refresh()
                    }
                    sharePresenter.shareParams = shareParams

                    if (shareParams.newStyle) {
                        Analytics.sendEvent("video_style_choose", "new")
                    } else {
                        Analytics.sendEvent("video_style_choose", "original")
                    }

                    if (sharePresenter.shareParams.showSign) {
                        Analytics.sendEvent("video_display", "signature")
                    }
                    if (sharePresenter.shareParams.showBg) {
                        Analytics.sendEvent("video_display", "bg")
                    }

                    if (sharePresenter.shareParams.importPic) {
                        Analytics.sendEvent("video_display", "importpic")
                    }

                    // Calls the super versions because the overrides in this class reopen this
                    // panel; the order is saveVideo callback first, then picture export, then the
                    // more-share path.
                    if (saveVideo != null) {
                        super.doVideoGenerate(saveVideo)
                    } else if (hasExportPic) {
                        super.doSaveVideoClick()
                    } else {
                        super.doMoreVideoClick()
                    }
                }
            }
        }
    }

    /**
     * Flips the view's selected state and returns the state it had before.
     */
    fun toggleSelected(view: ImageView): Boolean {
        val isSelected = view.isSelected
        view.isSelected = !isSelected
        return isSelected
    }

    /**
     * Fits the bottom panel on screen by recursion. Example with 2000 px height and density 3: the
     * limit is 2000 - 30 = 1970, so height 600 plus transYWithHeight 1400 gives 2000 and triggers
     * a shrink; each pass cuts 4 px from every visible ColorPercentView, lowers the margin offset
     * by 6 and retries with the summed child heights.
     */
    fun initBottom(bottomHeight: Float, difTopMargin: Float) {
        val b = binding ?: return
        var height = bottomHeight
        val transYWithHeight = b.videoBgView.transYWithHeight
        val showSign = binding!!.videoView.getColorShare().params.showSign
        var canShrink = true
        if (showSign) {
            binding!!.sunAnimationView.setAnimation("color_filter_sun_sign.json")
            // Memory and disk caching are both skipped, so each load reads the head image file
            // again.
            Glide.with(this as FragmentActivity).asBitmap().load(HeadEditActivity.getHeadImagePath())
                .circleCrop()
                .error(R.drawable.my_artwork_default_head).placeholder(R.drawable.my_artwork_default_head)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding!!.headImage)
            val bgView = binding!!.videoBgView
            val signLayout = binding!!.signLayout
            val signName = binding!!.signName
            signLayout.visibility = View.VISIBLE
            signName.text = BaseLoginActivity.getUserName(BaseLoginPresenter.loadCachedProfile())
            val layoutParams = signLayout.layoutParams as ConstraintLayout.LayoutParams
            // The signature row is aligned with the background content's left edge plus padding
            // and sits 40dp below its bottom.
            layoutParams.leftMargin = (bgView.contentLeft + bgView.contentPadding).toInt()
            layoutParams.topMargin = bgView.contentBottom +
                    (MyApp.context.resources.displayMetrics.density * 40.0f + 0.5f).toInt()
            signLayout.layoutParams = layoutParams
        } else {
            binding!!.signLayout.visibility = View.GONE
        }
        binding!!.videoBgView.setSunPosition(binding!!.sunAnimationView)
        var childrenHeight = 0f
        // Zero height means use the container's current measured height, as the bus observer's
        // call does.
        if (height == 0f) {
            height = binding!!.bottomContainer.measuredHeight.toFloat()
        }
        DebugLog.logWithTag(
            "zjx",
            "transYWithHeight " + transYWithHeight + " bottomContainer.height " + height + "  height = " +
                    resources.displayMetrics.heightPixels
        )
        val heightPixels = resources.displayMetrics.heightPixels
        if (height + transYWithHeight + difTopMargin > heightPixels - (resources.displayMetrics.density * 10.0f + 0.5f).toInt()) {
            binding!!.videoBgView.reduceSize()
            DebugLog.logWithTag("zjx", "initBottom View out of Screen difTopMargin " + difTopMargin)
            for (i in 0 until binding!!.bottomContainer.childCount) {
                val childAt = binding!!.bottomContainer.getChildAt(i)
                if (childAt.visibility != View.GONE) {
                    if (childAt is ColorPercentView) {
                        val layoutParams = childAt.layoutParams as LinearLayout.LayoutParams
                        var childHeight = layoutParams.height
                        // WRAP_CONTENT is replaced with the measured height minus 4; a fixed
                        // height just loses 4 px.
                        if (childHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            layoutParams.height = childAt.measuredHeight - 4
                        } else {
                            childHeight -= 4
                            layoutParams.height = childHeight
                        }
                        // A child that reaches 0 px stops the recursion, and the container is laid
                        // out with whatever offset has been reached.
                        if (layoutParams.height <= 0) {
                            layoutParams.height = 0
                            canShrink = false
                        }
                        childAt.setHeightPercentDimen(layoutParams.height)
                        childrenHeight += layoutParams.height.toFloat()
                        DebugLog.logWithTag("zjx", " childLayoutParams.height  =" + layoutParams.height)
                    } else {
                        childrenHeight += childAt.measuredHeight.toFloat()
                    }
                }
            }
            val nextDifTopMargin = difTopMargin - 6.0f
            if (canShrink) {
                initBottom(childrenHeight, nextDifTopMargin)
            } else {
                layoutBottomContainer(nextDifTopMargin, transYWithHeight)
            }
        } else {
            layoutBottomContainer(difTopMargin, transYWithHeight)
        }
    }

    override fun doVideoGenerate(saveVideo: (String) -> Unit) {
        // The base class's generate, save and more actions each open the settings panel first; its
        // confirm button later calls the super versions with the chosen params.
        showVideoSaveLayout(false, saveVideo)
    }

    override fun doSaveVideoClick() {
        showVideoSaveLayout(true, null)
    }

    override fun doMoreVideoClick() {
        showVideoSaveLayout(false, null)
    }

    companion object {
        @JvmStatic
        fun restartHideTimer(activity: NewColorShareActivity) {
            activity.restartHideTimer()
        }
    }
}
