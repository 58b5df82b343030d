/*
 * Runnable that dispatches on the mode chosen at construction, casting the stored target to the
 * type that mode expects and calling one routine on it. These routines include refreshing town
 * progress, applying a list of challenge color functions, running a scheduler task, or passing the
 * target to one of several static helpers. The default case clears the update dialog manager's
 * showing flag. Target and mode must match, as each case casts without checking.
 */
package app.listeners;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.inmobi.media.c7;
import com.inmobi.media.v8;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

import scheduler.SchedulerTask;
import scheduler.SchedulerTask.SchedulerTaskHelper;
import app.update.UpdateCheckCallback;
import app.update.UpdateDialogManager;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                List<String> list = TownActivity.sceneIds;
                ((TownActivity) this.target).refreshProgress();
                return;
            case 1:
                com.applovin.impl.a1_2.e((com.applovin.impl.a1_2) this.target);
                return;
            case 2:
                com.applovin.impl.c2_2.c((com.applovin.impl.c2_2) this.target);
                return;
            case 3:
                androidx.appcompat.app.AppCompatDelegate_2.a((Context) this.target);
                return;
            case 4:
                IChallengeColorFun.applyAll((List) this.target);
                return;
            case 5:
                SchedulerTaskHelper.runTask((SchedulerTask) this.target);
                return;
            case 6:
                c7.d((c7) this.target);
                return;
            case 7:
                v8.b((v8) this.target);
                return;
            default:
                // Any mode above 7 reaches this case, which resets the manager's dialogShowing
                // flag to false.
                UpdateDialogManager updateDialogManager = ((UpdateCheckCallback) this.target).manager;
                updateDialogManager.getClass();
                updateDialogManager.dialogShowing.set(false);
                return;
        }
    }
}
