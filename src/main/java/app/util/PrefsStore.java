package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static String prefsName;

    public static String getPref(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        String str = key;
        return prefs.contains(str) ? prefs.getString(str, defaultValue) : defaultValue;
    }

    public static void putPref(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, 0).edit();
        edit.putString(key, value);
        edit.commit();
    }
}
