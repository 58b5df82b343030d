/*
 * Drives a drag-to-sort jigsaw screen with a ViewPager2 of puzzles above a tray of loose pieces.
 * The presenter reports loaded data through setButtonsEnabled, which wires up both adapters, the
 * item touch helper and the click listeners. The presenter calls back through the view methods
 * (onRegionChanged, onClear, onCancel, onReset, showImagePath) to flash window overlays on blocks,
 * flag misplaced blocks, play the completion animation or put a piece back in the tray. A
 * countdown that ticks once a minute, based on the presenter's network time, advances the lock
 * index and shows the time left. Each touch-down resets the shared flags: wasSelectedOnTouch,
 * adsorbPending and the select button.
 */
package com.melritor.ui.kt_activity

import com.no.color.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.resources.PremiumUtils
import app.listeners.ActionClickListener2
import app.listeners.ActionSwitchClickListener
import app.listeners.DialogClickListener
import app.listeners.NavigationClickListener
import app.listeners.SwitchClickListener

import app.util3.DebugLog
import app.util3.NightModeUtil
import app.util3.Utils
import app.util3.LifecycleExtensionsKt

import app.animation.ViewAnimatorUpdateListener
import app.common.PreferenceHelpersKt
import app.adsmanager.CommonAdUmManager
import app.achievement.AchieveState
import app.lock.LockFunctionManager
import app.view.ClickListenerDelegate
import com.gardebex.free_diy.view.ScaleTouchListener
import app.billing3.BillingBootstrap
import app.share.ActivityClickListener
import app.share.DragJigsawAnimatorListener
import app.share.DragJigsawItemTouchListener
import app.share.DragJigsawLayoutListener
import app.share.DragJigsawSaveClickListener
import app.share.DragJigsawShareOrDismissClickListener
import app.share.DragJigsawUnlockDialogHelper
import app.share.GuideAnimationListener
import app.share.GoneOnAnimationEndListener
import app.share.JigsawCancelListener
import kk.showHowToDialog
import app.rx.JigsawView
import base.BackPressInterceptor

import analytics.AnalyticsManager4
import analytics.DesignEvents
import analytics.UiEvents

import com.obdatra.app.lib.promote.Analytics

import com.airbnb.lottie.LottieAnimationView
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.telbelix.vick.widget.GridDividerItemDecoration
import com.melritor.adapter.BaseItemTouchHelper
import com.melritor.adapter.DragBottomAdapter
import com.melritor.adapter.DragContentItemAdapter
import com.melritor.adapter.DragJigsawBottomTouchHelper
import com.melritor.adapter.RectAdsorb
import com.melritor.databinding.ActivityDragJigsawLayoutBinding
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter
import com.melritor.mvp.presenter.DragJigsawPresenter
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class DragJigsawActivity : BaseVbActivity<DragJigsawPresenter, ActivityDragJigsawLayoutBinding>(),
    JigsawView, BackPressInterceptor {

  /**
   * Tray of loose piece paths. showImagePath edits its data list in place, and an unlock clears
   * that list and refills it, so every use null-checks the adapter first.
   */
  @JvmField var bottomAdapter: DragBottomAdapter? = null
  /**
   * Pages of the ViewPager2. Items are read by page position to decide lock, complete and error
   * views.
   */
  @JvmField var contentAdapter: DragContentItemAdapter? = null
  /**
   * Layout manager of the tray. showImagePath reads its visible range to choose where a returned
   * piece goes.
   */
  @JvmField var layoutManager: LinearLayoutManager? = null
  @JvmField var itemDecoration: GridDividerItemDecoration? = null
  @JvmField var lockFunctionManager: LockFunctionManager? = null

  @JvmField var pinTuListener: AchieveState? = null
  private var guideFirstComplete: Boolean = false

  var dragStartX: Int = 0
  var dragStartY: Int = 0
  /**
   * Set again on every ACTION_DOWN: true only if the select button was on just before that touch
   * turned it off.
   */
  @JvmField var wasSelectedOnTouch: Boolean = false
  @JvmField var windowManager: WindowManager? = null
  /**
   * True while the pulse on the two misplaced blocks should repeat. onClear sets it, every
   * ACTION_DOWN clears it, and ExpandAnimationEndListener reads it when each pulse ends.
   */
  private var adsorbPending: Boolean = false
  /**
   * Kept so that initContentMsg can dispose the previous countdown before starting a new one,
   * which keeps at most one countdown running.
   */
  private var countdownDisposable: Disposable? = null

  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * Catches any error thrown in the countdown chain, logs it and replaces the rest of the stream
     * with a single -1 and completion. After the first thrown error the countdown does not tick
     * again, and the lock text stays as last set.
     */
    private val ERROR_HANDLER = Function<Throwable, Observable<Long>> {
      DebugLog.logException("", "initContentMsg error", it)
      Observable.just(-1L)
    }

    private fun formatTimeUnit( num: Int): String {
      return if(num < 10) "" + num else num.toString()
    }

    /**
     * Fades the view's alpha from 1 to 0 over the given milliseconds. The caller starts the
     * animator; the view stays attached when it finishes.
     */
    fun createFadeOutAnimator( duration: Int, view: View): ValueAnimator {
      val animator = ValueAnimator.ofFloat(1f, 0f)
      animator.duration = duration.toLong()
      animator.addUpdateListener { view.alpha = it.animatedValue as Float }
      return animator
    }
  }

  /**
   * Sets the duration and adds the shared update listener. ExpandAnimationStarter uses it for the
   * 0.85 to 1 scale of the finish overlay.
   */
  fun configureScaleAnimator( view: View, animator: ValueAnimator, duration: Int) {
    animator.duration = duration.toLong()
    animator.addUpdateListener(ViewAnimatorUpdateListener(view, 1))
  }

  /**
   * Reinserts a returned piece just after the first visible tray item so it lands in view. Without
   * a layout manager or adapter it does nothing.
   */
  override fun showImagePath( smallJigsawPathByIndex: String) {
    val adapter = bottomAdapter ?: return
    val manager = layoutManager ?: return
    val first = manager.findFirstVisibleItemPosition()
    val last = manager.findLastVisibleItemPosition()
    // Example: first=3, last=7, 10 items gives 4. With at most two visible items, or an empty tray
    // where both positions are -1, the piece goes to 0.
    val target = if (first + 1 >= last || first + 1 > adapter.data.size - 1) {
      0
    } else {
      first + 1
    }
    adapter.data.add(target, smallJigsawPathByIndex)
    adapter.notifyItemInserted(target)
  }

  // After a reset the sort cells are measured again.
  override fun onReset() {
    initDragPosition()
  }

  /**
   * Records each visible block of the current page's sort grid as a window-space rect with its
   * child index, and hands the list to the presenter for drop matching.
   */
  fun initDragPosition() {
    val t = mBinding ?: return
    val viewPager = t.content
    // ViewPager2 hosts its pages in an inner RecyclerView at child 0, so pages are looked up
    // through that RecyclerView's layout manager.
    val view = viewPager.getChildAt(0) as RecyclerView
    val layoutManager = view.layoutManager

    DebugLog.logWithTag("", "initDragPosition = $view")
    if (layoutManager == null) return
    val currentPosition = layoutManager.findViewByPosition(viewPager.currentItem) ?: return
    val sortRecyclerView =
      currentPosition.findViewById<RecyclerView>(R.id.sortRecycleView) ?: return
    val rectAdsorbList = ArrayList<RectAdsorb>()
    // Only laid-out children are measured, so the list size follows the sort grid's current child
    // count.
    for (index in 0 until sortRecyclerView.childCount) {
      val curView = sortRecyclerView.getChildAt(index)
      val array = IntArray(2)
      curView.getLocationInWindow(array)
      val x = array[0]
      val y = array[1]
      // With no presenter every block is skipped, and the null-safe call below also does nothing.
      val blockInfo = mPresenter ?: continue
      val adapter =
        RectAdsorb(sortRecyclerView.adapter as DragContentItemAdapter.DragContentSortItemAdapter, blockInfo)
      // Window coordinates are used because showFinishEffect places its overlay at these rect
      // values.
      adapter.setRectF(RectF(x.toFloat(), y.toFloat(), (x + curView.width).toFloat(), (y + curView.height).toFloat()))
      adapter.setIndex(index)
      rectAdsorbList.add(adapter)
    }
    mPresenter?.setRectAdsorbList(rectAdsorbList)
  }

  override fun initView(bundle: Bundle?) {
    // The guide flag defaults to true, so the first touch or back press of a fresh install tears
    // the guide down.
    guideFirstComplete = PreferenceHelpersKt.getBoolean(this, "guide_first_complete", true)
    val t = mBinding ?: return
    val unlockView = t.unlockButton
    val delegate = ClickListenerDelegate(ActivityClickListener(this, 0))
    val animator = ScaleTouchListener(0.96f)
    // The touch listener scales the button to 0.96 while pressed; the delegate handles the click.
    unlockView.setOnTouchListener(animator)
    unlockView.setOnClickListener(delegate)
  }

  /**
   * Shows an interstitial at the end of a drag when an ad key exists. The readiness check only
   * decides whether the event is logged, and the show call runs either way.
   */
  override fun onTouchEnd() {
    val mgr = CommonAdUmManager.getInstance()
    val ins = mgr.getInterstitialKey() ?: return
    DebugLog.logWithTag("", "DragActivity show cp")
    if(mgr.isAdReady(this@DragJigsawActivity, ins, false))
      Analytics.logEvent("ad_done_total", "")
    mgr.showInterstitial(this@DragJigsawActivity, ins, null, "Reward_Other")
  }

  /**
   * Keeps the select button and the current page's item selection in step.
   */
  fun setBlockSelected( selected: Boolean) {
    val t = mBinding ?: return
    t.selectButton.isSelected = selected
    val dragAdapter = contentAdapter ?: return
    dragAdapter.setItemSelected(t.content.currentItem, selected)
  }

  /**
   * Tears down the drag guide through a chain of tags: the tray's tag holds the inflated guide
   * view, its tag holds the finger animation, and that animation's tag holds an AnimatorSet.
   */
  fun destroyGuideAnimation() {
    val t = mBinding ?: return
    val guide = t.dragRecycleView
    try {
      if (guide.tag != null) {
        // The flag and preference are written before the casts, so even if a cast below fails and
        // is caught, the guide is not shown again.
        guideFirstComplete = false
        val view = guide.tag as View
        PreferenceHelpersKt.putBoolean(this, "guide_first_complete", false)
        val lottieAnimationView = view.tag as LottieAnimationView
        lottieAnimationView.cancelAnimation()
        val animation = lottieAnimationView.tag as AnimatorSet
        animation.cancel()
        lottieAnimationView.tag = null
        view.tag = null
        // Clearing every tag makes repeat calls a no-op, because of the null check above.
        guide.tag = null
      }
    } catch (e: Exception) {
      DebugLog.logException("", "destroyAnimation error", e)
    }
  }

  fun initContentMsg() {
    // Stops any earlier countdown so that repeat calls from setButtonsEnabled do not stack
    // tickers.
    countdownDisposable?.dispose()
    val t = mBinding
    val viewNoColorTime = t?.contentMsgTimeContainer
    // A null tag forces the first tick to take a fresh network time from the presenter.
    viewNoColorTime?.tag = null
    // Emits 0, 1, 2… once per minute, starting at once, and stops when the activity is destroyed.
    countdownDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
        .compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY) as LifecycleTransformer<Long>)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          val t = mBinding ?: return@doOnNext
          val view = t.contentMsgTimeContainer
          DebugLog.logWithTag("", "initContentMsg it = $it")
          if (view.tag == null) {
            // The network time is cached once per countdown; later ticks add elapsed minutes to it
            // rather than asking the presenter again.
            view.tag = mPresenter?.netWorkTime
          }
          // Example: cached time T at tick 3 gives T + 180000.
          val netWorkTime = view.tag as Long + (it * 60 * 1000)
          // A -1 result (a failed time fetch at tick 0) throws, and ERROR_HANDLER then ends the
          // countdown.
          if (netWorkTime == -1L) {
            DebugLog.logWithTag("", "Drag jigsaw error: netWorkTime==TIME_OBTAIN_FAILED, throwError obtain net work error")
            DebugLog.logWithTag("", "throwError: obtain net work error")
            throw IllegalArgumentException("obtain net work error")
          }
          val pinTu = mPresenter?.currentPinTu ?: return@doOnNext
          val indexLock = pinTu.indexLock
          DebugLog.logWithTag("", "Drag jigsaw: indexLock=$indexLock LOCK_INDEX_MAX=15 TIME_LOCK_DURATION=28800000")
          //All Blocks have been unlocked
          if (indexLock == 15) {
            if (pinTu.isSortFinished) {
              t.lockMsg.setText(R.string.daily_all_block)
              t.unlockButton.visibility = View.GONE
            } else {
              t.lockMsg.setText(R.string.daily_all_block)
              t.unlockButton.visibility = View.GONE
              DebugLog.logWithTag("", "Drag jigsaw: all unlocked but not sorted, skip throwError")
            }
          } else {
            val currentIndexLockTime = pinTu.currentIndexLockTime
            // Time since the current lock index started, in milliseconds.
            val dif = netWorkTime - currentIndexLockTime
            DebugLog.logWithTag("", "" + dif + " netWorkTime= " + netWorkTime +
                " currentIndexLockTime = " + currentIndexLockTime)
            // A negative gap, or one past the full lock period, throws. ERROR_HANDLER then ends
            // the countdown and leaves the lock text unchanged.
            if (dif < 0 || dif > 28800000L) {
              DebugLog.logWithTag("", "" + dif + " out of range [0, 28800000], throwError daily all block")
              DebugLog.logWithTag("", "throwError: daily all block")
              throw IllegalArgumentException("daily all block")
            } else {
              // Time left until the next block unlocks. Example: dif 27000000 gives diff 1800000.
              val diff = 28800000L - dif
              // Under one minute left, the next block is unlocked now, because the next tick would
              // be past the period.
              if (diff < 60 * 1000) {
                DebugLog.logWithTag("", "Drag jigsaw unlock trigger: dif=$diff indexLock=$indexLock LOCK_INDEX_MAX=15")
                val nextIndex = indexLock + 1
                if (nextIndex <= 15) {
                  pinTu.setIndexLock(nextIndex)
                  UiEvents.onIndexLockChanged( nextIndex, pinTu.path)
                  // Equals the previous currentIndexLockTime + 28800000, so the next period starts
                  // where the old one ended, not at the tick time.
                  pinTu.currentIndexLockTime = (netWorkTime + diff)
                  mPresenter?.let {vm ->
                    vm.updateIndexLockTime(pinTu.currentIndexLockTime)
                    vm.refreshLockState(false)
                  }
                  bottomAdapter?.notifyDataSetChanged()
                  DebugLog.logWithTag("", "Drag jigsaw auto unlock success: new indexLock=$nextIndex")
                }
              }
              // Example: diff 5400000 gives hours 1 and minutes (5400000 − 3600000) / 60000 = 30,
              // shown as "1:30:00". After an unlock in this tick the old diff is still what is
              // shown.
              val hours = (diff / (1000 * 60 * 60)).toInt()
              val minutes = ((diff - 1000 * 60 * 60 * hours) / (1000 * 60)).toInt()
              val hoursStr = formatTimeUnit( hours)
              val minutesStr = formatTimeUnit( minutes)
              t.lockMsg.setText(R.string.drag_jigsaw_unlock_next)
              t.contentMsgTime.text = "$hoursStr:$minutesStr:00"
            }
          }
        }
        .onErrorResumeNext(ERROR_HANDLER)
        .subscribe()
  }

  /**
   * Updates the arrows and all status views for the page at position. PageSelectedListener and
   * setButtonsEnabled call it.
   */
  fun updateContentPosition( position: Int) {
    val adapter = contentAdapter ?: return
    val t = mBinding ?: return
    DebugLog.logWithTag("", "setContentPositionSelect index = $position")
    val nextView = t.dragJigsawRight
    val previousView = t.dragJigsawLeft
    // The first page hides only the left arrow and the last hides only the right; the checks run
    // in that order, so with one page the first branch wins.
    if (position == 0) {
      previousView.visibility = View.GONE
      nextView.visibility = View.VISIBLE
    } else if (position == adapter.itemCount - 1) {
      previousView.visibility = View.VISIBLE
      nextView.visibility = View.GONE
    } else {
      previousView.visibility = View.VISIBLE
      nextView.visibility = View.VISIBLE
    }
    val pinTuDb = adapter.getItem(position)
    if (pinTuDb != null) {
      // A puzzle counts as complete only when all 15 blocks are unlocked and the sort is finished.
      val complete: Boolean = pinTuDb.indexLock == 15 && pinTuDb.isSortFinished

      val view = t.completeLayout
      val strokeView = t.strokeView
      val finish = t.contentMsgTimeContainer
      val iconView = t.colorShareLayout
      val progressView = t.contentMsgContainer

      if (complete) {
        strokeView.visibility = View.GONE
        iconView.visibility = View.VISIBLE

        finish.visibility = View.GONE
        view.visibility = View.VISIBLE

        progressView.visibility = View.GONE
        iconView.visibility = View.VISIBLE
      } else {
        progressView.visibility = View.VISIBLE
        strokeView.visibility = View.VISIBLE

        iconView.visibility = View.GONE
        view.visibility = View.GONE

        // An indexLock of -1 swaps the countdown and progress views for the daily-complete
        // message.
        val errorG504 = pinTuDb.indexLock == -1
        val empty = t.contentMsg2
        if (errorG504) {
          DebugLog.logWithTag("", "1")
          empty.visibility = View.VISIBLE
          empty.setText(R.string.daily_complete)
          progressView.visibility = View.GONE
          finish.visibility = View.GONE
        } else {
          val itemCount = bottomAdapter?.itemCount
          // An empty tray on an unsorted puzzle means every piece is placed but some are wrong, so
          // the error message shows.
          if (itemCount != null && itemCount == 0) {
            if( pinTuDb.isSortFinished) {
              empty.visibility = View.GONE
            }
            else {
              empty.visibility = View.VISIBLE
              empty.setText(R.string.drag_jigsaw_error_msg)
            }
          } else {
            empty.visibility = View.GONE
          }
          progressView.visibility = View.VISIBLE
          val lockError1: Boolean = pinTuDb.previousLock == 1

          val lockView1 = t.contentAdArea
          // The ad area hides when previousLock is 1 or the user is ad-free.
          if (lockError1 || PremiumUtils.isAdFree()) {
            lockView1.visibility = View.GONE
          } else {
            progressView.alpha = 1f
            lockView1.visibility = View.VISIBLE
          }
          val previousUnlockIndex = t.lockMsg
          previousUnlockIndex.alpha = 1f
          previousUnlockIndex.visibility = View.VISIBLE
          finish.visibility = View.VISIBLE
          val unlockContainer = t.unlockButton
          unlockContainer.visibility =
              if (pinTuDb.indexLock == 15) View.GONE else View.VISIBLE
        }
        // Passes the -1 state to the tray, which is also reached for every incomplete page.
        bottomAdapter?.setDailyComplete(errorG504)
      }
    }
  }

  override fun dispatchTouchEvent( event: MotionEvent): Boolean {
    // The first touch of any kind dismisses the drag guide while it is pending.
    if (event.action == MotionEvent.ACTION_DOWN && guideFirstComplete) {
      destroyGuideAnimation()
    }
    if (event.action == MotionEvent.ACTION_DOWN) {
      // Flags reset on every touch-down. This also stops a repeating retry pulse, because its end
      // listener reads adsorbPending.
      wasSelectedOnTouch = false
      adsorbPending = false
      val t = mBinding
      if (t != null && t.selectButton.isSelected) {
        wasSelectedOnTouch = true
        setBlockSelected( false)
      }
    }
    return super.dispatchTouchEvent(event)
  }

  override fun onRegionChanged( rectF: RectF) {
    Analytics.track("")
    DebugLog.logWithTag("", "onPositionCorrect rectF $rectF")
    showFinishEffect( rectF, false)
  }

  /**
   * Adds a short-lived window overlay around a block. A normal pulse removes itself when it ends;
   * a retry pulse repeats while adsorbPending stays true.
   */
  fun showFinishEffect( rectF: RectF, isRetry: Boolean) {
    val manager =
        getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // 13dp in pixels, rounded. At density 3 it is 39.5, which truncates to 39 px of margin on each
    // side.
    val expansion = (13 * resources.displayMetrics.density + 0.5f).toInt()
    val layoutParams = BaseItemTouchHelper.createWindowParams()
    layoutParams.x = rectF.left.toInt() - expansion
    layoutParams.y = rectF.top.toInt() - expansion
    layoutParams.width = rectF.width().toInt() + expansion * 2
    layoutParams.height = rectF.height().toInt() + expansion * 2
    val view = ImageView(this)
    view.setBackgroundResource(R.drawable.drag_img_finish_bg)
    // The animation waits for the first layout pass of the overlay, so it starts only after the
    // view is attached and measured.
    view.viewTreeObserver
        .addOnGlobalLayoutListener(ExpandAnimationStarter( isRetry, view, this, manager))
    manager.addView(view, layoutParams)
  }

  private class ExpandAnimationStarter(
    private val isRetry: Boolean,
    private val view: ImageView,
    private val activity: DragJigsawActivity,
    private val manager: WindowManager
  ) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      DebugLog.logWithTag("", "onPositionCorrect animation start ")
      // Retry pulses last 900 ms, normal ones 500 ms.
      val duration = if (isRetry) 900 else 500
      val observer = view.viewTreeObserver
      // The listener removes itself at once, so later layouts do not start extra animations.
      observer.removeOnGlobalLayoutListener(this)
      val animatorSet = AnimatorSet()
      val scaleAnimator = ValueAnimator.ofFloat(0.85f, 1f).apply {
        activity.configureScaleAnimator( view, this, duration)
      }
      animatorSet.playTogether(scaleAnimator,
          createFadeOutAnimator( duration, view))
      animatorSet.interpolator = DecelerateInterpolator()
      animatorSet.addListener(ExpandAnimationEndListener(isRetry,
          activity, animatorSet, manager, view))
      animatorSet.start()
    }
  }

  private class ExpandAnimationEndListener(
    private val isRetry: Boolean,
    private val activity: DragJigsawActivity,
    private val set: AnimatorSet,
    private val manager: WindowManager,
    private val view: ImageView
  ) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
      if (isRetry) {
        // Restarting the same set loops the pulse. The view leaves the window only once a
        // touch-down has cleared adsorbPending.
        if (activity.adsorbPending) {
          set.start()
        } else {
          DebugLog.logWithTag("", "onPositionCorrect animation end1")
          manager.removeView(view)
        }
      } else {
        DebugLog.logWithTag("", "onPositionCorrect animation end")
        manager.removeView(view)
      }
    }
  }

  /**
   * With an empty tray and an unsorted page, counts the blocks whose current position differs from
   * the correct one.
   */
  override fun onClear() {
    val t = mBinding ?: return
    val dragAdapter = bottomAdapter
    val error = t.contentMsg2
    if (dragAdapter != null && dragAdapter.itemCount == 0) {
      val item = contentAdapter?.getItem(t.content.currentItem)
      if (item != null) {
        if (!item.isSortFinished) {
          error.visibility = View.VISIBLE
          error.setText(R.string.drag_jigsaw_error_msg)
          val pinTuVM = mPresenter
          if (pinTuVM != null) {
            val incorrectList = ArrayList<RectAdsorb>()
            pinTuVM.getRectAdsorbList()?.forEach { item ->
              DebugLog.logWithTag("", "rectAdsorb $item")
              if (item.getCurrentPosition() != item.getCorrectPosition()) {
                incorrectList.add(item)
              }
            }
            DebugLog.logWithTag("", "error Count = ${incorrectList.size}")
            // Only exactly two misplaced blocks start the repeating retry pulse on both; any other
            // count only shows the error text.
            if (incorrectList.size == 2) {
              adsorbPending = true
              incorrectList.forEach {
                showFinishEffect( it.rectF, true)
              }
            }
          }
        } else {
          error.visibility = View.GONE
        }
      }
    } else {
      error.visibility = View.GONE
    }
  }

  /**
   * Callback after the presenter's data load. A failure closes the screen. isUnlockedNew refreshes
   * the existing views; otherwise the screen is built for the first time.
   */
  override fun setButtonsEnabled( success: Boolean, isUnlockedNew: Boolean) {
    DebugLog.logWithTag("", "onDataLoadEnd isLoadDataSuccess = $success isUnLockNext = $isUnlockedNew")
    if (!success) {
      finish()
      return
    }
    mPresenter?.let { vm ->
      DebugLog.logWithTag("", "DragJigsawActivity: pinTuSubPath = ${vm.getPinTuSubPath()}")
      DebugLog.logWithTag("", "DragJigsawActivity: sortIndexList = ${vm.getSortIndexList()}")
    }
    val t = mBinding ?: return
    if (isUnlockedNew) {
      bottomAdapter?.data?.clear()
      mPresenter?.let { vm ->
        (vm.getRectAdsorbList() as ArrayList<RectAdsorb>).forEach {
          it.reset()
          it.rectF.setEmpty()
        }
        val errorIndex = t.content.currentItem
        val data = vm.getPinTuSubPath()
        bottomAdapter?.setNewData(data)
        updateContentPosition( errorIndex)
        contentAdapter?.notifyDataSetChanged()
        // The countdown restarts so the new lock index and its start time are used.
        initContentMsg()
      }
    } else {
      t.back.setOnClickListener(NavigationClickListener( this@DragJigsawActivity, 6))
      t.helper.setOnClickListener(ActionClickListener2( this@DragJigsawActivity, 3))
      val t2 = mBinding
      if (t2 != null) {
        mPresenter?.let {
          bottomAdapter?.setPresenter(it)
        }
        bottomAdapter?.setLockListener(DragJigsawUnlockDialogHelper( this@DragJigsawActivity))
        val adapter = bottomAdapter
        val recyclerView = t2.dragRecycleView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        itemDecoration?.let {
          recyclerView.addItemDecoration(it)
        }
        // Drags from the tray go through this touch helper, which also receives the presenter.
        val itemTouchHelper = DragJigsawBottomTouchHelper( this@DragJigsawActivity, mPresenter)
        val mh = ItemTouchHelper(itemTouchHelper)
        mh.attachToRecyclerView(recyclerView)
        bottomAdapter?.setDragListener(DragJigsawItemTouchListener( mh, this@DragJigsawActivity))
        // The layout listener is given the activity and the binding, and is attached to the whole
        // root layout.
        val listener = DragJigsawLayoutListener( this@DragJigsawActivity, t2)
        t2.root.viewTreeObserver
            .addOnGlobalLayoutListener(listener)
        mPresenter?.let { vm ->
          contentAdapter?.bindPresenter(vm)
          val viewPage = t2.content
          viewPage.adapter = contentAdapter
          viewPage.registerOnPageChangeCallback(PageSelectedListener( this@DragJigsawActivity))
          if (vm.requirePinTuDb() != null) {
            // The page jump is delayed 100 ms and bound to DESTROY, so it is dropped if the
            // activity ends first. indexOf returns -1 when the current puzzle is missing, and any
            // exception is logged.
            Observable.timer(100, TimeUnit.MILLISECONDS)
                .compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                  try {
                    val viewPager = t2.content
                    viewPager.setCurrentItem(vm.pinTuList.indexOf(vm.currentPinTu))
                  } catch (e: Exception) {
                    DebugLog.logException("", "setCurrentItem error ", e)
                  }
                }
                .subscribe()
            val lockView = t2.contentMsgContainer
            lockView.visibility = View.VISIBLE
            val lockView1 = t2.contentAdArea
            // previousLock 1 or VIP hides the ad area; otherwise it shows.
            if (vm.requirePinTuDb().previousLock != 1) {
              BillingBootstrap.getInstance()
              if (!BillingBootstrap.isVip()) {
                lockView1.visibility = View.VISIBLE
              } else {
                lockView1.visibility = View.GONE
              }
            } else {
              lockView1.visibility = View.GONE
            }
            val dialogListener = DialogClickListener( this@DragJigsawActivity, t2, vm, 1)
            lockView.setOnClickListener(dialogListener)
          }
        }

        val listener1 = SwitchClickListener( this@DragJigsawActivity, 6)
        t2.dragJigsawLeft.setOnClickListener(listener1)

        val listener2 = ActionSwitchClickListener( this@DragJigsawActivity, 4)
        t2.dragJigsawRight.setOnClickListener(listener2)

        val saveView = t2.ivSaveToAlbum
        val delegate3 = ClickListenerDelegate(DragJigsawSaveClickListener(this@DragJigsawActivity))
        val animator3 = ScaleTouchListener(0.96f)
        saveView.setOnTouchListener(animator3)
        saveView.setOnClickListener(delegate3)

        val shareView = t2.ivShareToMore
        val delegate4 = ClickListenerDelegate(DragJigsawShareOrDismissClickListener(this@DragJigsawActivity, 0))
        val animator4 = ScaleTouchListener(0.96f)
        shareView.setOnTouchListener(animator4)
        shareView.setOnClickListener(delegate4)

        // 首次进入展示说明页
        if (PreferenceHelpersKt.getBoolean(this, "guide_first_enter", true)) {
          // The flag is cleared before the dialog opens, so the how-to dialog appears on the first
          // setup only.
          PreferenceHelpersKt.putBoolean(this, "guide_first_enter", false)
          this.showHowToDialog()
        }
      }
      initContentMsg()
    }
    // Runs on both paths, so the error text and the two-block pulse match the tray as soon as data
    // loads.
    onClear()
  }

  fun onLeftClick(view: View) {
    val t = mBinding ?: return
    // Clicks within 500 ms of the last allowed one are ignored.
    if (Utils.isClickAllowed(view, 500L)) {
      val pager = t.content
      pager.setCurrentItem(pager.getCurrentItem() - 1)
    }
  }

  fun onRightClick(view: View) {
    val t = mBinding ?: return
    if (Utils.isClickAllowed(view, 500L)) {
      val pager = t.content
      pager.setCurrentItem(pager.getCurrentItem() + 1)
    }
  }

  /**
   * Completion animation. The share layout slides up into place and fades in while the progress
   * views fade out, and the complete layout fades in after the lock text fades.
   */
  override fun onCancel() {
    val t = mBinding ?: return
    t.contentMsg2.visibility = View.GONE
    t.strokeView.visibility = View.GONE
    val jigsawContainer = t.colorShareLayout
    jigsawContainer.visibility = View.VISIBLE
    val progressView = t.contentMsgContainer
    val completeIcon = t.lockMsg
    val completeView = t.completeLayout
    // 从屏幕底部向上移动
    var translateHeight = resources.displayMetrics.widthPixels * 306f / 1080f
    (jigsawContainer.parent as? View)?.let {
      // The parent's measured height is used when known. Otherwise the offset is 306/1080 of the
      // screen width, for example 408 px on a 1440 px wide screen.
      val top = it.height.toFloat()
      if (top > 0f) {
        translateHeight = top
      }
    }
    // The start values are set before the animators run, so no frame shows the layout in its final
    // spot.
    jigsawContainer.translationY = translateHeight
    jigsawContainer.alpha = 0f
    val translateAnimator =
        ObjectAnimator.ofFloat(jigsawContainer, "translationY", translateHeight, 0f)
    val alphaAnimator = ObjectAnimator.ofFloat(jigsawContainer, "alpha", 0f, 1f)
    val fadeLockAnimator = ObjectAnimator.ofFloat(progressView, "alpha", 1f, 0f)
    fadeLockAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        progressView.visibility = View.GONE
      }
    })
    val fadeTimerAnimator = ObjectAnimator.ofFloat(completeIcon, "alpha", 1f, 0f)
        .setDuration(500)
    fadeTimerAnimator.addListener(GoneOnAnimationEndListener(completeIcon))
    completeView.visibility = View.VISIBLE
    completeView.alpha = 0f
    val showCompleteAnimator =
        ObjectAnimator.ofFloat(completeView, "alpha", 0f, 1f).setDuration(500)
    val alphaSet = AnimatorSet()
    // 500 ms lock-text fade, then 500 ms complete-layout fade-in, one after the other.
    alphaSet.playSequentially(fadeTimerAnimator, showCompleteAnimator)
    alphaSet.start()
    val slideSet = AnimatorSet()
    // The slide, the fade-in and the progress fade-out share one 1000 ms run.
    slideSet.duration = 1000
    slideSet.playTogether(translateAnimator, alphaAnimator, fadeLockAnimator)
    slideSet.addListener(DragJigsawAnimatorListener(this@DragJigsawActivity))
    slideSet.start()
    // The "finish_animation" payload updates only the current page, without a full rebind.
    contentAdapter?.notifyItemChanged(t.content.currentItem, "finish_animation")
  }

  override fun onBackPressed() {
    // Same guide teardown as a touch-down, so backing out also cancels the pending guide.
    if (guideFirstComplete) {
      destroyGuideAnimation()
    }
    super.onBackPressed()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The adapters are released after the base class's onDestroy has run.
    bottomAdapter?.release()
    contentAdapter?.destroy()
  }

  /**
   * Shows the first-use drag guide over the tray item at position, using a bitmap snapshot of its
   * image in a window overlay with an animated finger.
   */
  fun showDragGuide( position: Int) {
    val t = mBinding ?: return
    val adapter = bottomAdapter ?: return
    val guide = t.dragRecycleView
    val viewByPosition =
        adapter.getViewByPosition( guide, position, R.id.jigsaw_container) ?: return
    val imageView = viewByPosition.findViewById<ImageView>(R.id.content) ?: return
    // A missing item, or a view not yet bound, silently skips the guide.
    val data = bottomAdapter?.getItem(position) as String? ?: return
    val bitmap = AchieveBadgeDetailPresenter.createViewBitmap(imageView)
    // Created once and reused by later guides.
    if (windowManager == null) {
      windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    val array = IntArray(2)
    viewByPosition.getLocationInWindow(array)
    val param = BaseItemTouchHelper.createWindowParams()
    val inflate = LayoutInflater.from(this).inflate(R.layout.drag_guide_layout, null)
    val guideImg = inflate.findViewById<ImageView>(R.id.guide_img) ?: return
    val imgContainer = inflate.findViewById<View>(R.id.guide_img_container) ?: return
    if (NightModeUtil.isNightMode(this)) {
      // The night guide's dark backing, as the first commit's Java twin (ui/activity/DragJigsawActivity.java) holds it in plain text.
      imgContainer.setBackgroundColor(Color.parseColor("#2E2E33"))
    }
    guideImg.setImageBitmap(bitmap)
    val offset =
        resources.getDimension(R.dimen.draw_jigsaw_bottom_item_margin) + 1
    param.x = (array[0] + offset).toInt()
    param.y = (array[1] + offset).toInt()
    param.width = WindowManager.LayoutParams.WRAP_CONTENT
    param.height = WindowManager.LayoutParams.WRAP_CONTENT
    val guideFinger = inflate.findViewById<LottieAnimationView>(R.id.guide_finger) ?: return
    // These two tags form the chain that destroyGuideAnimation follows to cancel and clear the
    // guide.
    inflate.tag = guideFinger
    guide.tag = inflate
    val listener = GuideAnimationListener( guideFinger, this, data,
        viewByPosition, imgContainer, inflate, guideImg, position)
    guideFinger.addAnimatorUpdateListener(listener)
    guideFinger.addAnimatorListener(JigsawCancelListener(this, inflate, viewByPosition))
    windowManager?.addView(inflate, param)
  }

  /**
   * Unlocks every block at once and logs the coin use.
   */
  fun unlockAllBlocks( buyNow: Boolean) {
    val pinTuVM = mPresenter ?: return
    DesignEvents.reportCoinUseNewJigsaw()
    AnalyticsManager4.logCoinPurchase( buyNow)
    // The check also passes at exactly 15 and for -1, so it sets 15 again and restarts the lock
    // time.
    if (pinTuVM.requirePinTuDb().indexLock <= 15) {
      val maxIndex = 15
      pinTuVM.requirePinTuDb().setIndexLock(maxIndex)
      UiEvents.onIndexLockChanged( maxIndex, pinTuVM.requirePinTuDb().path)
      // Device time is stored here, while the countdown compares against network time.
      pinTuVM.updateIndexLockTime(System.currentTimeMillis())
      pinTuVM.refreshLockState(false)
      bottomAdapter?.notifyDataSetChanged()
      val t = mBinding
      if (t != null) {
        t.unlockButton.visibility = View.GONE
        t.lockMsg.setText(R.string.daily_all_block)
      }
    }
  }

  /**
   * Forwards each page change to updateContentPosition so the arrows and status views follow the
   * visible puzzle.
   */
  private class PageSelectedListener( private val activity: DragJigsawActivity) :
      ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected( position: Int) {
      activity.updateContentPosition( position)
    }
  }

}
