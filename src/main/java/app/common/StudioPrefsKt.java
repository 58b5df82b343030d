/*
 * Reads and clears boolean flags in the private "studio_lib_preference_" preferences file, which
 * is separate from the package-named file. readBoolean reads the file directly, while clearBoolean
 * queues its write on the shared SettingsSaver instead of editing the file itself.
 */
package app.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class StudioPrefsKt {
    /**
     * Reads from the private "studio_lib_preference_" file. A missing key returns defaultValue.
     */
    public static final boolean readBoolean(ContextWrapper contextWrapper, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(contextWrapper, "c");
        SharedPreferences sp = contextWrapper.getSharedPreferences("studio_lib_preference_", Context.MODE_PRIVATE);
        // The contains check guards the read; a key stored with another type throws
        // ClassCastException.
        return sp.contains(key) ? sp.getBoolean(key, defaultValue) : defaultValue;
    }

    public static final void clearBoolean(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor = context.getSharedPreferences("studio_lib_preference_", Context.MODE_PRIVATE).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        SettingsSaver settingsSaver = SettingsSaver.holder.getInstance();
        // Stores false rather than removing the key. Once saved, the key still exists, so
        // readBoolean returns false and not the caller's default.
        Boolean value = Boolean.FALSE;
        settingsSaver.queue.add(new SettingsSaver.PendingSave(key, value, editor));
    }
}
