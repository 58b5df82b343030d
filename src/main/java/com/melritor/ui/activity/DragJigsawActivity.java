/*
 * Runs a drag-to-place jigsaw screen: pieces are dragged from a bottom list onto slots of the
 * picture shown in a paged content view. The presenter loads the data and calls onDataLoadEnd,
 * which wires the adapters, the drag touch helper, the layout and page callbacks and a countdown
 * that advances the unlock stage once a minute. verifyDragPosition turns the current page's slot
 * views into window rectangles, which the presenter keeps in its drag position list. A first-time
 * guide overlay is added straight to the WindowManager; its view, finger and AnimatorSet are
 * reached through a chain of view tags. Any touch-down or back press cancels the overlay through
 * that chain. The adapters' presenter links are set on a successful first load and cleared in
 * onDestroy.
 */
package com.melritor.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.no.color.R;
import com.melritor.adapter.BaseItemTouchHelper;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.DragJigsawBottomTouchHelper;
import com.melritor.dao.table.PinTuDb;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.databinding.DialogDragJigsawPlayLayoutBinding;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.adsmanager.CommonAdUmManager;
import com.gardebex.free_diy.view.AdStatusManager;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.CenterImageSpan;
import com.gardebex.free_diy.view.ClickListenerWrapper;
import app.util2.CommonUtils;
import com.gardebex.free_diy.view.ContentLayoutListener;
import com.gardebex.free_diy.view.ContentPageChangeCallback;
import com.gardebex.free_diy.view.DragJigsawCallback;
import com.gardebex.free_diy.view.DragJigsawUnlockAction;
import com.gardebex.free_diy.view.DragJigsawView;
import com.gardebex.free_diy.view.DragPosition;
import com.gardebex.free_diy.view.DragStartListener;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.LifecycleExtensionsKt;
import com.gardebex.free_diy.view.GuideAnimatorListener;
import com.gardebex.free_diy.view.Navigator;
import com.gardebex.free_diy.view.PinTuDbUtils;
import app.media.PreferenceUtils;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ShareHelper;
import com.gardebex.free_diy.view.TraceMethod;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 拖拽拼图页面
 */
public class DragJigsawActivity extends BaseVbActivity<DragJigsawPresenter, ActivityDragJigsawLayoutBinding> implements DragJigsawView, DragJigsawCallback {

    /**
     * Only used by the preview button to open the unlock action when the ad unlock view is
     * showing.
     */
    public Navigator navigator;
    /**
     * Told about each share through record(1) after the share sheet opens.
     */
    public ShareHelper shareHelper;

    /**
     * Fetched lazily by startGuideAnimation and reused to remove the overlay; removeGuideView does
     * nothing while it is still null.
     */
    public WindowManager windowManager;
    /**
     * Gets its presenter and bottom path list in onDataLoadEnd; the list is cleared and reloaded
     * when the next stage unlocks.
     */
    public DragBottomAdapter dragBottomAdapter;
    public DragContentItemAdapter dragContentAdapter;

    public GridDividerItemDecoration gridItemDecoration;
    /**
     * Attached to the bottom list in onDataLoadEnd and read again by insertDragItem to find the
     * visible range.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Both set in initData from the night mode check and used when building the countdown text.
     */
    public int timeIconRes;
    public int textColor;

    /**
     * Indexed by the guide step count modulo 2, so only these two entries are ever shown.
     */
    public final int[] stepTextIds = new int[]{R.string.daily_unlock_step_1, R.string.daily_unlock_step_2};
    /**
     * Starts from the stored "guide_first_complete" flag and is cleared by cancelGuideAnimation,
     * which also stores false so later visits start with no guide.
     */
    public boolean guideShowing;
    /**
     * Hold the last applied animated offsets so each update moves the overlay only by the change
     * since the previous frame.
     */
    public int animOffsetX = 0;
    public int animOffsetY = 0;
    /**
     * Set on a touch-down that turned the preview off, so the preview button click from the same
     * tap is ignored and does not turn it straight back on.
     */
    public boolean selectedOnTouch = false;
    /**
     * Kept so a new countdown can dispose the running one before starting.
     */
    private Disposable unlockCountdownDisposable;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Day values first, replaced below when night mode is on.
        textColor = Color.parseColor("#8A00000C");
        timeIconRes = R.drawable.drag_jigsaw_time;
        if(app.util3.NightModeUtil.isNightMode(this)) {
            textColor = Color.parseColor("#84848A");
            timeIconRes = R.drawable.drag_jigsaw_time_drak;
        }

        // Defaults to true, so the guide counts as pending until a cancel stores false.
        guideShowing = PreferenceUtils.getBoolean(this, "guide_first_complete", true);

        // The binding may not exist yet, so the colour is applied only when it does.
        if (viewBinding != null) {
            viewBinding.completeText.setTextColor(textColor);
        }
    }

    @Override
    public void onBackPressed() {
        // Removes the guide overlay from the window before leaving; cancelling also marks the
        // guide as done.
        if(guideShowing) {
            cancelGuideAnimation();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapters' presenter links so they no longer reach the presenter after the
        // screen is gone.
        if (dragBottomAdapter != null) {
            dragBottomAdapter.presenter = null;
        }
        if (dragContentAdapter != null) {
            dragContentAdapter.presenter = null;
        }
    }

    @TraceMethod
    public void onLeftClick(View view) {
        if (viewBinding == null) {
            return;
        }
        // Repeated taps within 500 ms are ignored; the arrow is hidden on the first page by
        // updateContentPosition.
        if (CommonUtils.isClickAllowed(view, 500)) {
            int index = viewBinding.viewPager.getCurrentItem();
            // The index is decremented before use, so this moves one page back.
            viewBinding.viewPager.setCurrentItem(--index);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @TraceMethod
    public void onRightClick(View view) {
        if (viewBinding == null) {
            return;
        }
        if (CommonUtils.isClickAllowed(view, 500)) {
            int index = viewBinding.viewPager.getCurrentItem();
            // Incremented before use, so this moves one page forward; the right arrow is hidden on
            // the last page.
            viewBinding.viewPager.setCurrentItem(++index);
        }
    }

    @TraceMethod
    public void saveToAlbum(View v) {
        // The event is logged on every tap, even when nothing is saved because the binding,
        // adapter or item is missing.
        Analytics.logEvent("newjigsaw_save_share", "save");
        if (viewBinding != null) {
            // The image saved is the one on the page now shown.
            int currIndex = viewBinding.viewPager.getCurrentItem();
            if(dragContentAdapter != null) {
                PinTuDb item = dragContentAdapter.getItem(currIndex);
                if (item != null) {
                    // Saving starts only from the permission check's callback.
                    AppLog.checkStorePermission(this, () -> {
                        if(presenter != null) {
                            DragJigsawPresenter dragJigsawPresenter = (DragJigsawPresenter) presenter;
                            // The first argument is false here and true in shareToMore; the stream
                            // emits the saved file path.
                            Observable observable = dragJigsawPresenter.saveImage(false, item.getPath());
                            if(observable != null) {
                                observable.doOnNext((Consumer<String>) path -> {
                                    // The media scanner broadcast for the new file's path is sent
                                    // before the success toast.
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                                    Toast.makeText(DragJigsawActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                                }).subscribe();
                            }
                        }
                        return null;
                    });
                }
            }
        }
    }

    @TraceMethod
    public void shareToMore(View v) {
        if (viewBinding != null) {
            Analytics.logEvent("newjigsaw_save_share", "share");
            // Shares the picture on the page now shown, after saving it through the same
            // permission and presenter path as saveToAlbum.
            int currIndex = viewBinding.viewPager.getCurrentItem();
            if(dragContentAdapter != null) {
                PinTuDb item = dragContentAdapter.getItem(currIndex);
                if (item != null) {
                    AppLog.checkStorePermission(this, () -> {
                        if(presenter != null) {
                            DragJigsawPresenter dragJigsawPresenter = (DragJigsawPresenter) presenter;
                            // Passes true, unlike saveToAlbum; each emitted path is scanned,
                            // shared and then recorded.
                            Observable observable = dragJigsawPresenter.saveImage(true, item.getPath());
                            if(observable != null) {
                                observable.doOnNext((Consumer<String>) path -> {
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                                    String title = getString(R.string.share_to_friend);
                                    String description = getString(R.string.share_to_friend);
                                    CommonUtils.shareImage(this, title, path, 1);
                                    shareHelper.record(1);
                                }).subscribe();
                            }
                        }
                        return null;
                    });
                }
            }
        }
    }

    @TraceMethod
    public void showHowDoes() {
        // Builds the how-to-play dialog from its layout; with no custom view there is nothing to
        // bind and nothing is shown.
        MaterialDialog materialDialog = AppLog.createDialog(this, R.layout.dialog_drag_jigsaw_play_layout, R.drawable.explore_daily_circle_bg, 311f);
        View customView = materialDialog.getCustomView();
        if (customView == null) {
            return;
        }
        DialogDragJigsawPlayLayoutBinding binding = DialogDragJigsawPlayLayoutBinding.bind(customView);
        // Seeds the step counter that switchGuideStep reads from the tag; without a tag
        // switchGuideStep returns at once and the guide never starts.
        binding.guideAnimation.setTag(0);
        switchGuideStep(binding.guideAnimation, binding.stepText, binding.stepOneIndicator, binding.stepTwoIndicator);
        binding.stepText.setText(R.string.daily_unlock_step_1);
        View closeView = binding.close;
        closeView.setOnTouchListener(new ScaleTouchListener(0.96F));
        // Closing goes through the click wrapper; the step loop is tied only to the animation
        // view's own listeners.
        closeView.setOnClickListener(new ClickListenerWrapper(v -> materialDialog.dismiss()));
        materialDialog.show();
    }

    /**
     * Shows one guide step and queues the next, forming an endless loop of two alternating steps
     * driven by animation end events.
     */
    public final void switchGuideStep(LottieAnimationView animationView, TextView stepText, ImageView stepOne, ImageView stepTwo) {
        Object tag = animationView.getTag();
        if(tag == null) {
            return;
        }
        // The tag counts steps shown so far; it must be an Integer, as showHowDoes sets it.
        int count = (int)tag;
        // Example: count 3 gives target 1, so the second text and indicator are selected, the
        // asset "daily_drag_jigsaw_step_1.json" is loaded and the tag becomes 4.
        int target = count % 2;
        stepText.setText(stepTextIds[target]);
        stepOne.setSelected(target == 0);
        stepTwo.setSelected(target != 0);
        animationView.setAnimation("daily_drag_jigsaw_step_" + target + ".json");
        animationView.setTag(count + 1);

        // The listener removes itself before recursing, so each step leaves one listener attached
        // instead of piling them up.
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                animationView.removeAnimatorListener(this);
                switchGuideStep(animationView, stepText, stepOne, stepTwo);
            }
        };
        animationView.addAnimatorListener(listener);
        animationView.o();
    }

    /**
     * Called by the presenter after loading; a failed load closes the screen, a first load wires
     * the whole screen, and an unlock-next load only resets the drag state.
     */
    @Override
    public void onDataLoadEnd(boolean isLoadDataSuccess, boolean isUnLockNext) {
        DebugLog.logWithTag("zjx", "onDataLoadEnd isLoadDataSuccess = " + isLoadDataSuccess + " isUnLockNext = " + isUnLockNext );
        if (isLoadDataSuccess) {
            if (viewBinding == null) {
                return;
            }
            // false means the first load, so every adapter, listener and callback is attached here
            // only once.
            if (!isUnLockNext) {
                viewBinding.back.setOnClickListener(v -> finish());
                viewBinding.howToPlay.setOnClickListener(v -> showHowDoes());
                if (viewBinding !=null) {
                    if (presenter != null) {
                        DragJigsawPresenter dragJigsawPresenter = (DragJigsawPresenter) presenter;
                        DebugLog.logWithTag("zjx", "bindPresenter ");
                        // The adapters receive the presenter and its lists before they are
                        // attached to their views.
                        dragBottomAdapter.presenter = dragJigsawPresenter;
                        dragBottomAdapter.setNewData(dragJigsawPresenter.bottomPaths);
                        viewBinding.bottomRecyclerView.setAdapter(dragBottomAdapter);

                        viewBinding.bottomRecyclerView.setLayoutManager(layoutManager);
                        viewBinding.bottomRecyclerView.addItemDecoration(gridItemDecoration);
                        // Drags from the bottom list are handled by this ItemTouchHelper, and the
                        // adapter starts drags through DragStartListener.
                        DragJigsawBottomTouchHelper dragBottomItemTouchHelper = new DragJigsawBottomTouchHelper(this);
                        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragBottomItemTouchHelper);
                        itemTouchHelper.attachToRecyclerView(viewBinding.bottomRecyclerView);
                        dragBottomAdapter.dragStartListener = new DragStartListener(this, itemTouchHelper);
                        //拼图内容布局大小回调
                        viewBinding.dragContentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ContentLayoutListener(this));
                        // The content pages show the presenter's pinTuList, so page indexes equal
                        // indexes in that list.
                        dragContentAdapter.presenter = dragJigsawPresenter;
                        dragContentAdapter.setNewData(dragJigsawPresenter.pinTuList);
                        viewBinding.viewPager.setAdapter(dragContentAdapter);
                        viewBinding.viewPager.registerOnPageChangeCallback(new ContentPageChangeCallback(this));
                        PinTuDb pinTuDb = ((DragJigsawPresenter) presenter).currentPinTu;
                        if(pinTuDb != null) {
                            // After 100 ms the pager jumps to the page of the current picture; the
                            // timer is bound to DESTROY and any error from setCurrentItem is only
                            // logged.
                            Observable.timer(100, TimeUnit.MILLISECONDS).compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
                                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(it -> {
                                try {
                                    if (viewBinding != null && presenter != null) {
                                        viewBinding.viewPager.setCurrentItem(((DragJigsawPresenter) presenter).pinTuList.indexOf(pinTuDb));
                                    }
                                } catch (Exception e) {
                                    DebugLog.e("zjx", "setCurrentItem error ", e);
                                }
                            }).subscribe();
                            // The ad unlock view shows only when the picture was not unlocked
                            // before and ads are not removed.
                            viewBinding.previewButton.setVisibility(View.VISIBLE);
                            if (!pinTuDb.getPreviousLock() && !AdStatusManager.getInstance().isAdRemoved()) {
                                viewBinding.adUnlock.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.adUnlock.setVisibility(View.GONE);
                            }
                            // The preview click toggles the preview while the ad unlock view is
                            // gone; otherwise it logs an event and opens the unlock action.
                            setScaleClickListener(viewBinding.previewButton, v -> {
                                if(selectedOnTouch) {
                                    return ;
                                }
                                if (viewBinding.adUnlock.getVisibility() == View.GONE) {
                                    setDragSelected(!viewBinding.previewIcon.isSelected());
                                } else {
                                    Analytics.logSingleEvent("newjigsaw_preview");
                                    navigator.navigate(new DragJigsawUnlockAction(this));
                                }
                            });
                        }
                        viewBinding.leftArrow.setOnClickListener(this::onLeftClick);
                        viewBinding.rightArrow.setOnClickListener(this::onRightClick);

                        View saveView = viewBinding.finishLayout.saveButton;
                        saveView.setOnTouchListener(new ScaleTouchListener(0.96F));
                        saveView.setOnClickListener(new ClickListenerWrapper(this::saveToAlbum));
                        View shareView = viewBinding.finishLayout.shareButton;
                        shareView.setOnTouchListener(new ScaleTouchListener(0.96F));
                        shareView.setOnClickListener(new ClickListenerWrapper(this::shareToMore));
                        // The how-to-play dialog opens once, on the first entry ever, and the
                        // stored flag is set before showing it.
                        boolean firstEnter = PreferenceUtils.getBoolean(this, "guide_first_enter", true);
                        if (firstEnter) {
                            PreferenceUtils.putBoolean(this, "guide_first_enter", false);
                            showHowDoes();
                        }
                    }

                }
                // The countdown starts after a successful first load even when the presenter is
                // missing.
                startTimeUnlockCountdown();
            } else {
                // Next stage unlocked: the bottom list is emptied, every slot is reset to type -1
                // with an empty rectangle, the new bottom paths are loaded and the page state is
                // refreshed.
                dragBottomAdapter.getData().clear();
                if(presenter != null) {
                    //解锁下一阶段时重置所有拖拽区域
                    for (DragPosition position : ((DragJigsawPresenter) presenter).getDragPositions()) {
                        position.type = -1;
                        position.rectF.setEmpty();
                    }
                    int index = viewBinding.viewPager.getCurrentItem();
                    dragBottomAdapter.setNewData(((DragJigsawPresenter)presenter).bottomPaths);
                    updateContentPosition(index);
                    dragContentAdapter.notifyDataSetChanged();
                    // Restarting clears the cached base time, so the countdown reads the
                    // presenter's current lastInitDataTime.
                    startTimeUnlockCountdown();
                }
            }
        } else {
            // A failed load closes the screen.
            finish();
        }
    }

    // 每分钟刷新一次解锁倒计时
    public final void startTimeUnlockCountdown() {
        // Ticks at 0, 1, 2, ... minutes, starting immediately. The subscription ends when the
        // activity is destroyed, when the countdown is started again, or when throwUnlockError
        // throws inside doOnNext.
        if (unlockCountdownDisposable != null) {
            // The old stream is disposed and the cached base time cleared, so the new run reads
            // lastInitDataTime afresh.
            unlockCountdownDisposable.dispose();
            if (viewBinding != null) {
                viewBinding.unlockTime.setTag(null);
            }
        }
        // interval(0, 1, MINUTES) emits 0 at once and then 1, 2, ... each minute; ticks are
        // handled on the main thread.
        unlockCountdownDisposable = Observable.interval(0, 1, TimeUnit.MINUTES).compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(it -> {
                    if (viewBinding == null || presenter == null) {
                        return;
                    }
                    DebugLog.logWithTag("zjx", "initContentMsg it = " + it);
                    // The tag caches lastInitDataTime as the base time for this run of the
                    // countdown. It is read only while null, so a new base takes effect only after
                    // throwUnlockError or a restart of the countdown clears the tag.
                    if(viewBinding.unlockTime.getTag() == null) {
                        viewBinding.unlockTime.setTag(((DragJigsawPresenter) presenter).lastInitDataTime);
                    }
                    long mLastInitDataTime = (long) viewBinding.unlockTime.getTag();
                    // Estimated time for this tick: base plus elapsed minutes; e.g. base 1,000,000
                    // and tick 2 give 1,120,000 ms.
                    long netWorkTime = mLastInitDataTime + it*60*1000L;
                    // A base of -1 on tick 0 gives -1 and ends the countdown.
                    if(netWorkTime == -1) {
                        throwUnlockError("obtain net work error");
                        return ;
                    }
                    //取得当前图片信息
                    PinTuDb currentPinTu = ((DragJigsawPresenter) presenter).currentPinTu;
                    if(currentPinTu == null) {
                        return ;
                    }
                    // 15 is the last stage; every other value is shown with the time left.
                    int indexLock = currentPinTu.getIndexLock();
                    // indexLock == 15，说明已经全部解锁完毕
                    if (indexLock == 15) {
                        //显示全部解锁完成
                        viewBinding.unlockTime.setText(R.string.daily_all_block);
                        viewBinding.unlockTime.setTextColor(textColor);
                        throwUnlockError("daily all block");
                    } else {
                        long currentIndexLockTime = currentPinTu.getCurrentIndexLockTime();
                        // Elapsed time since the current stage started; it must lie within 0 to
                        // 28,800,000 ms (8 hours), or the countdown ends.
                        long dif = netWorkTime - currentIndexLockTime;
                        DebugLog.logWithTag("zjx", "Drag jigsaw dif = " + dif + " netWorkTime= " + netWorkTime + " currentIndexLockTime = " + currentIndexLockTime);
                        if(dif < 0 || dif > 28800000L) {
                            throwUnlockError("daily all block");
                            return ;
                        }
                        // Time left in the stage; e.g. dif 19,800,000 leaves 9,000,000 ms.
                        long nextLockOutTime = 28800000L - dif;
                        //当剩余时间小于1分钟，立刻执行解锁操作
                        if (nextLockOutTime < 60*1000L) {
                            // Reached once less than a minute is left; the stage moves up by one
                            // and is written to the database before the page is refreshed.
                            int lockIndex = indexLock + 1;
                            //可以解锁下一阶
                            if (lockIndex <= 15) {
                                currentPinTu.setIndexLock(lockIndex);
                                //更新本地数据库
                                PinTuDbUtils.updateIndexLock(currentPinTu.getPath(),currentPinTu.getIndexLock());
                                // Example: with netWorkTime 28,770,000 and 30,000 ms left, the new
                                // lock time is 28,800,000.
                                long updateLockTime = netWorkTime + nextLockOutTime;
                                currentPinTu.setCurrentIndexLockTime(updateLockTime);
                                //更新页面结点
                                DragJigsawPresenter dragJigsawPresenter = (DragJigsawPresenter) presenter;
                                // The presenter's base time becomes the new stage time, but the
                                // cached tag keeps the old base until the countdown is restarted.
                                dragJigsawPresenter.lastInitDataTime = currentPinTu.getCurrentIndexLockTime();
                                // The lock nodes are refreshed before checkUnlock(false) and the
                                // bottom list refresh.
                                dragJigsawPresenter.refreshLockNodes();
                                ((DragJigsawPresenter) presenter).checkUnlock(false);
                                //更新图片列表布局
                                if(dragBottomAdapter != null) {
                                    dragBottomAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        //nextLockOutTime 为 8小时-dif，即距离下一节点还需要多久
                        int hours = (int) (nextLockOutTime / (60 * 60 * 1000));
                        // Example: 9,000,000 ms left gives 2 hours (7,200,000 ms) and 30 minutes
                        // from the remaining 1,800,000 ms.
                        int minutes = (int) ((nextLockOutTime - hours * 60 * 60 * 1000) / (60 * 1000));
                        String nextText = AppLog.getString(R.string.daily_unlock_next, MyApp.context);
                        // The three spaces separate the label from the icon and are coloured with
                        // it.
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(nextText + "   ");
                        int s = stringBuilder.length();
                        stringBuilder.setSpan(new ForegroundColorSpan(textColor), 0, s, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The placeholder text is only a carrier for the image span set next,
                        // which draws the time icon over it.
                        stringBuilder.append("[icon]");
                        int e = stringBuilder.length();
                        stringBuilder.setSpan(new CenterImageSpan(MyApp.context, timeIconRes, 19, 0), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        String leText = AppLog.getString(R.string.daily_lef, MyApp.context);
                        // The "left" format gets hours and minutes as strings, after three spaces,
                        // and the whole tail is coloured below.
                        stringBuilder.append(String.format("   "+leText, String.valueOf(hours), String.valueOf(minutes)));
                        s = e;
                        e = stringBuilder.length();
                        stringBuilder.setSpan(new ForegroundColorSpan(textColor), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewBinding.unlockTime.setText(stringBuilder);
                    }
                }).onErrorResumeNext(e -> {
            // Any error, including the one thrown by throwUnlockError, ends the minute ticks; the
            // -1 item emitted instead goes only to the subscriber after doOnNext.
            DebugLog.e("zjx", "initContentMsg error", e);
            //设置非法时间 -1
            return Observable.just(-1L);
        }).subscribe();
    }

    // 抛出异常以结束倒计时
    public final void throwUnlockError(String error) {
        // Without a binding it returns without throwing, so the countdown keeps running.
        if(viewBinding == null) {
            return;
        }
        // Clearing the tag makes the next countdown run read a fresh base time.
        viewBinding.unlockTime.setTag(null);
        // Thrown inside doOnNext, this turns into the stream error that stops the minute ticks.
        throw new IllegalArgumentException(error);
    }

    /**
     * 根据内容列表子项在窗口中的位置生成拖拽区域
     */
    @Override
    public void verifyDragPosition() {
        // The first child of the pager is taken as its inner RecyclerView, whose item at the
        // current index is the page shown; that page's sort list gives the slots.
        if (viewBinding != null && presenter != null) {
            RecyclerView rv = (RecyclerView) viewBinding.viewPager.getChildAt(0);
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            DebugLog.logWithTag("zjx", "verifyDragPosition = " + rv);
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(viewBinding.viewPager.getCurrentItem());
                if (view != null) {
                    RecyclerView recyclerView = view.findViewById(R.id.sortRecycleView);
                    if (recyclerView != null) {
                        ArrayList<DragPosition> listRecPositions = new ArrayList<>();
                        // Slots follow child order, so slot i takes the i-th entry of the
                        // adapter's sortTypes; only children that are laid out are counted.
                        for (int i=0;i< recyclerView.getChildCount();i++) {
                            //根据加载完成UI显示的拼图tag排序来确定每个区域的位置
                            View viewChild = recyclerView.getChildAt(i);
                            int[] location = new int[2];
                            // Window coordinates are used so the rectangles can be compared with
                            // the window-based overlay positions used elsewhere here.
                            viewChild.getLocationInWindow(location);
                            int x = location[0];
                            int y = location[1];
                            DragPosition dragPosition = new DragPosition(((DragContentItemAdapter.DragContentSortItemAdapter)recyclerView.getAdapter()), (DragJigsawPresenter) presenter);
                            dragPosition.rectF = new RectF(x, y, x + viewChild.getWidth(), y + viewChild.getHeight());
                            dragPosition.index = i;
                            List<Integer> type = dragPosition.adapter.sortTypes;
                            // If sortTypes is missing or shorter than the children, the slot keeps
                            // its default type.
                            if(type != null && i< type.size()) {
                                dragPosition.type = type.get(i);
                            }
                            listRecPositions.add(dragPosition);

                        }

                        DragJigsawPresenter dragJigsawPresenter = (DragJigsawPresenter)presenter;
                        // The presenter's old slots are reset before the new list replaces them.
                        dragJigsawPresenter.resetDragPositions();
                        dragJigsawPresenter.dragPositionList = listRecPositions;
                        for (DragPosition position: listRecPositions) {
                            DebugLog.logWithTag("zjx", "position = " + position);
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets the arrows and the lock, preview, countdown and finished views for the page at
     * positionIndex; nothing below the arrows changes if the adapter has no item there.
     */
    public final void updateContentPosition(int positionIndex) {
        if (viewBinding == null || dragContentAdapter == null) {
            return;
        }
        DebugLog.logWithTag("zjx", "setContentPositionSelect index = " + positionIndex);
        // Index 0 is checked first, so a picture list of one item shows the right arrow and hides
        // the left.
        if (positionIndex == 0) {
            viewBinding.leftArrow.setVisibility(View.GONE);
            viewBinding.rightArrow.setVisibility(View.VISIBLE);
        } else if (positionIndex == dragContentAdapter.getItemCount() - 1) {
            viewBinding.leftArrow.setVisibility(View.VISIBLE);
            viewBinding.rightArrow.setVisibility(View.GONE);
        } else {
            viewBinding.leftArrow.setVisibility(View.VISIBLE);
            viewBinding.rightArrow.setVisibility(View.VISIBLE);
        }

        PinTuDb pinTuDb = dragContentAdapter.getItem(positionIndex);
        if (pinTuDb != null) {
            // The finished layout shows only when all stages are unlocked and the sort is done;
            // the unlock area and countdown are hidden then.
            if(pinTuDb.getIndexLock() == 15 && pinTuDb.getIsSortFinished()) {
                viewBinding.unlockContainer.setVisibility(View.GONE);
                viewBinding.unlockTime.setVisibility(View.GONE);
                viewBinding.completeText.setVisibility(View.VISIBLE);
                viewBinding.finishLayout.container.setVisibility(View.VISIBLE);
            } else {
                viewBinding.unlockContainer.setVisibility(View.VISIBLE);
                viewBinding.completeText.setVisibility(View.GONE);
                viewBinding.finishLayout.container.setVisibility(View.GONE);
                boolean isNotPreviousLock;
                // indexLock -1 means the picture is still locked, so only the lock tip shows and
                // the bottom adapter is told to draw its pieces as locked.
                isNotPreviousLock = pinTuDb.getIndexLock() == -1;
                if(isNotPreviousLock) {
                    viewBinding.lockTip.setVisibility(View.VISIBLE);
                    viewBinding.previewButton.setVisibility(View.GONE);
                    viewBinding.unlockTime.setVisibility(View.GONE);
                } else {
                    viewBinding.lockTip.setVisibility(View.GONE);
                    viewBinding.previewButton.setVisibility(View.VISIBLE);
                    // Here ads count as removed when MyApp reports ad-free, while onDataLoadEnd
                    // asks AdStatusManager.
                    if (!pinTuDb.getPreviousLock() && !MyApp.isAdFree()) {
                        viewBinding.adUnlock.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.adUnlock.setVisibility(View.GONE);
                    }
                    viewBinding.unlockTime.setVisibility(View.VISIBLE);
                }

                // The bottom list is redrawn so its items reflect the lock state of this page.
                dragBottomAdapter.isLocked = isNotPreviousLock;
                //刷新底部拼图列表
                dragBottomAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows a short flash over a slot where a piece was placed, added straight to the window and
     * removed when its animation ends.
     */
    @Override
    public void onPositionCorrect(RectF rectF) {
        Analytics.logSingleEvent("newjigsaw_s_fit");

        DebugLog.logWithTag("zjx", "onPositionCorrect rectF " + rectF);
        WindowManager manager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // 13 dp turned into pixels with rounding; e.g. density 3 gives 39.5, cast to 39.
        int circleMount = (int)(13.0f * this.getResources().getDisplayMetrics().density + 0.5f);
        WindowManager.LayoutParams layoutParams = BaseItemTouchHelper.createWindowParams();
        // The overlay grows by that margin on each side; a 200 by 200 rect at density 3 gives a
        // 278 by 278 overlay starting 39 px up and left.
        layoutParams.x = (int) rectF.left - circleMount;
        layoutParams.y = (int) rectF.top - circleMount;
        layoutParams.width = (int) rectF.width() + circleMount *2;
        layoutParams.height = (int) rectF.height() + circleMount *2;

        ImageView view = new ImageView(this);
        view.setBackgroundResource(R.drawable.drag_img_finish_bg);
        // The animation starts only after the overlay's first layout, through
        // PositionCorrectListener.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new PositionCorrectListener(this, view, manager));
        manager.addView(view, layoutParams);
    }

    /**
     * Builds but does not start an alpha tween from 1 to 0 over time ms; callers combine it with
     * other animators.
     */
    @NonNull
    public final ValueAnimator createFadeAnimator(View view, int time) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
        alphaAnimator.setDuration(time);
        alphaAnimator.addUpdateListener(animation -> {
            float alpha1 = (float) animation.getAnimatedValue();
            view.setAlpha(alpha1);
        });
        return alphaAnimator;
    }

    /**
     * Shows the first-run guide: a bitmap copy of the bottom piece at positionIndex with a finger
     * animation, then moves the copy toward the matching slot.
     */
    @TraceMethod
    private void startGuideAnimation(int positionIndex) {
        if(viewBinding != null && presenter != null) {
            // Both the piece view and its path are needed; without the view or its content image
            // nothing is shown.
            View itemView = dragBottomAdapter.getViewByPosition(viewBinding.bottomRecyclerView, positionIndex, R.id.jigsaw_container);
            String path = (String) dragBottomAdapter.getItem(positionIndex);
            if(itemView == null) {
                return;
            }
            ImageView content = itemView.findViewById(R.id.content);
            if(content == null) {
                return;
            }
            // The overlay shows a bitmap copy of the piece, not the live view.
            Bitmap bitmap = AchieveBadgeDetailPresenter.createViewBitmap(content);
            if(windowManager == null) {
                windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
            }
            int[] location = new int[2];
            itemView.getLocationInWindow(location);
            WindowManager.LayoutParams layoutParams = BaseItemTouchHelper.createWindowParams();
            View view =  LayoutInflater.from(this).inflate(R.layout.drag_guide_layout, null);
            ImageView guideImg = view.findViewById(R.id.guide_img);
            View guideBg = view.findViewById(R.id.guide_img_container);
            if(app.util3.NightModeUtil.isNightMode(this)) {
                guideBg.setBackgroundColor(Color.parseColor("#2E2E33"));
            }
            guideImg.setImageBitmap(bitmap);
            // Adds the item margin plus 1 px so the copy lines up with the piece image inside its
            // container.
            float margin = getResources().getDimension(R.dimen.draw_jigsaw_bottom_item_margin) + 1;
            layoutParams.x = (int) (location[0] + margin);
            layoutParams.y = (int) (location[1] + margin);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            LottieAnimationView finger = view.findViewById(R.id.guide_finger);
            // Tag chain: the recycler's tag holds the overlay, the overlay's tag holds the finger,
            // and the finger's tag later holds the AnimatorSet; cancelGuideAnimation walks this
            // chain.
            view.setTag(finger);
            viewBinding.bottomRecyclerView.setTag(view);
            // Past half progress and while the finger tag is still null, the move sequence starts;
            // setting the tag at the end makes it start only once.
            finger.a(animation -> {
                float progress = (float) animation.getAnimatedValue();
                if(progress > 0.5F && finger.getTag() == null) {
                    if(presenter == null) {
                        return;
                    }
                    DragPosition pinPiece = null;
                    try {
                        // The slot is found from the piece path; a missing index is caught and
                        // logged, and no move starts.
                        pinPiece = ((DragJigsawPresenter) presenter).getDragPositions().get(((DragJigsawPresenter)presenter).findPathIndex(path));
                    } catch (Exception e) {
                        DebugLog.e("zjx", "startGuideAnimation find index error ", e);
                    }
                    if (pinPiece == null) {
                        return;
                    }
                    // The item pulses 1 to 0.8 to 1 while the copy shrinks (150 ms), moves and
                    // grows (500 ms), then the finger fades with a pulse (400 ms) and finally the
                    // image fades (400 ms).
                    AnimatorSet animatorSet = new AnimatorSet();
                    ValueAnimator frameScale1 = ValueAnimator.ofFloat(1f, 0.8F, 1F);
                    addScaleAnimation(itemView, frameScale1, 300);
                    AnimatorSet animatorSet1 = new AnimatorSet();
                    ValueAnimator digitalScale1 = ValueAnimator.ofFloat( 1f, 0.8F);
                    addScaleAnimation(guideBg, digitalScale1, 150);
                    WindowManager finalWindowManager = windowManager;
                    animOffsetX = 0;
                    animOffsetY = 0;
                    // The live params object is changed in place; only the Y listener pushes it to
                    // the window, so X changes appear with each Y update.
                    WindowManager.LayoutParams currentParams = (WindowManager.LayoutParams) view.getLayoutParams();
                    // Horizontal travel counts from 0 to the signed distance, so the copy moves
                    // left or right toward the drop area.
                    ValueAnimator offsetX = ValueAnimator.ofInt(0, (int) (pinPiece.rectF.left - currentParams.x));
                    // Example: values 40 then 100 add 40 then 60 px, a total move of 100.
                    offsetX.addUpdateListener(valueAnimator -> {
                        int currentValue = (int) valueAnimator.getAnimatedValue();
                        currentParams.x += (currentValue - animOffsetX);
                        animOffsetX = currentValue;
                    });
                    // The copy always moves up by the absolute height gap; e.g. slot top 300 and
                    // overlay y 1500 give 0 to -1200.
                    ValueAnimator offsetY = ValueAnimator.ofInt(0, - (int) Math.abs(pinPiece.rectF.top - currentParams.y));
                    offsetY.addUpdateListener(valueAnimator -> {
                        int currentValue = (int) valueAnimator.getAnimatedValue();
                        currentParams.y += (currentValue - animOffsetY);
                        finalWindowManager.updateViewLayout(view, currentParams);
                        animOffsetY = currentValue;
                    });
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    ValueAnimator digitalScale2 = ValueAnimator.ofFloat( 0.8F, 1F);
                    addScaleAnimation(guideBg, digitalScale2, 500);
                    // The 500 ms set duration applies to all three child animators.
                    animatorSet2.setDuration(500);
                    animatorSet2.playTogether(offsetX, offsetY, digitalScale2);
                    AnimatorSet fade1 = new AnimatorSet();
                    ValueAnimator fadeAnimator = createFadeAnimator(finger, 400);
                    ValueAnimator frameScale2 = ValueAnimator.ofFloat(1f, 0.8F, 1F);
                    addScaleAnimation(guideBg, frameScale2, 400);
                    fade1.playTogether(fadeAnimator, frameScale2);
                    animatorSet1.playSequentially(digitalScale1, animatorSet2, fade1, createFadeAnimator(guideImg, 400));
                    // The interpolator set here applies to the animators this set plays.
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.playTogether(frameScale1, animatorSet1);
                    animatorSet.addListener(new GuideAnimatorListener(this, view, itemView, positionIndex));
                    // Storing the set marks the move as started and lets cancelGuideAnimation
                    // cancel it.
                    finger.setTag(animatorSet);
                    animatorSet.start();
                }

            });
            // On cancel the overlay is removed from the window and the bottom item's scale is
            // reset.
            AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    removeGuideView(DragJigsawActivity.this, view, itemView);
                }
            };
            finger.e.b.b.add(animatorListenerAdapter);
            // The overlay is added last, after its listeners and tags are in place.
            windowManager.addView(view, layoutParams);
        }
    }

    /**
     * Makes the animator drive the view's X and Y scale together and returns the same animator,
     * not started.
     */
    @NonNull
    public final ValueAnimator addScaleAnimation(View view, ValueAnimator scale, int time) {
        scale.setDuration(time);
        scale.addUpdateListener(animation -> {
            float scale1 = (float) animation.getAnimatedValue();
            view.setScaleX(scale1);
            view.setScaleY(scale1);
        });
        return scale;
    }

    /**
     * Removes the overlay and resets the item's scale to 1; nothing happens if no WindowManager
     * was ever fetched.
     */
    public static void removeGuideView(DragJigsawActivity activity, View view, View itemView) {
        if(activity.windowManager != null) {
            activity.windowManager.removeView(view);
            itemView.setScaleX(1);
            itemView.setScaleY(1);
        }
    }

    /**
     * Static twin of addScaleAnimation, used by PositionCorrectListener to scale the flash
     * overlay.
     */
    public static ValueAnimator setScaleAnimator(DragJigsawActivity activity, View dropImageContainer, ValueAnimator scaleAnim, int time) {
        scaleAnim.setDuration(time);
        scaleAnim.addUpdateListener(animation -> {
            float scale1 = (float) animation.getAnimatedValue();
            dropImageContainer.setScaleX(scale1);
            dropImageContainer.setScaleY(scale1);
        });
        return scaleAnim;
    }

    /**
     * Stops and detaches the guide; runs only while the recycler still holds the overlay in its
     * tag, so later calls do nothing.
     */
    public final void cancelGuideAnimation() {
        if(viewBinding == null) {
            return;
        }
        if(viewBinding.bottomRecyclerView.getTag() != null) {
            guideShowing = false;
            View view = (View) viewBinding.bottomRecyclerView.getTag();
            // Stored false so initData starts later visits with guideShowing false.
            PreferenceUtils.putBoolean(this, "guide_first_complete", false);
            if(view != null) {
                LottieAnimationView finger = (LottieAnimationView) view.getTag();
                if(finger != null) {
                    finger.k();
                    AnimatorSet animatorSet = (AnimatorSet) finger.getTag();
                    if(animatorSet != null) {
                        // Cancelling the set triggers its listeners' cancel handling before the
                        // tags are cleared.
                        animatorSet.cancel();
                    }
                    finger.setTag(null);
                }
                view.setTag(null);
            }
            // Clearing the recycler tag marks the guide as gone for any later call.
            viewBinding.bottomRecyclerView.setTag(null);
        }

    }

    /**
     * Puts a path back into the bottom list at the second visible position, or at 0 when that is
     * not possible.
     */
    @Override
    public void insertDragItem(String path) {
        if(dragBottomAdapter != null) {
            int firstIndex = layoutManager.findFirstVisibleItemPosition();
            int lastIndex = layoutManager.findLastVisibleItemPosition();
            // Example: first visible 2 and last 5 insert at 3; first 4 and last 5 give 5 >= 5 and
            // insert at 0; an empty list gives first -1 becoming 0 and inserts at 0.
            int insertIndex = ++firstIndex >= lastIndex || firstIndex > dragBottomAdapter.getData().size() - 1 ? 0 : firstIndex;
            dragBottomAdapter.getData().add(insertIndex, path);
            dragBottomAdapter.notifyItemInserted(insertIndex);
        }
    }

    public void onAdUnlockSuccess() {
        if(viewBinding != null) {
            Analytics.logEvent("ad_done_total", "newjigsaw_ad_done");
            // After a rewarded unlock the ad view is hidden, the picture is marked as unlocked
            // before, and the preview is turned on.
            viewBinding.adUnlock.setVisibility(View.GONE);
            ((DragJigsawPresenter)presenter).currentPinTu.setPreviousLock(true);
            // The presenter then checks the unlock state with false as its flag.
            setDragSelected(true);
            DebugLog.logWithTag("zjx", "currentPinTu = " + ((DragJigsawPresenter)presenter).currentPinTu + " unLock success");
            if(presenter != null) {
                ((DragJigsawPresenter)presenter).checkUnlock(false);
            }
        }
    }

    @Override
    public void showInterstitialAd() {
        // Without an interstitial key nothing is shown or loaded.
        CommonAdUmManager adCommon = CommonAdUmManager.Companion.getInstance();
        String key = adCommon.getInterstitialKey();
        if(key != null) {
            DebugLog.logWithTag("zjx", "DragActivity show cp");
            // The event is logged only when show reports true; another ad is loaded either way.
            if(adCommon.show(this, key)) {
                Analytics.logEvent("ad_done_total", "newjigsaw_ad_done");
            }
            adCommon.load(this, key, null);
        }
    }

    /**
     * Static entry points that let helper objects call the instance methods above.
     */
    public static void setContentPositionSelectFor(DragJigsawActivity dragJigsawActivity, int positionIndex) {
        dragJigsawActivity.updateContentPosition(positionIndex);
    }

    public static void switchGuideStepFor(DragJigsawActivity dragJigsawActivity, LottieAnimationView animationView, TextView stepText, ImageView stepOne, ImageView stepTwo) {
        dragJigsawActivity.switchGuideStep(animationView, stepText, stepOne, stepTwo);
    }

    public static void startGuideAnimationFor(DragJigsawActivity dragJigsawActivity, int positionIndex) {
        dragJigsawActivity.startGuideAnimation(positionIndex);
    }

    /**
     * Waits 400 ms on the main thread before rebuilding the slot rectangles; the timer ends if the
     * screen is destroyed first.
     */
    public static void scheduleDelayedLoad(DragJigsawActivity dragJigsawActivity) {
        Observable.timer(400L, TimeUnit.MILLISECONDS).compose(LifecycleExtensionsKt.bindActivityEvent(dragJigsawActivity, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(dragJigsawActivity::onDelayedLoad).subscribe();
    }

    public void onDelayedLoad(Long aLong) throws Exception {
        verifyDragPosition();
    }

    /**
     * Sees each touch before any child view: a touch-down cancels a showing guide and turns off an
     * active preview.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN && guideShowing) {
            cancelGuideAnimation();
        }
        // Each touch-down first clears selectedOnTouch and sets it again only when the preview was
        // on, so the preview click from that tap is ignored.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            selectedOnTouch = false;
            if(viewBinding != null && viewBinding.previewIcon.isSelected()) {
                selectedOnTouch = true;
                setDragSelected(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sets the preview state on the icon and the content adapter, then redraws only the current
     * page with the "notify" payload.
     */
    public final void setDragSelected(boolean b) {
        if(viewBinding == null) {
            return ;
        }
        viewBinding.previewIcon.setSelected(b);
        int currentItem = viewBinding.viewPager.getCurrentItem();
        dragContentAdapter.isPreviewSelected = b;
        dragContentAdapter.notifyItemChanged(currentItem, "notify");
    }
}
