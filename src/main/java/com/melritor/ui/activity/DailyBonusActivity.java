/*
 * Runs the daily bonus screen and three mini-games shown as dialogs: a three-reel slot machine, a
 * spinning wheel and a gashapon machine, plus a shared reward dialog. The activity checks whether
 * the server day matches the device day, then either starts a reload or posts a "daily_task_load"
 * event that onDataLoad turns into a task strategy drawn into taskContainer. The static helpers
 * keep per-day play counters in preferences, resetting each when its stored date is not today.
 * Ad-completion listeners start a spin or a gashapon play, and reward results end in
 * showTaskRewardDialog. isSpinning is shared by every slot dialog and blocks overlapping spins.
 */
package com.melritor.ui.activity;

import com.no.color.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.resources.PremiumUtils;

import app.listeners.TownShareClickListener2;
import app.listeners.MultiClickListener4;
import app.listeners.ClickListener;
import app.listeners.GashaponDisabledClickListener;
import app.listeners.DialogClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.GashaponDismissListener;
import app.listeners.MultiClickListener;
import app.listeners.DialogDismissClickListener2;
import app.dailytask.RewardDismissListener;
import app.listeners.ScreenClickListener;
import app.listeners.DialogRunnable;
import app.listeners.ViewRunnable;
import app.listeners.DrawDialogClickListener;
import app.listeners.ExploreClickListener2;
import app.listeners.MultiClickHandler;
import app.listeners.RunnableDispatcher;
import app.listeners.DialogActionClickListener;
import app.listeners.DailyBonusClick;
import app.listeners.PreClickListener;
import app.listeners.WheelLuckyHolder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityDailyBonusLayoutBinding;
import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.task.home.ErrorDailyTask;
import com.melritor.task.home.IDailyTask;
import com.melritor.task.home.NewDailyTask;
import com.melritor.task.home.OldDailyTask;
import com.melritor.task.subtask.BombBucketRewardTask;
import com.melritor.task.subtask.BombBucketWandRewardTask;
import com.melritor.task.subtask.CoinRewardTask;
import com.melritor.task.subtask.WandRewardTask;
import com.melritor.task.subtask.common.IOldUserCumulative;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.IToolSubTask;
import com.melritor.ui.fragment.HomeVipFragment;
import com.melritor.ui.view.CoinTransAnimationView;

import app.ui.click.AngleBracketWrapper;

import app.adsmanager.CommonAdUmManager;
import app.adsmanager.VipDialogEvent;

import com.telbelix.vick.base.delegate.IBaseActivity;

import app.util3.DateUtils;
import app.util3.DebugLog;
import app.util3.TabPrefs;
import app.util3.Utils;

import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;
import app.common.RandomRewardUtils;

import app.lock.LockFunctionManager;

import app.navigation.ActivityStack;

import app.task2.UserTaskManager;

import app.cache2.Cache2;

import app.view.ClickListenerDelegate;
import app.view.PressScaleTouchListener;

import app.ui.ActionClickListener;


import app.town2.CoinFlyStarter;

import analytics.AnalyticsEvents;

import com.obdatra.app.lib.promote.Analytics;

import modifiers.AbTestHelper;

import app.time.Clock;

import com.melritor.base.BasePresenter;

import base.BackPressInterceptor;


import tiger.wheel.ToolRewardSubTask;

import lock_new.NoOpAdListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Random;

/**
 * Activity whose instance methods build the task list; the static members run the game dialogs and
 * can be called from anywhere with an Activity or binding.
 */
public class DailyBonusActivity extends BaseVbActivity<BasePresenter, ActivityDailyBonusLayoutBinding> implements BackPressInterceptor {

    /**
     * Assigned only in onDataLoad; onTaskRefresh calls refreshView on whichever strategy was
     * assigned last.
     */
    public IDailyTask dailyTask;
    /**
     * Read in initData and onDataLoad; its inner userTask holds the loaded data, and isRequest
     * stops a second reload from starting.
     */
    public UserTaskManager userTask;
    /**
     * Static, so one flag covers every open slot dialog; showTigerLuckyDialog resets it, and
     * startTigerSpin sets it and clears it when the result animation ends.
     */
    public static boolean isSpinning;
    /**
     * Handed only to OldDailyTask.
     */
    public Cache2<String, Object> cache;
    public LockFunctionManager lockFunctionManager;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if(mBinding == null){
            return;
        }
        UserTaskManager manager = userTask;
        // Both timestamps go through the same DateUtils.truncateToDay call, so only their day
        // values are compared; a server time late on one day against a device time just after
        // midnight counts as a mismatch.
        long localCurrentTime = DateUtils.truncateToDay(Clock.getInstance().getServerTime());
        long systemCurrentTime = DateUtils.truncateToDay(System.currentTimeMillis());
        //服务器时间与系统时间不在同一天时，重新请求
        if (localCurrentTime != systemCurrentTime) {
            if (manager.userTask != null) {
                DebugLog.logWithTag("devlog", "localCurrentTime = " + localCurrentTime
                        + " mUserTask.currentTime  = " + manager.userTask.currentTime
                        + " systemCurrentTime = " + systemCurrentTime
                        + "isRequest = " + manager.isRequest);
            }
            // Sets isRequest before starting the reload, so later calls during the mismatch do not
            // start another; this method never clears it.
            if (!manager.isRequest) {
                manager.isRequest = true;
                manager.reloadDailyTaskIfStale();
            }
        } else {
            // Same day: onDataLoad handles this string event and builds the task view.
            EventBusManager.Companion.getInstance().post("daily_task_load");
        }
        // Each button gets a listener built from this activity and an integer selector; what each
        // does lives in those listener classes.
        mBinding.btnBack.setOnClickListener(new TownShareClickListener2(this, 0));
        mBinding.btnTiger.setOnClickListener(new MultiClickListener4(this, 0));
        mBinding.btnWheel.setOnClickListener(new MultiClickListener(this, 2));
        mBinding.btnGashapon.setOnClickListener(new ScreenClickListener(this, 1));
    }

    @Override
    public final boolean interceptBackPress() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoad(String event) {
        if ("daily_task_load".equals(event)) {
            if (userTask == null || mBinding == null) {
                return;
            }
            if (userTask.userTask == null) {
                this.dailyTask = new ErrorDailyTask();
            } else if (userTask.userTask.isNewUser == 0) {
                this.dailyTask = new NewDailyTask(userTask);
            } else if (userTask.userTask.isNewUser == 1) {
                this.dailyTask = new OldDailyTask(userTask, cache);
            } else {
                this.dailyTask = new ErrorDailyTask();
            }
            // The chosen strategy draws its own views into taskContainer, using this activity.
            this.dailyTask.setupView(mBinding.taskContainer, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskRefresh(VipDialogEvent event) {
        // Only the event code 110087 triggers a refresh; every other code is ignored.
        if (110087 == event.code) {
            this.dailyTask.refreshView();
        }
    }

    /**
     * Builds and shows the slot-machine dialog; returns without showing anything if activity is
     * null or the dialog has no custom view.
     */
    public static void showTigerLuckyDialog(Activity activity, LockFunctionManager lockFunctionManager,
                                            RewardCallback rewardCallback) {
        if (activity == null) {
            return;
        }
        MaterialDialog dialog = DialogHelper.createImmersiveDialog(activity, R.layout.home_tiger_lucky_layout, com.no.color.R.color.reward_bg_color);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }
        HomeTigerLuckyLayoutBinding binding = HomeTigerLuckyLayoutBinding.bind(customView);
        binding.tigerClose.setOnClickListener(new DrawDialogClickListener(dialog, 0));

        CommonAdUmManager.Companion.getInstance().bindAdText(binding.tigerAdText);
        // Sizes are chained from the screen width; at 1080 px the container is 1047 by 889, the
        // light 732 by 417 and the reel background 680 by 257, each truncated by the int cast.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // The LayoutParams objects are edited in place before the dialog is shown, so the first
        // layout pass picks up the new sizes.
        ViewGroup.LayoutParams param = binding.tigerContainer.getLayoutParams();
        param.width = (int) (0.97f * width);
        param.height = (int) (param.width * 0.85f);
        ViewGroup.LayoutParams param2 = binding.tigerLight.getLayoutParams();
        param2.width = (int) (0.7f * param.width);
        param2.height = (int) (0.57f * param2.width);

        ViewGroup.LayoutParams param4 = binding.tigerWheelBg.getLayoutParams();
        param4.height = (int) (0.29f * param.height);
        param4.width = (int) (0.65f * param.width);

        // Each reel has its own adapter, shows three items and is cyclic, so scrolling past the
        // last item wraps to the first.
        AngleBracketWrapper w1Adapter = new AngleBracketWrapper();
        binding.reelLeft.setViewAdapter(w1Adapter);
        binding.reelLeft.setVisibleItems(3);
        binding.reelLeft.setCyclic(true);

        AngleBracketWrapper w2Adapter = new AngleBracketWrapper();
        binding.reelMiddle.setViewAdapter(w2Adapter);
        binding.reelMiddle.setVisibleItems(3);
        binding.reelMiddle.setCyclic(true);

        AngleBracketWrapper w3Adapter = new AngleBracketWrapper();
        binding.reelRight.setViewAdapter(w3Adapter);
        binding.reelRight.setVisibleItems(3);
        binding.reelRight.setCyclic(true);
        binding.tigerCoin.coinText.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
        // Cleared on every open so a flag left from an earlier dialog cannot block the new one.
        isSpinning = false;
        int tigerDailyFree = getTigerDailyFree();
        // Fills the integer placeholder of promotion_opportunity with today's remaining free
        // spins.
        String tigerPromotion = String.format(PremiumUtils.application.getString(R.string.promotion_opportunity), tigerDailyFree);
        binding.tigerPromotion.setText(tigerPromotion);
        updateTigerPlayButton(tigerDailyFree, binding);
        binding.tigerPlay.setOnClickListener(
                new MultiClickHandler(binding, rewardCallback, lockFunctionManager, activity, 0));
        binding.tigerHelp.setOnClickListener(
                new ExploreClickListener2(activity, 0));
        dialog.show();
    }

    /**
     * Picks the play background from the remaining count: exactly 10 gives the plain selector, 6
     * to 9 the ad selector, 1 to 5 the coin selector, and 0 or below the not-pressed image; for
     * example 7 gives the ad selector.
     */
    public static void updateTigerPlayButton(int tigerDailyFree, HomeTigerLuckyLayoutBinding binding) {
        if (tigerDailyFree > 0) {
            if (tigerDailyFree == 10) {
                binding.tigerPlay.setBackgroundResource(R.drawable.tiger_play_selector);
            } else if (tigerDailyFree > 5) {
                binding.tigerPlay.setBackgroundResource(R.drawable.tiger_play_ad_selector);
            } else {
                binding.tigerPlay.setBackgroundResource(R.drawable.tiger_play_coin_selector);
            }
        } else {
            binding.tigerPlay.setBackgroundResource(R.drawable.tiger_play_not_pressed);
        }
    }

    @SuppressLint("SetTextI18n")
    public static MaterialDialog showWheelLuckyDialog(Activity activity, LockFunctionManager lockFunctionManager) {
        MaterialDialog dialog = DialogHelper.createImmersiveDialog(activity, R.layout.home_wheel_lucky_layout, com.no.color.R.color.reward_bg_color);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return null;
        }
        HomeWheelLuckyLayoutBinding binding = HomeWheelLuckyLayoutBinding.bind(customView);
        binding.tigerClose.setOnClickListener(new DailyBonusClick(dialog, 0));
        binding.userCoinContainer.userTotalCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
        // Each of the two buttons gets its own touch listener with pressedScale 0.96; the ad
        // button's click goes to DialogActionClickListener and the coin button's to
        // ActionClickListener, each wrapped in ClickListenerDelegate.
        PressScaleTouchListener adPlayTouch = new PressScaleTouchListener();
        adPlayTouch.pressedScale = 0.96f;
        binding.wheelAd.setOnTouchListener(adPlayTouch);
        binding.wheelAd.setOnClickListener(new ClickListenerDelegate(
                new DialogActionClickListener(lockFunctionManager, binding, activity, 0)));
        PressScaleTouchListener coinPlayTouch = new PressScaleTouchListener();
        coinPlayTouch.pressedScale = 0.96f;
        binding.wheelCoin.setOnTouchListener(coinPlayTouch);
        binding.wheelCoin.setOnClickListener(new ClickListenerDelegate(new ActionClickListener(1, binding, activity)));
        // Shows remaining plays against the daily caps, for example "(7/10)" for ads and "(3/5)"
        // for coins.
        binding.wheelAdCount.setText("(" + getWheelAdCount() + "/10)");
        binding.wheelCoinCount.setText("(" + getWheelCoinCount() + "/5)");
        binding.tip.setOnClickListener(new PreClickListener(activity, 0));
        dialog.show();
        return dialog;
    }

    /**
     * Starts one wheel spin: after posting WHEEL_ACTION, it draws a reward pair whose first value
     * picks the stop position and whose second is passed to buyPackageImg and used as the flying
     * coin count.
     */
    public static void startWheelSpin(HomeWheelLuckyLayoutBinding binding) {
        EventBusManager.Companion.getInstance().post(HomeVipFragment.WHEEL_ACTION);
        Pair<Integer, Integer> rewardPair = RandomRewardUtils.pickRandomReward();

        int index = rewardPair.first;
        DebugLog.logWithTag("devlog", "rewardIndex = " + index);

        // Two full turns plus 45.5 degrees per index; index 3 gives 136.5 + 720 = 856.5 degrees.
        float endAngle = index * 45.5f + 720f;
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.wheelInBg1, "rotation", 0f, endAngle);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.wheelInBg2, "rotation", 0f, endAngle);

        // Both inner wheel layers rotate together for 3 seconds and slow down toward the end.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator1, animator2);
        set.setDuration(3000);
        set.setInterpolator(new DecelerateInterpolator());
        // Captured before the set starts, so it holds the total from before onAnimationStart calls
        // buyPackageImg; WheelLuckyHolder receives this value.
        int startCoin = DataBaseManager.getInstance().getCoinTotal();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The reward is handed to buyPackageImg as the spin begins, not when it stops;
                // both play buttons are disabled while the wheel turns.
                DataBaseManager.getInstance().buyPackageImg(rewardPair.second);
                binding.wheelCenterBg.setVisibility(View.GONE);
                binding.wheelCoin.setEnabled(false);
                binding.wheelAd.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.wheelCenterBg.setVisibility(View.VISIBLE);

                CoinTransAnimationView transView = binding.coinTansAnimation;
                Pair<Integer, Integer> rewardPairRef = rewardPair;
                int coinCount = rewardPairRef.second;
                // 300 ms after the wheel stops, coins fly from the selection highlight to the coin
                // logo in the user's coin box.
                transView.postDelayed(new CoinFlyStarter(transView, binding.wheelSelectBg,
                        coinCount, binding.userCoinContainer.coinLogo, new WheelLuckyHolder(startCoin, rewardPairRef, binding)), 300);
            }
        });
        set.start();
        binding.wheelMarquee.play();
    }

    /**
     * Receives the task won by a slot spin; startTigerSpin calls it once the light's result
     * animation ends.
     */
    public interface RewardCallback {
        void onReward(ITask rewardTask);
    }

    @SuppressLint("SetTextI18n")
    public static void showTaskRewardDialog(ITask subTask, DialogInterface.OnDismissListener dismissListener) {
        // Uses whichever activity is on top, because callers may be animation callbacks with no
        // activity of their own. Nothing is shown if that activity is gone, finishing or not an
        // IBaseActivity.
        Activity topActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        if (topActivity == null || topActivity.isDestroyed() || topActivity.isFinishing()) {
            return;
        }
        if (topActivity instanceof IBaseActivity) {
            MaterialDialog dialog = DialogHelper.createRatioWidthDialog(topActivity, R.layout.daily_task_reward_layout, R.drawable.explore_daily_circle_bg, 311);
            View customView = dialog.getCustomView();
            if (customView == null) {
                return;
            }

            TextView titleView = customView.findViewById(R.id.reward_title);
            TextView subTitleView = customView.findViewById(R.id.reward_sub_title);
            if (subTask instanceof IOldUserCumulative) {
                titleView.setText("Congratulation!");
                // The subtitle is replaced only when the task supplies non-empty text; otherwise
                // the layout's own text stays.
                if (!TextUtils.isEmpty(((IOldUserCumulative) subTask).getSubTitle())) {
                    subTitleView.setText(((IOldUserCumulative) subTask).getSubTitle());
                }
            } else if (subTask instanceof IToolSubTask) {
                titleView.setText("Awesome!");
                subTitleView.setText(R.string.tiger_lucky_reward);
            } else {
                titleView.setText("Awesome!");
                subTitleView.setText(R.string.daily_reward);
            }
            // Approximates the title width as text size times character count; at 20 px,
            // "Awesome!" (8 characters) gives 160 px.
            float rl_coin_width = titleView.getPaint().getTextSize() * titleView.getText().length();
            //创建关键词渐变
            LinearGradient mLinearGradient = new LinearGradient(0, 0, rl_coin_width, 0,
                    new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")},
                    new float[]{0, 0.65f}, Shader.TileMode.CLAMP);
            titleView.getPaint().setShader(mLinearGradient);
            titleView.invalidate();

            customView.findViewById(R.id.reward_close).setOnClickListener(new DialogDismissClickListener2(dialog, 0));
            // The task fills in its own reward views, and on dismiss RewardDismissListener
            // receives the task, the caller's listener and the dialog.
            subTask.loadRewardViews(customView);
            dialog.setOnDismissListener(new RewardDismissListener(subTask, dismissListener, dialog));
            dialog.show();
        }
    }

    /**
     * Builds and shows the gashapon dialog: a finished ad plays the machine animation, its end
     * plays the result animation, and the result's end rolls and shows a reward.
     */
    public static void showGashaponDialog(Activity activity, LockFunctionManager lockFunctionManager,
                                          DialogInterface.OnDismissListener dismissListener) {
        if (activity == null) {
            return;
        }
        MaterialDialog dialog = DialogHelper.createImmersiveDialog(activity, R.layout.dialog_gashapon_layout, com.no.color.R.color.reward_bg_color);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }

        DialogGashaponLayoutBinding layoutBinding = DialogGashaponLayoutBinding.bind(customView);
        int gashaponDailyFreeCount = getGashaponDailyFree();
        // The play listener is set before updateGashaponCount, so at zero remaining the disabled
        // listener set there replaces it.
        layoutBinding.gashaponPlay.setOnClickListener(new ActionClickListener3(0, layoutBinding, lockFunctionManager));
        updateGashaponCount(layoutBinding, gashaponDailyFreeCount);
        layoutBinding.gashaponClose.setOnClickListener(new ClickListener(dialog, 1));

        // The result animation file is chosen once per dialog, so every play in the same dialog
        // shows the same file.
        String randomPath = randomGashaponResultPath();
        LottieAnimationView animationView = layoutBinding.gashaponResult;
        animationView.setAnimation(randomPath);
        layoutBinding.gashaponMachine.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.playAnimation();
            }
        });
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the tag that GashaponAdFinishedListener set when the play began.
                layoutBinding.gashaponMachine.setTag(null);
                // 概率0-100以内，按区间发放不同的奖励
                int rewardProb = AbTestHelper.randomInt(100);
                // Branches are checked top down on the rolled value: up to 25, 26 to 50, 51 to 60,
                // 61 to 65, 66 to 70, 71 to 85, 86 to 95, and above; a roll of 63 gives
                // WandRewardTask(2). Every branch passes a new GashaponDismissListener for this
                // binding.
                if (rewardProb <= 25) {
                    showTaskRewardDialog(new BombBucketRewardTask(2, 1), new GashaponDismissListener(layoutBinding, 0));
                } else if (rewardProb <= 50) {
                    showTaskRewardDialog(new BombBucketRewardTask(1, 2), new GashaponDismissListener(layoutBinding, 0));
                } else if (rewardProb <= 60) {
                    showTaskRewardDialog(new BombBucketWandRewardTask(2, 2, 1), new GashaponDismissListener(layoutBinding, 0));
                } else if (rewardProb <= 65) {
                    showTaskRewardDialog(new WandRewardTask(2), new GashaponDismissListener(layoutBinding, 0));
                } else if (rewardProb <= 70) {
                    showTaskRewardDialog(new BombBucketWandRewardTask(3, 3, 2), new GashaponDismissListener(layoutBinding, 0));
                } else if (rewardProb <= 85) {
                    showTaskRewardDialog(new CoinRewardTask(10), new GashaponDismissListener(layoutBinding, 0));
                } else if (rewardProb <= 95) {
                    showTaskRewardDialog(new CoinRewardTask(20), new GashaponDismissListener(layoutBinding, 0));
                } else {
                    showTaskRewardDialog(new CoinRewardTask(30), new GashaponDismissListener(layoutBinding, 0));
                }
            }
        });

        // The caller's listener is attached to the gashapon dialog itself, not to the reward
        // dialogs it opens.
        dialog.setOnDismissListener(dismissListener);
        layoutBinding.gashaponHelp.setOnClickListener(new DialogClickListener2(activity, 1));
        dialog.show();
    }

    /**
     * Returns today's remaining free gashapon plays, default 5; an empty stored date is set to
     * today before the count is read, and a date from another day resets both count and date. A
     * stored date from an earlier day with count 0 returns 5 and stores 5.
     */
    public static int getGashaponDailyFree() {
        String date = TabPrefs.getInstance().store.getSharedPreferences().getString("gashapon_daily_date", "");
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getTodayString();
            TabPrefs.getInstance().store.enqueue(date, "gashapon_daily_date");
        }
        if (date.equals(DateUtils.getTodayString())) {
            return TabPrefs.getInstance().store.getSharedPreferences().getInt("gashapon_daily_free", 5);
        }
        TabPrefs.getInstance().store.enqueue(5, "gashapon_daily_free");
        TabPrefs.getInstance().store.enqueue(DateUtils.getTodayString(), "gashapon_daily_date");
        return 5;
    }

    @SuppressLint("SetTextI18n")
    public static void updateGashaponCount(DialogGashaponLayoutBinding binding, int tigerDailyFree) {
        binding.gashaponCount.setText("(" + tigerDailyFree + "/5" + ")");
        if (tigerDailyFree == 5) {
            binding.gashaponPlay.setBackgroundResource(R.drawable.gashapon_play_selector);
        } else if (tigerDailyFree > 0) {
            binding.gashaponPlay.setBackgroundResource(R.drawable.gashapon_play_selector_ad);
        } else {
            binding.gashaponPlay.setBackgroundResource(R.drawable.gashapon_play_grey);
            binding.gashaponPlay.setOnClickListener(new GashaponDisabledClickListener());
        }
    }

    /**
     * Same daily reset scheme as getGashaponDailyFree, with its own keys and a daily value of 10.
     */
    public static int getTigerDailyFree() {
        String date = TabPrefs.getInstance().store.getSharedPreferences().getString("tiger_daily_date", "");
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getTodayString();
            TabPrefs.getInstance().store.enqueue(date, "tiger_daily_date");
        }
        if (date.equals(DateUtils.getTodayString())) {
            return TabPrefs.getInstance().store.getSharedPreferences().getInt("tiger_daily_free", 10);
        }
        TabPrefs.getInstance().store.enqueue(10, "tiger_daily_free");
        TabPrefs.getInstance().store.enqueue(DateUtils.getTodayString(), "tiger_daily_date");
        return 10;
    }

    /**
     * Same daily reset scheme through PreferenceHelpersKt, taking the value or default before the
     * key; the daily value is 10.
     */
    public static int getWheelAdCount() {
        String date = PreferenceHelpersKt.getString(PremiumUtils.application, "wheel_ad_date", "");
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getTodayString();
            PreferenceHelpersKt.putString(PremiumUtils.application, "wheel_ad_date", date);
        }
        if (date.equals(DateUtils.getTodayString())) {
            return PreferenceHelpersKt.getInt(PremiumUtils.application, 10, "wheel_ad_count");
        }
        PreferenceHelpersKt.putInt(PremiumUtils.application, 10, "wheel_ad_count");
        PreferenceHelpersKt.putString(PremiumUtils.application, "wheel_ad_date", DateUtils.getTodayString());
        return 10;
    }

    /**
     * Same scheme as getWheelAdCount for coin plays, with a daily value of 5.
     */
    public static int getWheelCoinCount() {
        String date = PreferenceHelpersKt.getString(PremiumUtils.application, "wheel_coin_date", "");
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.getTodayString();
            PreferenceHelpersKt.putString(PremiumUtils.application, "wheel_coin_date", date);
        }
        if (date.equals(DateUtils.getTodayString())) {
            return PreferenceHelpersKt.getInt(PremiumUtils.application, 5, "wheel_coin_count");
        }
        PreferenceHelpersKt.putInt(PremiumUtils.application, 5, "wheel_coin_count");
        PreferenceHelpersKt.putString(PremiumUtils.application, "wheel_coin_date", DateUtils.getTodayString());
        return 5;
    }

    /**
     * Runs one slot spin unless one is already running; if the roll gives null or not exactly
     * three stop values, it returns before isSpinning is set, so nothing is locked.
     */
    public static void startTigerSpin(HomeTigerLuckyLayoutBinding binding, RewardCallback rewardCallback) {
        if (isSpinning) {
            return;
        }
        Pair<int[], ITask> rewardPair = Utils.rollTigerReward(binding.reelLeft.currentItem, binding.reelMiddle.currentItem, binding.reelRight.currentItem);
        if (rewardPair == null) {
            return;
        }
        int[] values = rewardPair.first;
        if (values == null || values.length != 3) {
            return;
        }
        // Set only after the roll is valid, and cleared in the light animation's end handler.
        isSpinning = true;

        Handler handler = new Handler(Looper.getMainLooper());
        binding.tigerAnim.playAnimation();
        // The light plays a result animation chosen by whether the reward is a ToolRewardSubTask;
        // the reward callback runs at its end, not when the reels stop, and 200 ms later
        // RunnableDispatcher runs.
        binding.tigerLight.playResultAnimation(rewardPair.second instanceof ToolRewardSubTask, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isSpinning = false;
                rewardCallback.onReward(rewardPair.second);
                handler.postDelayed(new RunnableDispatcher(binding, 0), 200);
            }
        });
        // The left reel scrolls by the first stop value over 3.5 seconds; the runnables posted for
        // 300 ms and 600 ms receive the same reward pair.
        binding.reelLeft.scroll(values[0], 3500);
        handler.postDelayed(new DialogRunnable(0, binding, rewardPair), 300);
        handler.postDelayed(new ViewRunnable(0, binding, rewardPair), 600);
    }

    /**
     * Once the ad has been watched, logs "draw_ad_done" to both analytics services, then starts a
     * slot spin with the stored binding and callback.
     */
    public static final class TigerAdFinishedListener extends NoOpAdListener {

        private final HomeTigerLuckyLayoutBinding binding;
        private final RewardCallback callback;

        public TigerAdFinishedListener(HomeTigerLuckyLayoutBinding binding, RewardCallback callback) {
            this.binding = binding;
            this.callback = callback;
        }

        @Override
        public void onAdFinishWatched() {
            Analytics.event("draw_ad_done");
            AnalyticsEvents.logEvent("draw_ad_done");
            startTigerSpin(binding, callback);
        }
    }

    /**
     * Once the ad has been watched, marks the machine with a TRUE tag and plays it; the tag stays
     * until the result animation's end handler clears it.
     */
    public static final class GashaponAdFinishedListener extends NoOpAdListener {

        private final DialogGashaponLayoutBinding binding;

        public GashaponAdFinishedListener(DialogGashaponLayoutBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onAdFinishWatched() {
            Analytics.event("gashapon_ad_done");
            Analytics.eventWithValue("ad_done_total", "gashapon");
            binding.gashaponMachine.setTag(Boolean.TRUE);
            binding.gashaponMachine.playAnimation();
        }
    }

    @NonNull
    public static String randomGashaponResultPath() {
        return "gashapon/daily_gashapon_result_" + (new Random().nextInt(6) + 1) + ".json";
    }

    /**
     * Spends one wheel ad play and spins only while a play remains.
     */
    public static final class WheelAdFinishedListener extends NoOpAdListener {

        private final HomeWheelLuckyLayoutBinding binding;

        public WheelAdFinishedListener(HomeWheelLuckyLayoutBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onAdFinishWatched() {
            AnalyticsEvents.logEvent("wheel_ad_done");
            // getWheelAdCount may first reset the count for a new day; a count of 1 becomes 0,
            // which is stored and shown as "(0/10)", while a count of 0 becomes -1, so nothing is
            // stored and no spin starts.
            int wheelAdCount = getWheelAdCount();
            wheelAdCount--;
            if (wheelAdCount >= 0) {
                PreferenceHelpersKt.putInt(PremiumUtils.application, wheelAdCount, "wheel_ad_count");
                startWheelSpin(binding);
                binding.wheelAdCount.setText("(" + wheelAdCount + "/10)");
            }
        }
    }

}
