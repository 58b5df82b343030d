/*
 * Stores and reads long, string and float values in one private SharedPreferences file named after
 * the app's package name. Each write gets an editor through getEditor and commits it synchronously
 * before the setter returns, ignoring commit's boolean result.
 */
package com.obdatra.app.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {
    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        String sharePrefName = getSharePrefName(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharePrefName, Context.MODE_PRIVATE);
        // Returns defValue when the key is absent; the presence check runs before getLong reads
        // the stored value.
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getLong(key, defValue);
        }
        return defValue;
    }

    public static String getString(Context context, String key, String defValue) {
        // Mode 0 is Context.MODE_PRIVATE, the same mode getLong names explicitly, so every method
        // opens the same file.
        return context.getSharedPreferences(getSharePrefName(context), 0).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return context.getSharedPreferences(getSharePrefName(context), 0).getFloat(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putFloat(key, value);
        editor.commit();
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(getSharePrefName(context), 0).edit();
    }

    public static String getSharePrefName(Context context) {
        // Every method derives the file name from here, so changing it would leave values already
        // saved under the old name unreachable.
        return context.getPackageName();
    }
}
