/*
 * Keeps a user's daily task state and decides when it rolls over to a new day. refreshTasks
 * compares the stored day stamp and task index with a given day start, then advances the index,
 * switches mode or resets through resetUserTask. loadDayTasks rebuilds mDayTasks from the JSON
 * file for the current mode, creates each task by its class name, and runs every task's self-check
 * against the shared cache. The notify methods forward DIY, save and share actions to the loaded
 * tasks.
 */
package app.task2;

import com.melritor.task.subtask.common.DayTask;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;

import com.melritor.ui.view.CollectionUtils;
import app.util3.DateUtils;
import app.util3.DebugLog;
import app.cache2.Cache2;
import guide.GuideLogUtils;
import app.time.Clock;
import app.async.task.DailyTaskRunnable;
import com.melritor.dao.data.DataBaseManager;
import com.telbelix.vick.integration.EventBusManager;

import java.io.File;
import java.util.ArrayList;

public final class UserTaskManager {
    /**
     * Log tag used for every task message this class writes through DebugLog.
     */
    private static final String TASK_TAG = "jdoe";
    public UserTask userTask;
    /**
     * Set by UserTaskManagerProvider and handed to each task's checkSelf.
     */
    public Cache2<String, Object> cache;

    /**
     * Builds a fresh task of the class named by currentClass through its public no-argument
     * constructor, then copies the source's state into it. Any failure, such as an unknown class
     * name or a class that is not an ITask, is printed and yields null.
     */
    public static ITask instantiateTask(ITask task) {
        try {
            ITask copy = (ITask) Class.forName(task.currentClass).newInstance();
           copyTaskState(task,copy);
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Copies nine fields by plain assignment, so any object-valued field ends up shared by source
     * and target rather than duplicated.
     */
    public static void copyTaskState(ITask source, ITask target) {
        target.title = source.title;
        target.bomb = source.bomb;
        target.bucket = source.bucket;
        target.stick = source.stick;
        target.count = source.count;
        target.current = source.current;
        target.isFinish = source.isFinish;
        target.isClaim = source.isClaim;
        target.currentClass = source.currentClass;
    }
    /**初始化用户任务**/
    public final void resetUserTask(final int isOldUser, final long currentTime){
        // An existing UserTask is reused, so only the fields set below change.
        if(userTask == null){
            userTask = new UserTask();
        }
        userTask.isNewUser = isOldUser;
        // Mode 1 starts at the weekday's slot and clears cumulative claims; for example,
        // getWeekdayIndex 3 gives index 2. Any other mode starts at index 0.
        if(isOldUser == 1){
            int dayInWeek =DateUtils.getWeekdayIndex(currentTime);
            userTask.currentTaskIndex = dayInWeek -1;//-1是因为下标
            userTask.clearCumulativeClaim();
        }else {
            userTask.currentTaskIndex = 0;
        }
        // The stamp is the day start of the Clock's current time.
        userTask.currentTime = DateUtils.startOfDayByOffset(Clock.getInstance().currentTimeMillis());
        // The list starts empty until loadDayTasks fills it for the chosen index.
        userTask.mDayTasks = new ArrayList<>();
    }
    /**检测用户任务是否需要刷新。*/
    public final boolean refreshTasks(final long currentTime){
        // Requires userTask to be non-null, for example after resetUserTask. Returns false only
        // for the same day with an index below 7; every other path changes state and returns true.
        final int isOldUser = userTask.isNewUser;
        //考虑是第一次进入创建任务
        if(isOldUser == 0){
            final long savedTime = userTask.currentTime;
            final int currentTaskIndex = userTask.currentTaskIndex;
            // Equality matches only when currentTime is exactly the day-start value stored
            // earlier.
            if(savedTime == currentTime && currentTaskIndex < 7){
               DebugLog.logWithTag(TASK_TAG,"userTask is New User replace task");
               return false;
            }else if(savedTime < currentTime && savedTime != -1) {
                userTask.currentTime = currentTime;
                // Index 6 is the last of seven mode-0 slots: the task switches to mode 1 at
                // today's weekday slot. Otherwise the index moves on by one, for example from 3 to
                // 4.
                if(currentTaskIndex == 6){
                    userTask.isNewUser = 1;
                    final int dayInWeek =DateUtils.getWeekdayIndex(currentTime);
                    userTask.currentTaskIndex = dayInWeek -1;
                    userTask.clearCumulativeClaim();
                    DebugLog.logWithTag(TASK_TAG,"userTask is New User to old User refresh task dayInWeek = "+dayInWeek);
                }else {
                    userTask.currentTaskIndex =  currentTaskIndex + 1;
                    DebugLog.logWithTag(TASK_TAG,"userTask is New User +1 refresh task");
                }
                return true;
            }else {
              DebugLog.logWithTag(TASK_TAG,"userTask is New User createNewUserTask  refresh task");
                resetUserTask(0, currentTime);
                return true;
            }
            //考虑老用户修改周存档
        }else if(isOldUser == 1){
            final long savedTime = userTask.currentTime;
            final int currentTaskIndex = userTask.currentTaskIndex;
            if(savedTime == currentTime && currentTaskIndex < 7){
                DebugLog.logWithTag(TASK_TAG,"userTask is Old User replace task");
                return false;
            }else if(savedTime < currentTime && savedTime != -1){
                final int dayInWeek =DateUtils.getWeekdayIndex(currentTime);
                // End of the saved week, computed as savedTime plus (7 - index) days: index 2
                // saved on day D gives the start of D+5. The multiplication is int arithmetic, at
                // most 604,800,000 ms for index 0.
                final long endTime= DateUtils.startOfDayByOffset(savedTime + (7 - currentTaskIndex) * 24 * 3600 * 1000);//保存后到周末的结束时间。
                DebugLog.logWithTag(TASK_TAG,"" + " endTime = " + endTime  +"  currentTime = "+ savedTime);
                userTask.currentTaskIndex = dayInWeek -1;
                // Cumulative claims are cleared only once that week end is reached; a roll within
                // the same week keeps them.
                if(currentTime >= endTime) {
                    DebugLog.logWithTag(TASK_TAG, "clearCumulativeClaim");
                    userTask.clearCumulativeClaim();
                }
                userTask.currentTime = currentTime;
                GuideLogUtils.logPage(dayInWeek,"userTask is Old User refresh task dayInWeek = ",TASK_TAG);
                return true;
            }else {
                // Same fall-through cases as in mode 0, but the rebuild stays in mode 1.
                DebugLog.logWithTag(TASK_TAG,"userTask is Old User createNewUserTask  refresh task");
                resetUserTask(1,currentTime);
                return true;
            }
        }else {
            // Any mode other than 0 or 1 restarts in mode 0.
            DebugLog.logWithTag(TASK_TAG,"userTask is error User should refresh");
            resetUserTask(0,currentTime);
            return true;
        }
    }

    /**
     * Expects task.mDayTasks to be non-null. A mode other than 0 or 1 reads no file and keeps the
     * current list, though the checks below still run.
     */
    public final void loadDayTasks(File newUserFile,File oldUserFile, final UserTask task) {
        ITask[] taskArray = null;
        final int isOldUser = task.isNewUser;
        DayTask[] tempTaskArray = null;
        if(isOldUser == 0) {
            tempTaskArray = DebugLog.fromJsonFile(newUserFile, DayTask[].class);
        }else if(isOldUser ==1){
            tempTaskArray = DebugLog.fromJsonFile(oldUserFile, DayTask[].class);
        }
        // A file that yields null leaves mDayTasks untouched and skips saveSelf.
        if (tempTaskArray != null){
            task.mDayTasks.clear();
            int currentIndex = task.currentTaskIndex;
            // An out-of-range index, such as 7 against a seven-entry array, leaves the list empty,
            // and that empty list is still saved.
            if(currentIndex >= 0 && currentIndex < tempTaskArray.length){
                DayTask tempDayTask = tempTaskArray[currentIndex];
                taskArray = tempDayTask.taskStack;
            }
            if (taskArray != null){
                for(ITask dayTask : taskArray){
                    try{
                        // Uses the same reflection as instantiateTask, but a failed entry is only
                        // printed and skipped, so the remaining entries still load.
                        ITask t = (ITask) Class.forName(dayTask.currentClass).newInstance();
                        copyTaskState(dayTask,t);
                        DebugLog.logWithTag(TASK_TAG,"initDayTask = "+t);
                        task.mDayTasks.add(t);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            // saveSelf runs after the rebuild and before any checkSelf call.
            task.saveSelf();
        }
        DebugLog.logWithTag(TASK_TAG, "checkUserTask start");
        // One try covers the whole loop, so an exception in one task's checkSelf skips all the
        // tasks after it.
        try{
            for (final ITask dayTask : task.mDayTasks) {
                dayTask.checkSelf(cache, task);
            }
        }catch (Exception e){
            DebugLog.logWithTag(TASK_TAG, "error : " +e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Each notify method does nothing when userTask is null or has no loaded tasks. Otherwise it
     * calls the matching hook on every task in list order.
     */
    public final void notifyDiyCreate(){
        if(userTask != null && CollectionUtils.isNotEmpty(userTask.mDayTasks)){
            for (final ITask dayTask : userTask.mDayTasks){
                dayTask.taskDIYCreate(userTask);
            }
        }
    }
    public final void notifySave(){
        if(userTask != null && CollectionUtils.isNotEmpty(userTask.mDayTasks)){
            for (final ITask dayTask : userTask.mDayTasks){
                 dayTask.taskSave(userTask);
            }
        }
    }


    public final void notifyShare(){
        if(userTask != null && CollectionUtils.isNotEmpty(userTask.mDayTasks)){
            for (final ITask dayTask : userTask.mDayTasks){
                dayTask.taskShare(userTask);
            }
        }
    }
    public boolean initialized = false;
    /** Set while the server time is being asked for, so a second request is not sent. */
    public boolean isRequest = false;

    /**
     * Clears initialized. With no task yet, or a task already stamped with today's start, only
     * "daily_task_load" is posted; otherwise the tasks are reloaded for the new day on the database
     * executor (DailyTaskRunnable), which posts the event when done.
     */
    public final void reloadDailyTaskIfStale() {
        initialized = false;
        long startOfDayByOffset = DateUtils.startOfDayByOffset(Clock.getInstance().now());
        if (userTask == null || userTask.currentTime == startOfDayByOffset) {
            EventBusManager.Companion.getInstance().post("daily_task_load");
        } else {
            DebugLog.logWithTag("DailyTask", "start reLoadDailyTask");
            DataBaseManager.getInstance().getExecutors().execute(new DailyTaskRunnable(this, startOfDayByOffset, 1));
        }
    }
}
