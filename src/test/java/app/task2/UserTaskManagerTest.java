package app.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melritor.task.subtask.common.UserTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.time.Clock;
import app.util3.DateUtils;

/** Daily quests rest on the day rules: a new user's seven steps, then the weekday week and its streak. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserTaskManagerTest {
    /** Monday 2024-01-01 plus the given days, at the start of the day. */
    private static long day(int plus) {
        return DateUtils.startOfDayByOffset(1704110400000L + plus * 86400000L);
    }

    @Test
    public void newUserStepsThenWeekdayStreakKeptWithinTheWeek() {
        UserTaskManager manager = new UserTaskManager();
        manager.resetUserTask(UserTask.NEW_USER, day(0));
        UserTask task = manager.userTask;
        task.currentTime = day(0);
        assertFalse(manager.refreshTasks(day(0)));
        assertTrue(manager.refreshTasks(day(3)));
        assertEquals(1, task.currentTaskIndex);

        // After the seventh step the user follows the weekdays, streak cleared.
        task.currentTaskIndex = 6;
        task.cumulativeDay = 4;
        assertTrue(manager.refreshTasks(day(7)));
        assertEquals(UserTask.OLD_USER, task.isNewUser);
        assertEquals(0, task.currentTaskIndex);
        assertEquals(0, task.cumulativeDay);

        // The streak stays within the week and is cleared once the week is over.
        task.cumulativeDay = 2;
        assertTrue(manager.refreshTasks(day(8)));
        assertEquals(1, task.currentTaskIndex);
        assertEquals(2, task.cumulativeDay);
        assertTrue(manager.refreshTasks(day(16)));
        assertEquals(2, task.currentTaskIndex);
        assertEquals(0, task.cumulativeDay);
    }

    /** A saved task whose flag is neither step is started over as a new user's first step, and only once. */
    @Test
    public void unknownFlagStartsTheNewUserStepsOnce() {
        UserTaskManager manager = new UserTaskManager();
        manager.userTask = new UserTask();
        long today = DateUtils.startOfDayByOffset(Clock.getInstance().currentTimeMillis());
        assertTrue(manager.refreshTasks(today));
        assertEquals(UserTask.NEW_USER, manager.userTask.isNewUser);
        assertEquals(0, manager.userTask.currentTaskIndex);
        assertFalse(manager.refreshTasks(today));
    }
}
