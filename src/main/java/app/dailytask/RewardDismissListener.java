package app.dailytask;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.OldUerCumulativeTask3;
import com.melritor.task.subtask.OldUerCumulativeTask5;
import com.melritor.task.subtask.OldUerCumulativeTask7;
import com.melritor.task.subtask.common.ITask;

/**
 * Closing the task reward dialog (DailyBonusActivity.showTaskRewardDialog) grants the reward
 * shown - the slot machine's and the gashapon's - then tells the caller's listener, if any.
 * Day-task rewards were granted when their claim was tapped (ClaimRewardClickListener marks the
 * task claimed; ClaimClickListener opens the day 3/5/7 boxes), so they are not granted again.
 */
public final class RewardDismissListener implements DialogInterface.OnDismissListener {
    public final ITask task;
    public final DialogInterface.OnDismissListener listener;
    public final MaterialDialog dialog;

    public RewardDismissListener(ITask task, DialogInterface.OnDismissListener listener, MaterialDialog dialog) {
        this.task = task;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        boolean claimed = task.isClaim || task instanceof OldUerCumulativeTask3
                || task instanceof OldUerCumulativeTask5 || task instanceof OldUerCumulativeTask7;
        if (!claimed) {
            DataBaseManager.getInstance().toolPlus(task.bomb, task.bucket, task.stick);
            if (task.coin > 0) {
                DataBaseManager.getInstance().buyPackageImg(task.coin);
            }
        }
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
