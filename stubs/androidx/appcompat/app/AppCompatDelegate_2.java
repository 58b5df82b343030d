// Stands in for the app's build of AppCompatDelegate's locale-sync lambda body, as DeferredRunnable (a merged lambda class)
// names it; it calls the package-private sync the served appcompat library runs there.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatDelegate_2 {
    /** Applies the stored app locales to the framework (or the framework's to storage). */
    public static void a(Context context) {
        AppCompatDelegate.syncRequestedAndStoredLocales(context);
    }
}
