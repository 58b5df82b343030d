/*
 * Static helpers that read and write typed values in one private SharedPreferences file named by
 * prefsName. prefsName must be assigned before any call, because each method opens the file by
 * that name again. Strings, longs and floats each have matching get and put methods. A key must be
 * read with the type it was written with, or SharedPreferences throws ClassCastException.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static String prefsName;
    /** The key prefix of billing's cache. */
    public static String prefix;

    public static String getPref(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String str = key;
        // For a missing key this gives the same result as getString, since defaultValue comes back
        // either way.
        return prefs.contains(str) ? prefs.getString(str, defaultValue) : defaultValue;
    }

    public static void putPref(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        // commit writes to disk before returning, while the other setters use apply, which queues
        // the write and returns at once.
        edit.commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getFloat(key, defaultValue);
    }

    public static void putFloat(Context context, String key, float value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putFloat(key, value).apply();
    }
}
