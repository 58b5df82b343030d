package app.listeners;

import android.content.DialogInterface;

import com.telbelix.vick.integration.EventBusManager;

/**
 * Closing the gashapon dialog asks the daily bonus screen to reload its daily tasks, so the plays
 * just made show in their progress.
 */
public final class GashaponDialogCallback implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        EventBusManager.getInstance().post("daily_task_load");
    }
}
