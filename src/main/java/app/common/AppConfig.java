/*
 * Keeps one AppConfig per process, created lazily by the synchronized Provider held in holder, and
 * opens the private "app_config" preferences file when that object is built. Construction reads
 * AppContextHolder.appContext, so that context must be set before the first getInstance call.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import app.hash.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AppConfig {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    /**
     * The app's settings file (database version, data fixes done).
     */
    public final SharedPreferences preferences =
            AppContextHolder.appContext.getSharedPreferences("app_config", Context.MODE_PRIVATE);

    public static AppConfig instance;
    public static final Provider holder = new Provider();

    public static AppConfig getInstance() {
        return holder.getInstance();
    }

    /**
     * Stores the schema version the local database was last brought to.
     */
    public void setLocalDataBaseVersion(int version) {
        // apply() changes the in-memory value at once and writes the file in the background
        // without reporting whether the write succeeded.
        preferences.edit().putInt("local_dataBase_version", version).apply();
    }

    public static final class Provider {
        /**
         * Synchronized on the Provider, so threads that call through holder at the same moment
         * still create a single AppConfig.
         */
        public final synchronized AppConfig getInstance() {
            if (instance == null) {
                instance = new AppConfig();
            }
            AppConfig appConfig = instance;
            Intrinsics.checkNotNull(appConfig);
            return appConfig;
        }
    }
}
