/*
 * Splash-time setup run as a Callable. It builds and caches the guide DataBean, brings the on-disk
 * task JSON files in line with the bundled assets, loads or creates the user's task record,
 * refreshes or rebuilds its day tasks, starts ad preloading, and returns the milliseconds since
 * startTime. File problems during the sync are caught and printed, so the user-task setup still
 * runs. The UserTaskManager used throughout is the presenter's adLoader field.
 */
package app.callbacks2;

import android.content.res.AssetManager;

import app.adsmanager.CommonAdUmManager;
import app.async.task.StringBuilderUtils;
import app.bootstrap.GuideDataLoader;
import app.data.DataFiles;
import app.resources.PremiumUtils;
import app.task2.UserTaskManager;
import app.time.Clock;
import app.util3.DebugLog;
import app.util3.DateUtils;
import app.util3.FileUtils;
import app.util3.LifecycleExtensionsKt;

import com.melritor.bean.DataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.TaskJsonVersion;
import com.melritor.task.subtask.common.UserTask;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskInitCallable implements Callable {
    public final SplashPresenter presenter;
    public final boolean isNewUser;
    public final long startTime;

    public TaskInitCallable(SplashPresenter presenter, boolean isNewUser, long startTime) {
        this.presenter = presenter;
        this.isNewUser = isNewUser;
        this.startTime = startTime;
    }

    @Override
    public final Object call() {
        SplashPresenter presenter = this.presenter;
        DataBean bean = new DataBean();
        GuideDataLoader.loadGuideData(bean, true);
        // The bean is cached under "data_bean" before the database fix-up runs on the same object.
        presenter.cache.put("data_bean", bean);
        DataBaseManager.getInstance().bonusDataFixed(bean);
        UserTaskManager taskManager = presenter.adLoader;
        File versionFile = new File(DataFiles.taskDir, "task_version");
        File newUserTaskFile = new File(DataFiles.taskDir, "new_user_task");
        File oldUserTaskFile = new File(DataFiles.taskDir, "old_user_task");
        try {
            File taskDir = new File(DataFiles.taskDir);
            if (!taskDir.exists()) {
                taskDir.mkdirs();
            }
            // The version check needs all three files; if any is missing, the bundled task files
            // are copied again with no version check.
            if (versionFile.exists() && newUserTaskFile.exists() && oldUserTaskFile.exists()) {
                TaskJsonVersion currentVersion = (TaskJsonVersion) DebugLog.fromJsonFile(versionFile, TaskJsonVersion.class);
                AssetManager assets = PremiumUtils.application.getResources().getAssets();
                String assetTaskDir = DataFiles.assetTaskDir;
                String separator = File.separator;
                TaskJsonVersion assetVersion = (TaskJsonVersion) DebugLog.fromJson(TaskJsonVersion.class,
                        FileUtils.readStreamAsString(assets.open(assetTaskDir + separator + "task_version")));
                if (currentVersion != null && assetVersion != null) {
                    // Only a strictly older stored version triggers a copy: stored 3 against
                    // bundled 4 copies, while stored 4 against bundled 4 keeps the files.
                    if (currentVersion.version < assetVersion.version) {
                        DebugLog.logWithTag("dev", "currentTaskVersion < asset localTaskVersion start copy");
                        FileUtils.copyTaskAssets();
                        File userTaskFile = new File(DataFiles.taskDir, "user_task");
                        // After a copy, day tasks are reloaded from the new files only when a
                        // saved user task already exists.
                        if (userTaskFile.exists()) {
                            taskManager.loadDayTasks(newUserTaskFile, oldUserTaskFile,
                                    (UserTask) DebugLog.fromJsonFile(userTaskFile, UserTask.class));
                        }
                    } else {
                        DebugLog.logWithTag("dev", "currentTaskVersion >= asset localTaskVersion");
                    }
                } else {
                    DebugLog.logWithTag("dev", "localTaskVersion or currentTask is null");
                }
            } else {
                DebugLog.logWithTag("dev", "task three file lost And copy file again---- start");
                FileUtils.copyTaskAssets();
            }
        } catch (Exception e) {
            // Any failure here, such as a missing asset or unreadable JSON, is printed, and setup
            // continues with whatever files are on disk.
            e.printStackTrace();
        }
        File userTaskFile = new File(DataFiles.taskDir, "user_task");
        // A missing user_task file gives a fresh UserTask, stored with isNewUser 0 for a new user
        // and 1 otherwise.
        if (!userTaskFile.exists()) {
            UserTask task = new UserTask();
            taskManager.userTask = task;
            if (this.isNewUser) {
                task.isNewUser = 0;
            } else {
                task.isNewUser = 1;
            }
            DebugLog.logWithTag("dev", "user task no exist and init ");
        } else {
            // If parsing yields null, the refresh step below is skipped entirely.
            taskManager.userTask = (UserTask) DebugLog.fromJsonFile(userTaskFile, UserTask.class);
            DebugLog.logWithTag("dev", "user task exist and init ");
        }
        if (taskManager.userTask != null) {
            // When refreshTasks returns true for today's start of day, the day tasks are loaded
            // again from the two task files; otherwise the saved day tasks are kept but rebuilt.
            if (taskManager.refreshTasks(DateUtils.startOfDayByOffset(Clock.getInstance().currentTimeMillis()))) {
                taskManager.loadDayTasks(newUserTaskFile, oldUserTaskFile, taskManager.userTask);
            } else {
                UserTask userTask = taskManager.userTask;
                if (userTask != null && LifecycleExtensionsKt.isNotEmpty(userTask.mDayTasks)) {
                    // rebuild each day task as an instance of its stored class
                    ArrayList<ITask> list = new ArrayList<>();
                    for (ITask task : userTask.mDayTasks) {
                        try {
                            // Each task is re-created from its stored class name and its state
                            // copied over; a task whose class cannot be loaded or instantiated is
                            // left out of the new list.
                            ITask replaced = (ITask) Class.forName(task.currentClass).newInstance();
                            UserTaskManager.copyTaskState(task, replaced);
                            DebugLog.logWithTag("dev", "replace DayTask = " + replaced);
                            list.add(replaced);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The old list is cleared before it is replaced, so any other holder of that
                    // list also sees it empty.
                    userTask.mDayTasks.clear();
                    userTask.mDayTasks = list;
                }
            }
        }
        StringBuilderUtils.appendAndLog(new StringBuilder("Task init complete ").append(Thread.currentThread()).append(" baseTask path = "),
                DataFiles.taskDir, "dev");
        CommonAdUmManager.Companion.getInstance().preloadAds(PremiumUtils.application);
        // The result is wall-clock elapsed time in milliseconds, so startTime must come from
        // System.currentTimeMillis.
        return System.currentTimeMillis() - this.startTime;
    }
}
