/*
 * RxJava consumer in which mode 0 sets the app's default night mode to follow the system (-1)
 * whenever a Long arrives; any other mode accepts a String and does nothing with it.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatDelegate;

import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.functions.Consumer;

public final class NightModeConsumer implements Consumer {
    public final int mode;

    public NightModeConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Long l = (Long) obj;
                AppCompatDelegate.setDefaultNightMode(-1);
                return;
            default:
                String str = (String) obj;
                return;
        }
    }
}
