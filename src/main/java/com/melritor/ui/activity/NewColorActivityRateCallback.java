package com.melritor.ui.activity;

import com.melritor.ui.dialog.RateDialog;

/**
 * The colouring screen's answer to the rate dialog: RateDialog reads the screen from it (declined
 * goes on to finish or share; rated opens the store page).
 */
public final class NewColorActivityRateCallback implements RateDialog.RateDialogListener {
    public final NewColorActivity activity;

    public NewColorActivityRateCallback(NewColorActivity activity) {
        this.activity = activity;
    }
}
