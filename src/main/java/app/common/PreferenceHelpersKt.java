/*
 * Reads and writes values in the private SharedPreferences file named after the app's package
 * name. Reads return the caller's default, or 0 for getLong, when the key is missing. Writes box
 * the value and, through putValue, queue a SettingsSaver.PendingSave that carries the key, the
 * value and a fresh editor on the shared SettingsSaver, which does the saving. The getInt and
 * putInt overloads take the key and the number in either order.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PreferenceHelpersKt {
    public static final boolean getBoolean(Context context, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        // getBoolean would return defaultValue for a missing key anyway; a key stored with another
        // type throws ClassCastException instead of falling back.
        return sharedPreferences.contains(key) ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;
    }

    /**
     * Takes the default before the key; the overload further down swaps the order.
     */
    public static final int getInt(Context context, int defaultValue, String key) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
    }

    public static final long getLong(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        // There is no default parameter, so a missing key and a stored 0 both give 0.
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getLong(key, 0);
        }
        return 0;
    }

    /**
     * Takes a BaseApplication rather than any Context. The result is null only when the key is
     * missing and defaultValue is null.
     */
    public static final String getString(BaseApplication baseApplication, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(baseApplication, "c");
        String packageName = baseApplication.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = baseApplication.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key) ? sharedPreferences.getString(key, defaultValue) : defaultValue;
    }

    /**
     * The editor is opened on each call and is not committed here. A null key or value fails the
     * checks, and then nothing is queued.
     */
    public static void putValue(Context context, String key, Object value) {
        SettingsSaver settingsSaver = SettingsSaver.holder.getInstance();
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences.Editor editor = context.getSharedPreferences(packageName, Context.MODE_PRIVATE).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        Intrinsics.checkNotNullParameter(key, "tag");
        Intrinsics.checkNotNullParameter(value, "data");
        // Saving is left to SettingsSaver. Each PendingSave carries its own editor, so separate
        // puts do not share one.
        settingsSaver.queue.add(new SettingsSaver.PendingSave(key, value, editor));
    }

    public static final void putBoolean(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "str");
        // Boxed so that every type can go through the Object-typed putValue.
        putValue(context, key, Boolean.valueOf(value));
    }

    /**
     * Takes the value before the key; the overload further down takes the key first.
     */
    public static final void putInt(Context context, int value, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        putValue(context, key, Integer.valueOf(value));
    }

    /**
     * getInt with the key before the default.
     */
    public static final int getInt(Context context, String key, int defaultValue) {
        return getInt(context, defaultValue, key);
    }

    /**
     * putInt with the key before the value.
     */
    public static final void putInt(Context context, String key, int value) {
        putInt(context, value, key);
    }

    public static final void putLong(Context context, String key, long value) {
        Intrinsics.checkNotNullParameter(context, "c");
        putValue(context, key, Long.valueOf(value));
    }

    public static final void putString(BaseApplication baseApplication, String key, String value) {
        Intrinsics.checkNotNullParameter(baseApplication, "c");
        // The value is checked here, but the key is checked only inside putValue.
        Intrinsics.checkNotNullParameter(value, "value");
        putValue(baseApplication, key, value);
    }
}
