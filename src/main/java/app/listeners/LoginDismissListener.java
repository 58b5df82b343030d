/*
 * Dialog dismiss listener that grants login rewards on the login activity and then posts a
 * New_USER_LOGIN event with no payload on the event bus.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.activity.BaseLoginActivity;

import app.ui.click.EventPoster;

public final class LoginDismissListener implements DialogInterface.OnDismissListener {

    public final BaseLoginActivity activity;

    public LoginDismissListener(BaseLoginActivity baseLoginActivity) {

        this.activity = baseLoginActivity;

    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        int i2 = BaseLoginActivity.defaultValue;

        // Android calls this on every dismissal, however the dialog was closed, so the rewards are
        // granted each time it goes away.
        this.activity.grantLoginRewards();

        Object companion = EventBusManager.Companion;

        EventPoster.post("New_USER_LOGIN", null, EventBusManager.Companion.getInstance());

    }

}
