/*
 * Single shared access point to SettingsSaver for the saved tab index and a guide time string;
 * getInstance creates it on first call.
 */
package app.util3;

import android.content.SharedPreferences;

import app.common.SettingsSaver;

public final class TabPrefs {
    public static TabPrefs instance;
    public final SettingsSaver store = SettingsSaver.Holder.get();

    public static TabPrefs getInstance() {
        if (instance == null) {
            instance = new TabPrefs();
        }
        return instance;
    }

    // Returns the saved tab index, falling back to 0 when it is not below tabCount
    public final int getTabIndex(int tabCount) {
        SettingsSaver settingsSaver = this.store;
        SharedPreferences preferences = settingsSaver.getSharedPreferences();
        int i = 0;
        int i2 = preferences.getInt("tab_index", 0);
        if (i2 < tabCount) {
            i = i2;
        }
        // The clamped value is written back, so stored 5 with tabCount 4 returns and saves 0,
        // while stored 2 returns 2.
        settingsSaver.enqueue(i, "tab_index");
        return i;
    }

    public final synchronized String getGuideNewTime() {
        // Returns null when nothing has been stored under this key.
        return this.store.getSharedPreferences().getString("guide_new_time_v21.8", null);
    }
}
