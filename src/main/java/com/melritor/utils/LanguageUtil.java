package com.melritor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Notices a change of the system language between screens, and restarts the app for it.
 */
public final class LanguageUtil {
    /**
     * Whether the system locale (country + language) differs from the one seen at the last check;
     * the current one is stored either way. The first check only stores it.
     */
    public static boolean isLanguageChanged(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Locale locale = Locale.getDefault();
        String current = locale == null ? "" : locale.getCountry() + locale.getLanguage();
        String last = preferences.getString("lastLanguage", "");
        if (current.equals(last)) {
            return false;
        }
        // commit() so a restart right after this sees the stored locale.
        preferences.edit().putString("lastLanguage", current).commit();
        return !last.isEmpty();
    }

    /**
     * Starts the given screen as a new task in place of every open one, and closes this activity.
     */
    public static void restartApp(Activity activity, Class<? extends Activity> target) {
        Intent intent = new Intent(activity, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
