/*
 * Runs the share screen for a finished DIY coloring: the preview is animated in videoView, drawn
 * over a scaled background and a phone frame, with a name-and-avatar header when a cached profile
 * exists and AppLog allows it. cacheDiyBitmaps does the one-time layout and click wiring, and
 * getCachedBitmaps and setCachedBitmaps move the shape bitmap map in and out of videoView. A
 * "share_shape_change" event reloads the shapes through the presenter. Back either closes normally
 * or reopens DiyActivity first.
 */
package com.melritor.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.no.color.R
import com.melritor.databinding.ActivityDiyShareLayoutBinding
import com.melritor.mvp.model.DiyLoadDataModel
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.DiySharePresenter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.gardebex.free_diy.common.DiyViewHelper
import com.gardebex.free_diy.view.AppLog
import com.obdatra.app.lib.promote.Analytics
import app.cache2.Cache2
import com.bumptech.glide.Glide
import app.util3.LifecycleExtensionsKt
import com.gardebex.free_diy.view.PlayClickListener
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit

class DiyShareActivity : BaseColorShareActivity<DiySharePresenter, ActivityDiyShareLayoutBinding>() {

    /**
     * The filter button writes the DiyViewHelper here under "diy_view_helper" before it starts
     * DiyFilterActivity; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedParams:Cache2<String,Any>

    override fun isShareEnabled(): Boolean {
        return true
    }


    /**
     * Both share callbacks only log "canvas_saveShare", with "save" or "share" as the action.
     */
    override fun onSaveShareClicked() {
        Analytics.sendEvent("canvas_saveShare", "save")
    }

    override fun onMoreShareClicked() {
        Analytics.sendEvent("canvas_saveShare", "share")
    }

    /**
     * With no presenter nothing happens; if backToDiy is false the base back runs. Otherwise
     * DiyActivity is started first and the base back runs 800 ms later on the main thread; the
     * timer is bound to DESTROY, so if this activity is destroyed first, the base back is skipped.
     */
    override fun back(view: View?) {
        if (mPresenter == null) return
        if(!mPresenter!!.backToDiy)
            super.back(view)
        else{
            //返回到diy页面

            val originalPath = mPresenter!!.originalPath
            val intent = Intent(this, DiyActivity::class.java)
            val bundle = Bundle()

            // Casting null to Serializable? picks the putExtra(String, Serializable) overload, so
            // the "mLevel" key is present with a null value.
            intent.putExtra("mLevel",null as Serializable?)
            intent.putExtra("mOriginalPath", originalPath)
            intent.putExtra("bundle", bundle)
            startActivity(intent)

            Observable.timer(800, TimeUnit.MILLISECONDS)
                .compose(LifecycleExtensionsKt.bindActivityEvent(this,ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    super.back(view)
                }
                .subscribe()
        }
    }

    /**
     * Returns null while the binding is null; otherwise it returns the map held by videoView.
     */
    override fun getCachedBitmaps(): HashMap<Int, Bitmap>? {
        return binding?.videoView?.mColorShapeBitmap
    }

    /**
     * Only the exact string "share_shape_change" acts; the reload is skipped when the model or
     * rootView is null. applyShapes runs on whatever thread loadShapes emits on, and cacheShapes
     * runs after the switch to the io scheduler. The chain is bound to rootView's DESTROY.
     */
    @Subscribe
    fun onMsg(msg:String){
        if("share_shape_change"  == msg){
            if(mPresenter?.model == null||mPresenter?.rootView == null) return
            mPresenter!!.prepareReload()
            (mPresenter!!.model as DiyLoadDataModel).loadShapes(mPresenter!!.sourceData)
                .compose(LifecycleExtensionsKt.bindActivityEvent(mPresenter!!.rootView,ActivityEvent.DESTROY))
                .doOnNext {
                    mPresenter!!.applyShapes(it)
                }
                .observeOn(Schedulers.io())
                .doOnNext {
                    mPresenter!!.cacheShapes(it)
                }
                .subscribe()
        }
    }

    override fun cacheDiyBitmaps(
        helper: DiyViewHelper,
        initViews: Boolean,
        viewMap: HashMap<Int, Bitmap>
    ) {
        // Setup only runs on the initialising call, and only while the binding and presenter
        // exist.
        if(!initViews||binding == null||mPresenter == null) return

        binding!!.homeButton.setOnClickListener(::home)
        binding!!.backButton.setOnClickListener(::back)
        var bgScr = R.drawable.color_shape_video_img_bg
        val userProfile = BaseLoginPresenter.loadCachedProfile()
        // The header needs both a cached profile and AppLog.canShowUserInfo; this flag also drives
        // the frame stretch and the offsets below.
        val needLoginUi = (userProfile != null&&AppLog.canShowUserInfo(this))
        if (needLoginUi) {
            bgScr = R.drawable.color_shape_video_username_img_bg
            binding!!.colorSun.setAnimation("color_filter_sun_sign.json")
            binding!!.nameLayout.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.NONE keeps the avatar out of Glide's disk cache, so it is reloaded
            // from the source each time; the default head covers loading and errors.
            Glide.with(this).asBitmap()
                .load(HeadEditActivity.getHeadImage())
                .circleCrop()
                .error(R.drawable.my_artwork_default_head)
                .placeholder(R.drawable.my_artwork_default_head)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding!!.headImage)
            // The !! holds here because needLoginUi is true only when userProfile is non-null.
            binding!!.userName.text = BaseLoginActivity.getUserName(userProfile!!)
        }
        binding!!.videoBgView.also {
            it.setup(AppLog.shouldResetUi(this))
            if(needLoginUi){
                // Stretches the frame to 1.1 times its width to make room for the header; a width
                // of 300 gives a height of 330.
                it.frameHeight = (it.frameWidth * 1.1f).toInt();
            }
            val aBitmap = BitmapFactory.decodeResource(it.resources, R.drawable.color_shape_video_bg);
            it.bgBitmap = it.scaleBitmap(aBitmap, it.mScreenWidth, it.mScreenHeight)
            val phoneBitmap = BitmapFactory.decodeResource(it.resources, bgScr);
            // The frame bitmap is scaled after the height change, so it fits the stretched frame.
            it.frameBitmap = it.scaleBitmap(phoneBitmap, it.frameWidth, it.frameHeight)
        }
        binding!!.videoView.also{ videoView ->
            val sunView = binding!!.colorSun
            val playView = binding!!.playVideo
            val resetUi = AppLog.shouldResetUi(this)
            val nameLayout = binding!!.nameLayout;
            videoView.bindData(helper, this,viewMap,resetUi)
            if(needLoginUi){
                // This repeats the 1.1 stretch on videoView so the preview matches videoBgView.
                videoView.frameHeight = (videoView.frameWidth * 1.1f).toInt();
                val density = videoView.context.resources.displayMetrics.density
                // Moves the content down by 35 dp in pixels, rounded; at density 3 that is 105.
                videoView.transY = videoView.transY + (35 * density + 0.5f).toInt()
                val margeLayoutParams = nameLayout.layoutParams as ConstraintLayout.LayoutParams
                // Centers a block 241/360 of the frame width; a frameWidth of 360 gives 180 -
                // 120.5 = 59.5, truncated to 59.
                margeLayoutParams.marginStart = ((videoView.frameWidth / 2f - videoView.frameWidth*241f / 360f / 2)).toInt()
                margeLayoutParams.topMargin =
                    videoView.mTopMargin.toInt() + (43 * density + 0.5f).toInt()
                nameLayout.layoutParams = margeLayoutParams
            }
            sunView.also {
                val waterParams = it.layoutParams as ConstraintLayout.LayoutParams;
                // The sun overlay is 90% of the frame, centered horizontally on the screen and
                // vertically inside the frame: a 300x330 frame gives 270x297, with a top margin of
                // mTopMargin + 16 after integer division.
                waterParams.width = (videoView.frameWidth * .9f).toInt()
                waterParams.height = (videoView.frameHeight * .9f).toInt()
                waterParams.marginStart = (videoView.mScreenWidth - waterParams.width) / 2
                waterParams.topMargin = videoView.mTopMargin.toInt() + (videoView.frameHeight - waterParams.height) /2
                it.layoutParams = waterParams
                videoView.colorSunView = sunView
            }
            playView.also {
                val transParams = it.layoutParams as ConstraintLayout.LayoutParams
                transParams.marginStart = videoView.transX.toInt()
                // Places the play button so its bottom edge sits at transY + frameWidth *
                // mContainerPercent.
                transParams.topMargin = ((videoView.transY + videoView.frameWidth * videoView.mContainerPercent - transParams.height)).toInt()
                it.setOnClickListener(PlayClickListener(videoView))
                it.layoutParams = transParams
                videoView.playVideoView = playView
            }
            videoView.mBgColor = Color.parseColor("#EDF8FF");
            videoView.start()
        }

        // Stores the helper for the filter screen, starts it with the original path, then stops
        // playback and drops the head of mQueue (poll returns null if the queue is empty).
        bindClick(binding!!.filterButton) {
            sharedParams.put("diy_view_helper",helper)
            val originalPath = mPresenter!!.originalPath;
            val intent = Intent(this, DiyFilterActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("path",originalPath)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
            binding!!.videoView.also {
                it.isPlaying = false
                it.mQueue.poll()
            }
        }
        bindShare(binding!!.shareButton)
    }

    override fun setCachedBitmaps(viewMap: HashMap<Int, Bitmap>) {
        binding?.also {
            // The view is reset before the new map is set; nothing happens while the binding is
            // null.
            it.videoView.reset()
            it.videoView.mColorShapeBitmap = viewMap
        }
    }

}
