/*
 * Handles a tap on a background-music row by making that row's index the stored selection,
 * restarting the shared BgmPlayer, redrawing the list and letting each day task of the current
 * user react through taskBGM. Tapping the row that is already stored does nothing. When no index
 * is stored the read falls back to 0, so row 0 counts as selected at first.
 */
package app.ui.click;

import android.view.View;

import analytics.AnalyticsEvents;
import app.artwork.transform.BgmPlayer;
import app.common.PreferenceHelpersKt;
import app.task2.UserTaskManager;
import app.util3.LifecycleExtensionsKt;

import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;

import java.util.Iterator;

/**
 * Click listener for a BGM track row.
 */
public final class BgmSelectClickListener implements View.OnClickListener {

    public final RecyclerMusicAdapter adapter;
    public final int position;

    public BgmSelectClickListener(RecyclerMusicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final RecyclerMusicAdapter adapter = this.adapter;
        int selected = PreferenceHelpersKt.getInt(adapter.application, 0, "BGM_INDEX");
        final int position = this.position;
        // Example: with 3 stored, tapping row 3 returns at once, while tapping row 5 stores 5,
        // restarts playback and refreshes every row.
        if (selected != position) {
            // Stored at once, not through PreferenceHelpersKt's queued putters: the player and the
            // list read both right below. Index 0 stores PAUSE_BGM as true, and every other index
            // clears it.
            adapter.application.getSharedPreferences(adapter.application.getPackageName(), 0).edit()
                    .putInt("BGM_INDEX", position).putBoolean("PAUSE_BGM", position == 0).apply();
            BgmPlayer player = BgmPlayer.InstanceHolder.INSTANCE;
            // Stop comes before play, so the player starts afresh once the new index is stored.
            player.stop();
            player.play();
            adapter.notifyDataSetChanged();
            AnalyticsEvents.trackSettingsEvent("analytics_se2");
            final UserTaskManager userTaskManager = adapter.callback;
            if (userTaskManager != null) {
                UserTask userTask = userTaskManager.userTask;
                // The day tasks are visited only when the adapter has a callback, that callback
                // has a user task, and its day-task list is not empty.
                if (userTask != null && LifecycleExtensionsKt.isNotEmpty(userTask.mDayTasks)) {
                    Iterator<ITask> iterator = userTaskManager.userTask.mDayTasks.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().taskBGM(userTaskManager.userTask);
                    }
                }
            }
        }
    }
}
