/*
 * Dismisses a MaterialDialog on click. Kind 0 first logs a draw_play_use event, while any other
 * kind dismisses straight away.
 */
package app.listeners;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.NewAchieveActivity;

import app.util3.TabPrefs;

public final class DrawDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MaterialDialog dialog;

    public DrawDialogClickListener(MaterialDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MaterialDialog materialDialog = this.dialog;
        switch (i) {
            case 0:
                boolean spinning = DailyBonusActivity.isSpinning;
                // The event value is the tiger_daily_free count from shared preferences,
                // defaulting to 10 when unset, so it is sent as a string such as "10".
                Analytics.logEvent("draw_play_use", String.valueOf(TabPrefs.getInstance().store.getSharedPreferences().getInt("tiger_daily_free", 10)));
                // Logging runs before the dismiss, so the logged count is the value at the moment
                // of the tap.
                materialDialog.dismiss();
                return;
            default:
                int initialIndex = NewAchieveActivity.INITIAL_INDEX;
                materialDialog.dismiss();
                return;
        }
    }
}
