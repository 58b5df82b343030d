/*
 * Keeps one user's daily-task progress and cumulative-day rewards, and persists it as JSON in a
 * file named user_task under the list directory. Only fields marked @Expose are serialized, so the
 * three constants are never written. saveSelf picks the thread for the write: from the main thread
 * it hands the work to the database executor, otherwise it writes inline. The claim queries read
 * the day task list and the 3-, 5- and 7-day flags, which clearCumulativeClaim resets together.
 */
package com.melritor.task.subtask.common;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;

import app.data.DataFiles;

import json.JsonSerializer;

import com.google.gson.annotations.Expose;

import com.melritor.ui.view.CollectionUtils;
import app.util3.DebugLog;
import app.util3.FileUtils;

import java.io.File;
import java.util.List;

public class UserTask {
    /**
     * Values for isNewUser, which starts at NOT_INIT.
     */
    public static final int NOT_INIT = -1;
    public static final int NEW_USER = 0;
    public static final int OLD_USER = 1;
    @Expose
    public int isNewUser = NOT_INIT;
    @Expose
    public long currentTime = -1;
    @Expose
    public int currentTaskIndex = -1;
    @Expose
    public int cumulativeDay = -1;
    @Expose
    public boolean cumulativeClaim3;
    @Expose
    public boolean cumulativeClaim5;
    @Expose
    public boolean cumulativeClaim7;
    @Expose
    public List<ITask> mDayTasks;

    public void saveSelf() {
        if (CommonDataBase.isMainThread()) {
            DataBaseManager.getInstance().getExecutors().execute(this::save);
        } else {
            save();
        }
    }

    private void save() {
        File file = new File(DataFiles.listPath, "user_task");
        DebugLog.logWithTag("dev", "save this = " + this);
        JsonSerializer serializer = new JsonSerializer();
        // only fields marked with @Expose are written
        serializer.excludeUnmarkedFields();
        FileUtils.writeString(file, serializer.create().toJson(this));
    }

    /**
     * Sets cumulativeDay to 0 rather than the initial -1, so the milestone checks see a started
     * count with nothing yet to claim.
     */
    public void clearCumulativeClaim() {
        cumulativeDay = 0;
        cumulativeClaim3 = false;
        cumulativeClaim5 = false;
        cumulativeClaim7 = false;
    }

    /**
     * Returns true when any day task is finished but unclaimed, or when a 3-, 5- or 7-day
     * milestone is reached and its flag is still false; for example cumulativeDay 5 with
     * cumulativeClaim3 true and cumulativeClaim5 false gives true. A null or empty task list falls
     * back to the milestone check alone.
     */
    public boolean hasCanClaimTask() {
        if (!CollectionUtils.isNotEmpty(mDayTasks)) {
            return (cumulativeDay >= 3 && !cumulativeClaim3)
                    || (cumulativeDay >= 5 && !cumulativeClaim5)
                    || (cumulativeDay >= 7 && !cumulativeClaim7);
        }
        for (ITask mDayTask : mDayTasks) {
            if (mDayTask.isFinish && !mDayTask.isClaim) {
                return true;
            }
        }
        return (cumulativeDay >= 3 && !cumulativeClaim3)
                || (cumulativeDay >= 5 && !cumulativeClaim5)
                || (cumulativeDay >= 7 && !cumulativeClaim7);
    }

    /**
     * A null or empty list counts as not finished, so this returns false rather than true.
     */
    public boolean isAllFinish() {
        if (CollectionUtils.isNotEmpty(mDayTasks)) {
            for (ITask mDayTask : mDayTasks) {
                if (!mDayTask.isFinish) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "UserTask{" +
                "isNewUser=" + isNewUser +
                ", currentTime=" + currentTime +
                ", currentTaskIndex=" + currentTaskIndex +
                ", cumulativeDay=" + cumulativeDay +
                ", mDayTasks=" + mDayTasks +
                '}';
    }
}
