/*
 * Supplies the app's private shared preferences file named global_sharedPreferences through a
 * no-argument function. One static instance is created when the class loads.
 */
package app.view;

import android.content.Context;
import com.telbelix.vick.base.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GlobalPreferencePrefs extends Lambda implements Function0 {
    public static final GlobalPreferencePrefs instance;

    public GlobalPreferencePrefs(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Looks the preferences up again on every invoke instead of caching them.
        return BaseApplication.Companion.getInstance().getSharedPreferences("global_sharedPreferences", Context.MODE_PRIVATE);
    }

    static {
        // Arity 0 matches Function0, which takes no arguments.
        GlobalPreferencePrefs prefs = new GlobalPreferencePrefs(0);
        instance = prefs;
    }
}
