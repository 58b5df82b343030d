/*
 * Gathers several stateless callbacks in one class: a messaging token provider, a daily bonus
 * reward handler that shows the reward dialog, a task completion listener, an object constructor
 * that supplies concurrent maps, and a static helper that runs composable content.
 */
package app.listeners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.DailyBonusActivity;

import java.util.concurrent.ConcurrentHashMap;

import app.component.Callback2;
import com.google.gson.internal.ObjectConstructor;

public final class TaskCallbackHolder implements DailyBonusActivity.BonusCallback, Callback2, OnCompleteListener, DataProvider {

    @Override
    public Object getMessagingToken(yd.q_2 container) {
        return FirebaseMessagingRegistrar.a(container);
    }

    @Override
    public void onReward(ITask task) {
        DailyBonusActivity.showTaskRewardDialog(task, null);
    }

    @Override
    public void onComplete(Task task) {

    }

    @Override
    public Object construct() {
        // Each call yields a new empty map, so no two callers share one.
        return new ConcurrentHashMap<>();
    }

    /**
     * Runs content with the composer and changed flags, then ends the current node, which the
     * caller is expected to have opened. Returns whether Compose tracing is in progress.
     */
    public static boolean invokeComposable(Composer composer, int changed, kotlin.jvm.functions.Function2 content) {
        content.invoke(composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
