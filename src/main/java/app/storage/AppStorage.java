package app.storage;

import android.content.Context;

import com.telbelix.vick.base.BaseApplication;

import java.io.File;

/**
 * Where the app keeps its own files. The log file is exported with feedback when it exists.
 */
public final class AppStorage {
    /** The app's log file, log.txt in its files folder; null before the application exists. */
    public final File logFile;

    private AppStorage() {
        Context context = BaseApplication.Companion.getInstance();
        this.logFile = context == null ? null : new File(context.getFilesDir(), "log.txt");
    }

    public static final class Holder {
        public static final AppStorage INSTANCE = new AppStorage();
    }
}
