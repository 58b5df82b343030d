/*
 * Static helpers that read and write booleans and strings in one SharedPreferences file named by a
 * static field. The file used depends on that field at call time, so calling setSharedPrefName
 * switches all later reads and writes to another file. Each setter opens an editor, stores one key
 * and commits it.
 */
package com.billing.pay.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    public static String sSharedPrefName = null;

    /**
     * The context argument is unused; the result is whatever setSharedPrefName last stored, or
     * null before any call.
     */
    public static String getSharePrefName(Context context) {
        return sSharedPrefName;
    }

    public static void setSharedPrefName(String prefName) {
        sSharedPrefName = prefName;
    }

    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(getSharePrefName(context), Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPref(context).edit();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        final SharedPreferences.Editor edit = getEditor(context);
        edit.putBoolean(key, value);
        // commit writes before returning, and its success flag is not checked here.
        edit.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        final SharedPreferences pref = getPref(context);
        // Falls back to defValue only when the key is absent; a key stored under another type
        // makes getBoolean throw ClassCastException.
        if (pref.contains(key)) {
            return pref.getBoolean(key, defValue);
        }

        return defValue;
    }

    public static void setString(Context context, String key, String value) {
        final SharedPreferences.Editor edit = getEditor(context);
        edit.putString(key, value);
        edit.commit();
    }

    public static String getString(Context context, String key, String defValue) {
        final SharedPreferences pref = getPref(context);
        if (pref.contains(key)) {
            return pref.getString(key, defValue);
        }

        return defValue;
    }
}
