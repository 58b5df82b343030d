package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PreferenceHelpersKt {
    /**
     * All getters read the private preference file named after the package. An absent key returns
     * the caller's default.
     */
    public static final boolean getBoolean(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(str) ? sharedPreferences.getBoolean(str, z) : z;
    }

    /**
     * Argument order is (context, default, key), unlike getBoolean and getString.
     */
    public static final int getInt(Context context, int i, String str) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(str) ? sharedPreferences.getInt(str, i) : i;
    }

    /**
     * An absent key returns 0, since no default is taken.
     */
    public static final long getLong(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(str)) {
            return sharedPreferences.getLong(str, 0);
        }
        return 0;
    }

    public static final String getString(BaseApplication baseApplication, String str, String str2) {
        Intrinsics.checkNotNullParameter(baseApplication, "c");
        String packageName = baseApplication.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = baseApplication.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(str) ? sharedPreferences.getString(str, str2) : str2;
    }

    /**
     * Nothing is written here. The value is queued on SettingsSaver with a fresh editor for the
     * package-named file, so when it is saved depends on that queue.
     */
    public static void putValue(Context context, String str, Object obj) {
        SettingsSaver settingsSaver = SettingsSaver.holder.getInstance();
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences.Editor editor = context.getSharedPreferences(packageName, Context.MODE_PRIVATE).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(obj, "data");
        settingsSaver.queue.add(new SettingsSaver.PendingSave(str, obj, editor));
    }

    public static final void putBoolean(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "str");
        putValue(context, str, Boolean.valueOf(z));
    }

    /**
     * The int comes before the key, matching getInt but not the other putters.
     */
    public static final void putInt(Context context, int i, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        putValue(context, str, Integer.valueOf(i));
    }

    /**
     * getInt with the key before the default.
     */
    public static final int getInt(Context context, String str, int i) {
        return getInt(context, i, str);
    }

    /**
     * putInt with the key before the value.
     */
    public static final void putInt(Context context, String str, int i) {
        putInt(context, i, str);
    }

    public static final void putLong(Context context, String str, long j) {
        Intrinsics.checkNotNullParameter(context, "c");
        putValue(context, str, Long.valueOf(j));
    }

    /**
     * The value must not be null; null strings are rejected before queuing.
     */
    public static final void putString(BaseApplication baseApplication, String str, String str2) {
        Intrinsics.checkNotNullParameter(baseApplication, "c");
        Intrinsics.checkNotNullParameter(str2, "value");
        putValue(baseApplication, str, str2);
    }
}
