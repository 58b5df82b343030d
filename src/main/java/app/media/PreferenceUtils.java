/*
 * Reads and writes single typed values in one shared-preferences file named after the package,
 * opened in private mode (0) on every call. Getters check contains first and return the caller's
 * default when the key is absent. Setters commit each change synchronously, one key per write.
 * getPrefsName returns the same file name, so callers that open the file directly see the same
 * values.
 */
package app.media;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.telbelix.vick.base.BaseApplication;

public final class PreferenceUtils {
    /**
     * The name of the one preferences file, for callers that open it themselves.
     */
    public static String getPrefsName(ContextWrapper context) {
        return context.getPackageName();
    }

    public static boolean getBoolean(BaseApplication context, String key, boolean defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        // If another type is stored under this key, the SharedPreferences getter throws
        // ClassCastException, and the contains check does not prevent that.
        return sharedPreferences.contains(key) ? sharedPreferences.getBoolean(key, defValue) : defValue;
    }

    public static int getInt(BaseApplication context, String key, int defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, defValue) : defValue;
    }

    public static float getFloat(BaseApplication context, String key, float defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        return sharedPreferences.contains(key) ? sharedPreferences.getFloat(key, defValue) : defValue;
    }

    public static long getLong(BaseApplication context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        // There is no default parameter here, so an absent key yields 0.
        return sharedPreferences.contains(key) ? sharedPreferences.getLong(key, 0) : 0;
    }

    public static String getString(BaseApplication context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        return sharedPreferences.contains(key) ? sharedPreferences.getString(key, defValue) : defValue;
    }

    public static void putBoolean(BaseApplication context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.putBoolean(key, value);
        // commit finishes the disk write before it returns, so calling this on the main thread
        // blocks that thread for the write.
        editor.commit();
    }

    public static void putInt(BaseApplication context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(BaseApplication context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Unlike the other setters, this one takes the wider ContextWrapper, but it writes to the same
     * package-named file.
     */
    public static void putString(ContextWrapper context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
