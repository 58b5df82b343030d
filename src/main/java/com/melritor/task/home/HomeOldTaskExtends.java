/*
 * Builds the returning-user daily task panel: it binds the single day task, then draws a seven-day
 * strip from the stored cumulative day count and whether today's task is done. Days 3, 5 and 7 are
 * reward boxes; tapping a box's animation claims it once, saves the user task and shows the reward
 * dialog, while tapping those day titles shows a hint icon for three seconds. Two RxJava timers
 * share the instance: one sizes the task container shortly after binding, one hides the hint icon.
 * Both are disposed on view destruction, and the hint timer is also disposed when the dialog
 * closes.
 */
package com.melritor.task.home;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.melritor.task.subtask.OldUerCumulativeTask3;
import com.melritor.task.subtask.OldUerCumulativeTask5;
import com.melritor.task.subtask.OldUerCumulativeTask7;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AnalyticsTracker;
import com.gardebex.free_diy.view.CumulativeRewardTracker;
import com.gardebex.free_diy.view.ContextResourceUtil;
import com.gardebex.free_diy.view.DailyTaskHost;
import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeOldTaskExtends extends IHomeDailyTask {

    /**
     * Hint icons looked up in bindView and read later by the click handlers and
     * hideCumulativeIcons; they stay null until bindView runs, which is why every use null-checks
     * them.
     */
    public ImageView cumulativeSevenIcon;
    public ImageView cumulativeFiveIcon;
    public ImageView cumulativeThreeIcon;
    /**
     * Holds the single pending three-second hide; hideAfterDelay replaces it and
     * cancelDismissTimer clears it, so at most one hide is scheduled at a time.
     */
    public Disposable dismissDisposable;
    /**
     * Pending one-shot layout pass started at the end of bindView; kept so onDestroyView can stop
     * it from touching views after destruction.
     */
    public Disposable layoutDisposable;

    public HomeOldTaskExtends(DailyTaskHost host) {
        super(host);
    }

    @Override
    public int getLayoutId() {
        return R.layout.daily_task_old_user_dialog;
    }

    @Override
    public int getTitleRes() {
        return R.string.refresh_text;
    }

    @Override
    public void bindView(View view) {
        // Stays true when there is not exactly one day task, so in that case the strip is drawn as
        // if today were complete.
        boolean allFinish = true;
        List<ITask> dayTasks = host.userTask.mDayTasks;
        if (dayTasks != null && dayTasks.size() == 1) {
            allFinish = host.userTask.isAllFinish();
            ITask task = dayTasks.get(0);
            // A finished but unclaimed task is claimed here during binding, and the result from
            // the host replaces the local reference so the progress and button show the claimed
            // state.
            if (task.isFinish && !task.isClaim) {
                task = host.claimTask(task);
            }
            TextView title = view.findViewById(R.id.old_task_title);
            ProgressBar progressBar = view.findViewById(R.id.old_task_progress);
            bindTaskProgress(task, title, progressBar, "#242424");
            CustomTextView tvGo = view.findViewById(R.id.old_task_go);
            ImageView oldFinish = view.findViewById(R.id.old_finish);
            LottieAnimationView oldFinishLottie = view.findViewById(R.id.old_lottie_finish);
            bindTaskButton(task, tvGo, oldFinish, oldFinishLottie);
        }

        cumulativeThreeIcon = view.findViewById(R.id.cumulative_three);
        cumulativeFiveIcon = view.findViewById(R.id.cumulative_five);
        cumulativeSevenIcon = view.findViewById(R.id.cumulative_seven);

        TextView day1 = view.findViewById(R.id.task_day_title_1);
        TextView day2 = view.findViewById(R.id.task_day_title_2);
        TextView day4 = view.findViewById(R.id.task_day_title_4);
        TextView day6 = view.findViewById(R.id.task_day_title_6);
        TextView day3 = view.findViewById(R.id.task_day_title_3);
        TextView day5 = view.findViewById(R.id.task_day_title_5);
        TextView day7 = view.findViewById(R.id.task_day_title_7);
        LottieAnimationView day3Lottie = view.findViewById(R.id.lottie_task_day_title_3);
        LottieAnimationView day5Lottie = view.findViewById(R.id.lottie_task_day_title_5);
        LottieAnimationView day7Lottie = view.findViewById(R.id.lottie_task_day_title_7);

        TextView bottom1 = view.findViewById(R.id.task_day_bottom_title_1);
        TextView bottom2 = view.findViewById(R.id.task_day_bottom_title_2);
        TextView bottom3 = view.findViewById(R.id.task_day_bottom_title_3);
        TextView bottom4 = view.findViewById(R.id.task_day_bottom_title_4);
        TextView bottom5 = view.findViewById(R.id.task_day_bottom_title_5);
        TextView bottom6 = view.findViewById(R.id.task_day_bottom_title_6);
        TextView bottom7 = view.findViewById(R.id.task_day_bottom_title_7);

        // The reward day titles show their hint icon; each tap first hides the other two so only
        // one icon is visible, then restarts the three-second hide.
        day3.setOnClickListener(v -> {
            hideCumulativeIcons();
            if (cumulativeThreeIcon != null) {
                cumulativeThreeIcon.setVisibility(View.VISIBLE);
                hideAfterDelay(cumulativeThreeIcon);
            }
        });
        day5.setOnClickListener(v -> {
            hideCumulativeIcons();
            if (cumulativeFiveIcon != null) {
                cumulativeFiveIcon.setVisibility(View.VISIBLE);
                hideAfterDelay(cumulativeFiveIcon);
            }
        });
        day7.setOnClickListener(v -> {
            hideCumulativeIcons();
            if (cumulativeSevenIcon != null) {
                cumulativeSevenIcon.setVisibility(View.VISIBLE);
                hideAfterDelay(cumulativeSevenIcon);
            }
        });

        // Closing the dialog cancels any pending hide so the timer does not outlive the dialog.
        if (dialog != null) {
            dialog.setOnDismissListener(dialogInterface -> cancelDismissTimer());
        }
        ProgressBar cumulativeHorizontal = view.findViewById(R.id.task_cumulative_progress);
        // Seven days give six gaps, so the bar runs 0 to 6. When today is done the progress is day
        // minus one, otherwise day; for example cumulativeDay 3 gives 2 of 6 when finished and 3
        // of 6 when not.
        cumulativeHorizontal.setMax(6);
        // cumulativeDay is treated as a count from 0 to 7; any other value matches no branch and
        // leaves the strip as the layout defines it.
        int day = host.userTask.cumulativeDay;
        if (allFinish) {
            cumulativeHorizontal.setProgress(day - 1);
        } else {
            cumulativeHorizontal.setProgress(day);
        }
        // Each branch marks every earlier plain day with the finished background and opens or
        // animates the earlier reward boxes. When today is not done it highlights the next plain
        // day as current with a white number and darkens its bottom label; the reward days 3, 5
        // and 7 get no current highlight, only a darker label.
        if (day == 0) { // 1
            day1.setText("1");
            setTextColorHex(day1, "#ffffff");
            day1.setBackgroundResource(R.drawable.old_task_current);
            setTextColorHex(bottom1, "#242424");
        } else if (day == 1) { // 2
            day1.setText("");
            day1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            // Once today is complete the second day is not marked current, so only the first label
            // is darkened.
            if (allFinish) {
                setTextColorHex(bottom1, "#242424");
            } else {
                day2.setText("2");
                setTextColorHex(day2, "#ffffff");
                day2.setBackgroundResource(R.drawable.old_task_current);
                setTextColorHex(bottom1, "#242424");
                setTextColorHex(bottom2, "#242424");
            }
        } else if (day == 2) { // 3
            day1.setText("");
            day1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day2.setText("");
            day2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setTextColorHex(bottom1, "#242424");
            setTextColorHex(bottom2, "#242424");
            if (!allFinish) {
                setTextColorHex(bottom3, "#242424");
            }
        } else if (day == 3) {// 4
            day1.setText("");
            day1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day2.setText("");
            day2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            // From day 3 on the day-3 box is set up on every bind; its claim flag decides whether
            // it shows the animation or the opened box.
            setupCumulativeBox(day3, day3Lottie, host.userTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setTextColorHex(bottom1, "#242424");
            setTextColorHex(bottom2, "#242424");
            setTextColorHex(bottom3, "#242424");
            if (!allFinish) {
                day4.setText("4");
                setTextColorHex(day4, "#ffffff");
                day4.setBackgroundResource(R.drawable.old_task_current);
                setTextColorHex(bottom4, "#242424");
            }
        } else if (day == 4) {// 5
            day1.setText("");
            day1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day2.setText("");
            day2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day4.setText("");
            day4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setupCumulativeBox(day3, day3Lottie, host.userTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setTextColorHex(bottom1, "#242424");
            setTextColorHex(bottom2, "#242424");
            setTextColorHex(bottom3, "#242424");
            setTextColorHex(bottom4, "#242424");
            if (!allFinish) {
                setTextColorHex(bottom5, "#242424");
            }
        } else if (day == 5) {// 6
            day1.setText("");
            day1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day2.setText("");
            day2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day4.setText("");
            day4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            setupCumulativeBox(day3, day3Lottie, host.userTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setupCumulativeBox(day5, day5Lottie, host.userTask.cumulativeClaim5, new OldUerCumulativeTask5());
            setTextColorHex(bottom1, "#242424");
            setTextColorHex(bottom2, "#242424");
            setTextColorHex(bottom3, "#242424");
            setTextColorHex(bottom4, "#242424");
            setTextColorHex(bottom5, "#242424");
            if (!allFinish) {
                day6.setText("6");
                setTextColorHex(day6, "#ffffff");
                day6.setBackgroundResource(R.drawable.old_task_current);
                setTextColorHex(bottom6, "#242424");
            }
        } else if (day == 6) {// 7
            day1.setText("");
            day1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day2.setText("");
            day2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day4.setText("");
            day4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day6.setText("");
            day6.setBackgroundResource(R.drawable.old_task_cumulative_finish);

            setupCumulativeBox(day3, day3Lottie, host.userTask.cumulativeClaim3, new OldUerCumulativeTask3());
            setupCumulativeBox(day5, day5Lottie, host.userTask.cumulativeClaim5, new OldUerCumulativeTask5());

            setTextColorHex(bottom1, "#242424");
            setTextColorHex(bottom2, "#242424");
            setTextColorHex(bottom3, "#242424");
            setTextColorHex(bottom4, "#242424");
            setTextColorHex(bottom5, "#242424");
            setTextColorHex(bottom6, "#242424");
            if (!allFinish) {
                setTextColorHex(bottom7, "#242424");
            }
        } else if (day == 7) {
            day1.setText("");
            day1.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day2.setText("");
            day2.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day4.setText("");
            day4.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            day6.setText("");
            day6.setBackgroundResource(R.drawable.old_task_cumulative_finish);
            // 累计奖励第三日
            setupCumulativeBox(day3, day3Lottie, host.userTask.cumulativeClaim3, new OldUerCumulativeTask3());
            // 累计奖励第五日
            setupCumulativeBox(day5, day5Lottie, host.userTask.cumulativeClaim5, new OldUerCumulativeTask5());
            // 累计奖励第七日
            setupCumulativeBox(day7, day7Lottie, host.userTask.cumulativeClaim7, new OldUerCumulativeTask7());

            setTextColorHex(bottom1, "#242424");
            setTextColorHex(bottom2, "#242424");
            setTextColorHex(bottom3, "#242424");
            setTextColorHex(bottom4, "#242424");
            setTextColorHex(bottom5, "#242424");
            setTextColorHex(bottom6, "#242424");
            setTextColorHex(bottom7, "#242424");
        }

        // The 30 ms delay lets the first layout pass measure old_task before it is read; timer
        // emits once and completes, so doOnComplete runs exactly once on the main thread.
        layoutDisposable = Observable.timer(30, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    View oldTask = view.findViewById(R.id.old_task);
                    if (oldTask == null) {
                        return;
                    }
                    int newTaskHeight = oldTask.getMeasuredHeight();
                    // 80 dp is turned into pixels by density times 80 plus 0.5 then truncation,
                    // for example density 2.75 gives 220.5, which becomes 220.
                    if (newTaskHeight <= 0) {
                        // fall back to 80dp when the view is not measured yet
                        newTaskHeight = (int) (ContextResourceUtil.getDisplayMetrics(context, "context", "context.resources").density * 80.0F + 0.5F);
                    }

                    // The cast requires old_task's parent to be a LinearLayout; any other parent
                    // throws ClassCastException inside the timer callback.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) oldTask.getLayoutParams();
                    // The container is sized to fit old_task exactly, margins included, for
                    // example margins of 10 and 12 with a height of 200 give 222.
                    int cumulativeHeight = params.topMargin + newTaskHeight + params.bottomMargin;

                    LinearLayout rootTask = view.findViewById(R.id.task);
                    if (rootTask != null) {
                        ViewGroup.LayoutParams layoutParams = rootTask.getLayoutParams();
                        layoutParams.height = cumulativeHeight;
                        rootTask.setLayoutParams(layoutParams);
                        // The background is applied only when the container was found and resized.
                        oldTask.setBackgroundResource(R.drawable.daily_old_task_bg);
                    }
                }).subscribe();
    }

    @Override
    public void onDestroyView(LifecycleOwner owner) {
        super.onDestroyView(owner);
        // Both timers are stopped here so neither callback runs against views that no longer
        // exist.
        cancelDismissTimer();
        if (layoutDisposable != null && !layoutDisposable.isDisposed()) {
            layoutDisposable.dispose();
            layoutDisposable = null;
        }
    }

    @Override
    public void trackQuestEnter() {
        AnalyticsTracker.logEvent("QuestEnter", "old");
        // currentTaskIndex is zero-based, so the logged day is one-based, for example index 0 logs
        // "1".
        AnalyticsTracker.logEvent("Old_QuestDay", String.valueOf(host.userTask.currentTaskIndex + 1));
    }

    public final void cancelDismissTimer() {
        if (dismissDisposable != null && !dismissDisposable.isDisposed()) {
            dismissDisposable.dispose();
            // Nulling the field after disposing lets the next call skip the check and marks that
            // no hide is pending.
            dismissDisposable = null;
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden icons take no space in the layout.
     */
    public void hideCumulativeIcons() {
        if (cumulativeThreeIcon != null) {
            cumulativeThreeIcon.setVisibility(View.GONE);
        }
        if (cumulativeFiveIcon != null) {
            cumulativeFiveIcon.setVisibility(View.GONE);
        }
        if (cumulativeSevenIcon != null) {
            cumulativeSevenIcon.setVisibility(View.GONE);
        }
    }

    public final void setTextColorHex(TextView textView, String textColorHex) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; every
        // caller passes a literal of the form #RRGGBB.
        textView.setTextColor(Color.parseColor(textColorHex));
    }

    /**
     * An unclaimed box hides its static view and waits for a tap on the animation; a claimed box
     * shows the opened image with no listeners. The task argument picks which claim flag and
     * tracking number the tap uses.
     */
    public final void setupCumulativeBox(TextView box, LottieAnimationView anim, boolean claimed, ITask task) {
        if (!claimed) {
            anim.setVisibility(View.VISIBLE);
            anim.setVisibility(View.VISIBLE);
            anim.m();
            anim.setOnClickListener(v -> {
                if (host == null) {
                    return;
                }
                UserTask userTask = host.userTask;
                if (userTask == null) {
                    return;
                }
                // Only the concrete task class picks the flag, so a task of another type saves
                // without setting any flag or tracking a claim.
                if (task instanceof OldUerCumulativeTask3) {
                    userTask.cumulativeClaim3 = true;
                    CumulativeRewardTracker.trackClaim(3);
                } else if (task instanceof OldUerCumulativeTask5) {
                    userTask.cumulativeClaim5 = true;
                    CumulativeRewardTracker.trackClaim(5);
                } else if (task instanceof OldUerCumulativeTask7) {
                    userTask.cumulativeClaim7 = true;
                    CumulativeRewardTracker.trackClaim(7);
                }
                // The flag is set before saving so the stored user task includes the claim, and a
                // later bind opens the box instead of animating it.
                host.saveTask();
                showRewardDialog(task, false);
                // After claiming, the view switches to the same opened state the claimed branch
                // shows, and both listeners are removed so a second tap cannot claim again.
                anim.setVisibility(View.GONE);
                anim.setOnClickListener(null);
                box.setVisibility(View.VISIBLE);
                box.setBackgroundResource(R.drawable.old_task_cumulative_box_open);
                box.setOnClickListener(null);
            });
            // INVISIBLE rather than GONE keeps the box's space so the animation over it stays in
            // place.
            box.setVisibility(View.INVISIBLE);
        } else {
            anim.setVisibility(View.GONE);
            anim.setOnClickListener(null);
            box.setVisibility(View.VISIBLE);
            box.setBackgroundResource(R.drawable.old_task_cumulative_box_open);
            box.setOnClickListener(null);
        }
    }

    public final void hideAfterDelay(ImageView icon) {
        // Any earlier pending hide is cancelled first, so tapping another reward day restarts the
        // three-second count for the new icon only.
        cancelDismissTimer();
        dismissDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(t -> {
                    if (icon != null) {
                        icon.setVisibility(View.GONE);
                    }
                    DebugLog.logWithTag("zjx", "cumulativeDismissDelay");
                    // Cleared after firing so cancelDismissTimer sees no pending hide.
                    dismissDisposable = null;
                }).subscribe();
    }
}
