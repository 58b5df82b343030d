/*
 * Shows the detail screen for one achievement badge, the one the adapter reports as current.
 * initData wires the list and picks one of two renderings. When adapter.isLevelUnlocked() is true,
 * renderBadgeBitmap draws a grayscale composite with a progress count and a "not acquired" button.
 * Otherwise bindBadgeInfo shows the finish date and a share button, and a reward request may be
 * sent. Event-bus "badges_item_click" messages repeat the same choice for the new selection. View
 * tags mark one-time work in onResume, and onDestroy stops the animations that views hold.
 */
package com.melritor.ui.activity;

import com.no.color.R;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.listeners.NavigationClickListener;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.databinding.ActivityAchieveBadgeDetailLayoutBinding;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import badge.Badge;
import badge.GrowthBadge;

import reward.achieve.RewardBadgeUtils;
import reward.achieve.RewardStatus;

import app.util3.LifecycleExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.lock.LockFunctionManager;

import achieve.AchieveRewardBase;

import analytics.AnalyticsEvents;

import app.listeners.AchieveConsumer;
import app.listeners.BadgeShareClickListener;
import app.listeners.MixedConsumer;

import ui.touch.TouchScaleListener;

import base.BackPressInterceptor;

import org.greenrobot.eventbus.Subscribe;

public class AchieveBadgeDetailActivity extends BaseVbActivity<AchieveBadgeDetailPresenter, ActivityAchieveBadgeDetailLayoutBinding> implements BackPressInterceptor {
    public BadgeDetailAdapter adapter;
    public AnimatorSet animatorSet;
    public static final int defaultIndex = 0;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public LockFunctionManager lockFunctionManager;
    /**
     * Kept in a field so that onGlobalLayout removes the same listener instance it was registered
     * with; a fresh method reference would not match on removal.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = this::onGlobalLayout;

    @Override
    public final void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        AnalyticsEvents.logBadgeDetailEnter();
        binding.backButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Setting the badgeLight tag here makes onResume skip its delayed reward animation,
        // because that step only runs while the tag is null.
        if (adapter.isLevelUnlocked()) {
            binding.badgeLight.setTag(true);
            renderBadgeBitmap(adapter.getCurrentData());
        } else {
            bindBadgeInfo(adapter.getCurrentData(), false);
            Badge badge = adapter.getCurrentData();
            // A reward request is made only for badges that are not GrowthBadge and whose task is
            // not fully claimed; the cast assumes every non-growth task is an AchieveRewardBase.
            if (!(badge instanceof GrowthBadge) && !((AchieveRewardBase) badge.getTask()).isFullyClaimed()) {
                requestBadgeData();
            }
        }
        // The overlap check needs measured positions, so it runs after layout instead of inline.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public final void bindBadgeInfo(Badge badge, boolean needToUpdateBadgeBitmap) {
        if (binding == null) {
            return;
        }
        if (needToUpdateBadgeBitmap) {
            setBadgeImages(badge);
        }
        binding.badgeName.setText(badge.getBadgeName());
        binding.badgeDesc.setText(badge.getBadgeNameTaskDes());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.badgeDesc.getLayoutParams();
        // Converts 10dp to pixels with rounding, e.g. density 3.0 gives 30.5, which truncates to
        // 30.
        params.topMargin = (int) (getResources().getDisplayMetrics().density * 10 + 0.5f);
        binding.badgeDesc.setLayoutParams(params);

        binding.badgeStatus.setVisibility(View.VISIBLE);
        // Stays as the literal text "null" when no matching finish entry exists.
        String showTime = "null";
        int state = badge.state;
        AchieveRewardBase task = (AchieveRewardBase) badge.getTask();
        task.loadDataFromLocalIfNeed();
        AchieveBadge achieveBadge = task.achieveBadge;
        if (achieveBadge != null) {
            // Picks the state-th map entry, counting from 1, and parses its key as epoch
            // milliseconds; for state 2 the second entry is used. A state of 0 or one larger than
            // the map's size leaves showTime unchanged, and which entry is "second" depends on the
            // map's iteration order.
            int index = 1;
            for (Map.Entry<String, Integer> entry : achieveBadge.getFinishTimeWithClaimMap().entrySet()) {
                if (index == state) {
                    Date date = new Date(Long.parseLong(entry.getKey()));
                    // Uses the default locale and time zone, so the shown day can differ between
                    // devices.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                    showTime = dateFormat.format(date);
                    break;
                }
                index++;
            }
        }
        binding.badgeStatus.setText("-  " + showTime + "  -");

        binding.shareContainer.setBackgroundResource(R.drawable.achieve_detail_share_bg);
        binding.shareIcon.setImageResource(R.drawable.achieve_detail_share);
        binding.shareText.setText(R.string.share);
        binding.shareText.setTextColor(Color.parseColor("#ffffff"));
        binding.shareContainer.setOnTouchListener(new TouchScaleListener(0.96f));
        // The listener receives the same formatted date that is shown on screen.
        binding.shareContainer.setOnClickListener(new BadgeShareClickListener(this, badge, showTime));
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void renderBadgeBitmap(Badge badge) {
        if (binding == null) {
            return;
        }
        // Clears both listeners so the button can no longer start a share while in this state.
        binding.shareContainer.setOnTouchListener(null);
        binding.shareContainer.setOnClickListener(null);
        if (binding != null) {
            binding.rewardAnimView.cancelAnimation();
            binding.rewardAnimView.setVisibility(View.GONE);
            binding.badgeLight.setVisibility(View.GONE);
            binding.badgeLight.stopLightAnimation();
        }
        int bgResId = badge.getBadgeBgId();
        // States 4 to 6 use the gray background and state 7 uses its own gray variant; other
        // states keep the badge's own background.
        switch (badge.state) {
            case 4:
            case 5:
            case 6:
                bgResId = R.drawable.achieve_badges_bg_gray;
                break;
            case 7:
                bgResId = R.drawable.achieve_badges_bg_gray_7;
                break;
        }
        int insetResId = badge.getBadgeInsetId();
        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), bgResId);
        Bitmap bitmap;
        // The composite takes the background's size, and the inset and level layers are drawn at
        // the same origin on top of it.
        bitmap = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        ColorMatrix saturationColorMatrix = new ColorMatrix();
        // Saturation 0 turns every layer drawn with this paint into grayscale.
        saturationColorMatrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(saturationColorMatrix));
        canvas.drawBitmap(bgBitmap, 0, 0, paint);
        Bitmap inset = BitmapFactory.decodeResource(getResources(), insetResId);
        canvas.drawBitmap(inset, 0, 0, paint);
        // The source bitmaps are recycled only after being drawn into the composite, and only
        // while a presenter exists.
        if (presenter != null) {
            AchieveBadgeDetailPresenter.recycleBitmap(bgBitmap);
            AchieveBadgeDetailPresenter.recycleBitmap(inset);
        }
        int levelResId = badge.getBadgeLevel();
        // A level resource of 0 means the badge has no level overlay.
        if(levelResId != 0) {
            // From state 4 upward, the level overlay is replaced by its gray resource for that
            // state.
            if(badge.state >= 4) {
                levelResId = RewardBadgeUtils.getBadgeLevelGrayResId(badge.state);
            }
            Bitmap levelBitmap = BitmapFactory.decodeResource(getResources(), levelResId);
            paint.setColorFilter(new ColorMatrixColorFilter(saturationColorMatrix));
            canvas.drawBitmap(levelBitmap, 0 , 0, paint);
            if (presenter != null) {
                AchieveBadgeDetailPresenter.recycleBitmap(levelBitmap);
            }
        }
        // Clears the separate background and inset views so that only the composite shown in
        // badgeLevel is visible.
        binding.badgeBg.setImageBitmap(null);
        binding.badgeInset.setImageBitmap(null);
        binding.badgeLevel.setImageBitmap(bitmap);

        binding.badgeName.setText(badge.getBadgeName());
        binding.badgeDesc.setText(badge.getBadgeNameTaskDes());
        // Clamp the level index into the thresholds array
        int levelIndex = badge.state - 1;
        int[] thresholds = ((AchieveRewardBase) badge.getTask()).getLevelThresholds();
        int totalProgress;
        // Example: with three thresholds, state 0 gives index -1 and uses thresholds[0], while
        // state 5 gives index 4 and uses the last one.
        if (levelIndex >= thresholds.length) {
            totalProgress = thresholds[thresholds.length - 1];
        } else if (levelIndex < 0) {
            totalProgress = thresholds[0];
        } else {
            totalProgress = thresholds[levelIndex];
        }
        // Progress is capped at the threshold, so a stamp of 120 against 100 shows "100/100".
        long curProgress = badge.stamp >= totalProgress ? totalProgress : badge.stamp;
        String content = curProgress + "/" + totalProgress;
        binding.badgeStatus.setText(content);

        binding.shareContainer.setBackgroundResource(R.drawable.achieve_detail_un_lock_bg);
        binding.shareIcon.setImageResource(R.drawable.achieve_detail_lock);
        binding.shareText.setText(R.string.achieve_not_acquired);
        binding.shareText.setTextColor(Color.parseColor("#776C8F"));
    }

    /**
     * Loads the three layers from resources into their own views, clearing the level view when
     * there is no level resource.
     */
    public final void setBadgeImages(Badge badge) {
        if (binding == null) {
            return;
        }
        binding.badgeBg.setImageResource(badge.getBadgeBgId());
        binding.badgeInset.setImageResource(badge.getBadgeInsetId());
        int levelResId = badge.getBadgeLevel();
        if(levelResId != 0) {
            binding.badgeLevel.setImageResource(levelResId);
        } else {
            binding.badgeLevel.setImageBitmap(null);
        }
    }

    // Moves the guideline up when the share button overlaps the status text
    private void onGlobalLayout() {
        if (binding != null) {
            View share = binding.shareContainer;
            View tvBadges = binding.badgeStatus;
            int[] coordinatesButton = new int[2];
            int[] coordinatesText = new int[2];
            share.getLocationOnScreen(coordinatesButton);
            tvBadges.getLocationOnScreen(coordinatesText);

            int buttonWidth = share.getWidth();
            int buttonHeight = share.getHeight();
            int textWidth = tvBadges.getWidth();
            int textHeight = tvBadges.getHeight();

            Rect buttonRect = new Rect(coordinatesButton[0], coordinatesButton[1],
                    coordinatesButton[0] + buttonWidth, coordinatesButton[1] + buttonHeight);
            Rect textRect = new Rect(coordinatesText[0], coordinatesText[1],
                    coordinatesText[0] + textWidth, coordinatesText[1] + textHeight);

            // intersect returns true only when the two screen rectangles overlap; it also shrinks
            // buttonRect, which is not used afterwards.
            if (buttonRect.intersect(textRect)) {
                binding.guideline.setGuidelinePercent(0.01f);
            }
            // Removed on the first pass that has a binding, so the check runs only once.
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * The reward observable is tied to the activity's lifecycle, and MixedConsumer handles each
     * emitted item.
     */
    public final void requestBadgeData() {
        AnalyticsEvents.logBadgeNotificationAchievement();
        RewardBadgeUtils.createRewardObservable(1, this, adapter.getCurrentData(), false)
                .compose(LifecycleExtensionsKt.bindActivity2(this))
                .doOnNext(new MixedConsumer(this, 0))
                .subscribe();
    }

    /**
     * Each animation starts only when it is not already running, so repeated clicks do not restart
     * it.
     */
    public final void showRewardAnimation() {
        if (binding == null) {
            return;
        }
        if (binding.badgeLight.animator == null || !binding.badgeLight.animator.isRunning()) {
            binding.badgeLight.setVisibility(View.VISIBLE);
            binding.badgeLight.startLightAnimation();
        }
        if (!binding.rewardAnimView.isAnimating()) {
            binding.rewardAnimView.setVisibility(View.VISIBLE);
            binding.rewardAnimView.playAnimation();
        }
    }

    @Subscribe
    public void onBadgeClick(String action) {
        if ("badges_item_click".equals(action)) {
            if (adapter.isLevelUnlocked()) {
                renderBadgeBitmap(adapter.getCurrentData());
            } else {
                showRewardAnimation();
                bindBadgeInfo(adapter.getCurrentData(), true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The adapter and the animations of the attached view holders are released before
        // super.onDestroy tears the views down.
        if (binding != null) {
            adapter.release();
            binding.badgeLight.stopLightAnimation();
            for (int i=0; i<binding.recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder vh = binding.recyclerView.getChildViewHolder(binding.recyclerView.getChildAt(i));
                if (vh instanceof BadgeDetailAdapter.DetailViewHolder) {
                    ((BadgeDetailAdapter.DetailViewHolder) vh).releaseAnimation();
                }
            }
        }
        super.onDestroy();
        // Cancelled after super.onDestroy and nulled so it is not cancelled twice.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        // The tag limits the scroll to the first resume of this view. The loop finds the first
        // unlocked item; for example, if the first unlocked item is at 7 and the last visible item
        // is 4, the list scrolls to 7.
        if (binding.recyclerView.getTag() == null) {
            binding.recyclerView.setTag(true);
            int selectedIndex = -1;
            for (int i=0; i<adapter.getData().size(); i++) {
                RewardStatus rewardStatus = adapter.getItem(i);
                if (rewardStatus == null || !rewardStatus.unlocked) {
                    continue;
                }
                selectedIndex = i;
                break;
            }
            if (selectedIndex != -1 && selectedIndex > layoutManager.findLastVisibleItemPosition()) {
                binding.recyclerView.smoothScrollToPosition(selectedIndex);
            }
        }
        // After 200 ms, AchieveConsumer runs on the main thread; the timer is disposed if the
        // activity is destroyed first.
        if (binding.badgeLight.getTag() == null) {
            binding.badgeLight.setTag(true);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new AchieveConsumer(this, 0))
                    .subscribe();
        }
    }
}
