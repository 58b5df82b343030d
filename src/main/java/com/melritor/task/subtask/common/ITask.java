package com.melritor.task.subtask.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.Expose;
import com.melritor.ui.fragment.HomeNavigationFragment;

import org.greenrobot.eventbus.EventBus;

import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;
import app.resources.PremiumUtils;

/**
 * One day task. The task lists are read from JSON into this class and then rebuilt as the class
 * named by currentClass (see UserTaskManager), so it must stay concrete with a no-arg constructor.
 * Every task event below does nothing here; each task overrides the events that count for it.
 */
public class ITask {
    @Expose
    public String title;
    /** Tools rewarded when the task is claimed. */
    @Expose
    public int bomb;
    @Expose
    public int bucket;
    @Expose
    public int stick;
    /** Coins rewarded when the task is claimed. */
    @Expose
    public int coin;
    /** Steps needed, and steps done so far. */
    @Expose
    public int count;
    @Expose
    public int current;
    @Expose
    public boolean isFinish;
    @Expose
    public boolean isClaim;
    @Expose
    public String currentClass;

    public ITask() {
        currentClass = getClass().getName();
    }

    /** One step done; on reaching count the task is finished. The user task is saved either way. */
    public void doTask(UserTask userTask) {
        if (isFinish) {
            return;
        }
        current++;
        if (current >= count) {
            current = count;
            isFinish = true;
            userCumulativeCountPlus(userTask);
        }
        userTask.saveSelf();
    }

    /** A finished picture counts when its path lies in the task's category. */
    public void imageTask(UserTask userTask, String payload, String category) {
        if (payload != null && payload.contains(category)) {
            doTask(userTask);
        }
    }

    /** Finishes the task at once, e.g. when its category has nothing left to colour. */
    public void autoCompleteAll(UserTask userTask) {
        if (isFinish) {
            return;
        }
        current = count;
        isFinish = true;
        userCumulativeCountPlus(userTask);
        userTask.saveSelf();
    }

    /** Runs when this task becomes finished. */
    public void userCumulativeCountPlus(UserTask userTask) {
    }

    /** The old-user week: once every task of the day is finished, one more day is counted. */
    public void doCumulativeCountPlus(UserTask userTask) {
        if (userTask.isAllFinish()) {
            userTask.cumulativeDay = Math.max(userTask.cumulativeDay, 0) + 1;
        }
    }

    /** Opens the place where the task can be done: the home screen handles the "go_task" event. */
    /** Fills the reward dialog (daily_task_reward_layout) with this task's rewards; a task without rewards adds none. */
    public void loadRewardViews(View customView) {
    }

    public void go() {
        EventBus.getDefault().post(new KeyValueHolder("go_task", this));
    }

    public void goSelf(HomeNavigationFragment fragment) {
    }

    public void checkSelf(Cache2<String, Object> cache, UserTask userTask) {
    }

    public void autoComplete(UserTask userTask) {
    }

    public void taskImageFinish(UserTask userTask, String payload) {
    }

    public void taskImageFinishHalf(UserTask userTask, String payload) {
    }

    public void taskLongPress(UserTask userTask) {
    }

    public void taskCanvasCreate(UserTask userTask) {
    }

    public void taskDIYCreate(UserTask userTask) {
    }

    public void taskSave(UserTask userTask) {
    }

    public void taskShare(UserTask userTask) {
    }

    public void taskLogin(UserTask userTask) {
    }

    public void taskBGM(UserTask userTask) {
    }

    public void taskBombUse(UserTask userTask) {
    }

    public void taskBucketUse(UserTask userTask) {
    }

    public void taskWandUse(UserTask userTask) {
    }

    public void taskTipUse(UserTask userTask) {
    }

    public void taskUseColorChange(UserTask userTask) {
    }

    public void taskBonusClaim(UserTask userTask) {
    }

    public void taskClaimAchieve(UserTask userTask) {
    }

    public void taskBrowseAchieve(UserTask userTask) {
    }

    public void taskChannelGo(UserTask userTask) {
    }

    /** True when the wheel play was counted, so the caller stops offering it to other tasks. */
    public boolean taskPlayWheel(UserTask userTask) {
        return false;
    }

    /** The title followed by the progress, e.g. "Finish 3 pictures 1/3", in the given colour. */
    public SpannableStringBuilder getTaskShowTitle(String itemColor) {
        SpannableStringBuilder sb = new SpannableStringBuilder(title == null ? "" : title);
        appendProgress(sb, itemColor);
        return sb;
    }

    /** As getTaskShowTitle, with the tool's small icon after the title. */
    public SpannableStringBuilder getToolShowTitle(String itemColor, int iconResId) {
        SpannableStringBuilder sb = new SpannableStringBuilder(title == null ? "" : title);
        Drawable icon = ContextCompat.getDrawable(PremiumUtils.application, iconResId);
        if (icon != null) {
            int size = (int) (16 * PremiumUtils.application.getResources().getDisplayMetrics().density + 0.5f);
            icon.setBounds(0, 0, size, size);
            int start = sb.length();
            sb.append(" ");
            sb.setSpan(new ImageSpan(icon), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        appendProgress(sb, itemColor);
        return sb;
    }

    private void appendProgress(SpannableStringBuilder sb, String itemColor) {
        sb.append(" ").append(String.valueOf(Math.min(current, count))).append("/").append(String.valueOf(count));
        sb.setSpan(new ForegroundColorSpan(Color.parseColor(itemColor)), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public String toString() {
        return "ITask{" + currentClass + ", current=" + current + "/" + count + ", isFinish=" + isFinish
                + ", isClaim=" + isClaim + '}';
    }
}
