/*
 * Base for the daily bonus task panels. setupView attaches a panel to a DailyBonusActivity,
 * registers it for lifecycle events and stores the activity, inflater and container. It then calls
 * the subclass's loadView and writes the time left until the next day into the refresh label.
 * Helper methods build reward rows of icons with counts and switch a task row between its go
 * button, gift animation and completed box. On destroy the stored references are cleared and the
 * observer removes itself, so the helpers need a panel that is set up and not yet destroyed.
 */
package com.melritor.task.home;

import com.no.color.R;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.resources.PremiumUtils;

import app.listeners.FeedbackClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.databinding.DailyTaskRewardResultLayoutBinding;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.DailyBonusActivity;
import com.gardebex.ad_common.view.CustomTextView;

import app.util3.DebugLog;
import app.util3.DateUtils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.common.FontProvider;

import app.task2.UserTaskManager;

import app.dailytask.ClaimRewardClickListener;

import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import com.gardebex.free_diy.view.ScaleTouchListener;

/**
 * Being a LifecycleObserver lets the ON_DESTROY method below run without any manual call.
 */
public abstract class IDailyTask implements LifecycleObserver {
    /**
     * Can be null, as ErrorDailyTask passes, so only subclasses that supply a source should read
     * it.
     */
    public final UserTaskManager taskSource;
    /**
     * Null before setupView and again after destroy.
     */
    public FragmentActivity activity;
    //父容器
    public FrameLayout container;
    //用于从xml 创建view
    public LayoutInflater inflater;

    /**
     * Called from setupView after activity, inflater and container are set. refreshView re-binds
     * views that have already been added.
     */
    public abstract void loadView();
    public abstract void refreshView();

    public IDailyTask(UserTaskManager dataSource) {
        this.taskSource = dataSource;
    }

    /**
     * Appends the count after its icon, with a 3 dp left margin rounded to pixels. For example,
     * density 2.625 gives (int)(7.875 + 0.5) = 8 px.
     */
    public final void addRewardText(int count, DailyTaskRewardResultLayoutBinding layoutBinding) {
        CustomTextView tv = new CustomTextView(activity, null);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_VERTICAL;
        Typeface typeface = FontProvider.getRegularTypeface(tv.getContext());
        tv.setTypeface(typeface);
        tv.setText(String.valueOf(count));
        tv.setTextColor(Color.parseColor("#242424"));
        tv.setTextSize(12);
        textParams.leftMargin = (int) (3 * this.activity.getResources().getDisplayMetrics().density + 0.5f);
        layoutBinding.resultContainer.addView(tv, textParams);
    }

    @SuppressLint("SetTextI18n")
    public final void setupView(FrameLayout container, DailyBonusActivity dailyBonusActivity) {
        // Registering first makes sure the destroy handler clears the references stored here.
        dailyBonusActivity.getLifecycle().addObserver(this);
        this.activity = dailyBonusActivity;
        this.inflater = LayoutInflater.from(dailyBonusActivity);
        this.container = container;
        // loadView runs only after the fields are set, because subclasses return early on a null
        // container or inflater. The refresh label is then looked up inside the container, which
        // now holds what loadView added.
        loadView();
        //更新时间
        TextView tv = this.container.findViewById(R.id.refresh);
        // Uses the device clock, not a server time.
        long networkTime = Calendar.getInstance().getTime().getTime();
        DebugLog.logWithTag("dbg", "netWorkTime = " + networkTime);
        // The deadline is the start of the next day. The remaining time is split into whole hours
        // and leftover minutes. For example, 5 h 42 m 30 s gives hours 5 and mins 42, and the
        // seconds are dropped.
        long nextDay = DateUtils.startOfDayByOffset(networkTime) + TimeUnit.DAYS.toMillis(1);
        if (nextDay >= networkTime) {
            Resources resources = PremiumUtils.application.getResources();
            String msg = resources.getString(R.string.daily_quest);
            long delta = nextDay - networkTime;
            int hours =(int) TimeUnit.MILLISECONDS.toHours(delta);
            int mins = (int) ((delta - TimeUnit.HOURS.toMillis(hours)) / TimeUnit.MINUTES.toMillis(1));
            // Hours and minutes are passed as strings into the daily_lef format and appended to
            // the daily_quest text.
            msg = msg + String.format(resources.getString(R.string.daily_lef), String.valueOf(hours), String.valueOf(mins));
            tv.setText(msg);
        }
    }

    /**
     * Three states. Finished and claimed shows the completed box. Finished but unclaimed plays the
     * gift animation, whose click claims the reward. Unfinished shows the go button, which shrinks
     * to 0.96 on press and handles clicks.
     */
    public final void bindTaskState(ITask task, CustomTextView goTv, ImageView over, LottieAnimationView freeLottie) {
        if (task.isFinish) {
            goTv.setVisibility(View.GONE);
            if (task.isClaim) {
                //领取过了
                freeLottie.setVisibility(View.GONE);
                over.setVisibility(View.VISIBLE);
                over.setImageResource(R.drawable.daily_task_complete_box);
            } else {
                //拆礼物
                freeLottie.setVisibility(View.VISIBLE);
                over.setVisibility(View.GONE);
                freeLottie.playAnimation();
                freeLottie.setOnClickListener(new ClaimRewardClickListener(this, freeLottie, over, task));
            }
        } else {
            freeLottie.setVisibility(View.GONE);
            over.setVisibility(View.GONE);
            FeedbackClickListener feedbackClickListener = new FeedbackClickListener(1, this, task);
            ScaleTouchListener touchListener = new ScaleTouchListener();
            touchListener.scale = 0.96f;
            goTv.setOnTouchListener(touchListener);
            goTv.setOnClickListener(new ClickListenerDelegate(feedbackClickListener));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void addRewardItems(final ViewGroup parent, ITask iTask) {
        // Inflated without a parent and attached to parent only after every reward is added.
        View view = inflater.inflate(R.layout.daily_task_reward_result_layout, null);
        DailyTaskRewardResultLayoutBinding layoutBinding = DailyTaskRewardResultLayoutBinding.bind(view);
        layoutBinding.rewardMsg.setText(activity.getString(R.string.daily_task_reward) + ":");
        // Every reward icon is 20 dp square.
        final int size = ViewUtilsKt.dpToPx(activity, 20);
        //添加 icon 和 文字
        if (iTask.bomb != 0) {
            ImageView image = new ImageView(activity);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(size, size);
            image.setImageResource(R.drawable.img_common_bomb);
            layoutBinding.resultContainer.addView(image, layoutParam);
            addRewardText(iTask.bomb, layoutBinding);
        }
        if (iTask.bucket != 0) {
            ImageView image = new ImageView(activity);
            image.setImageResource(R.drawable.img_common_bucket);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(size, size);
            layoutParam.leftMargin = ViewUtilsKt.dpToPx(activity, 4);
            layoutParam.topMargin = ViewUtilsKt.dpToPx(activity, 2);
            layoutBinding.resultContainer.addView(image, layoutParam);
            addRewardText(iTask.bucket, layoutBinding);
        }
        if (iTask.stick != 0) {
            ImageView image = new ImageView(activity);
            image.setImageResource(R.drawable.img_common_wand);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(size, size);
            layoutParam.topMargin = ViewUtilsKt.dpToPx(activity, 2);
            layoutParam.leftMargin = ViewUtilsKt.dpToPx(activity, 4);
            layoutBinding.resultContainer.addView(image, layoutParam);
            addRewardText(iTask.stick, layoutBinding);
        }

        parent.addView(view);
    }

    /**
     * Clearing the activity, inflater and container drops this object's references to the
     * destroyed screen. Removing the observer stops further callbacks.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        activity = null;
        inflater = null;
        container = null;
        owner.getLifecycle().removeObserver(this);
    }
}
