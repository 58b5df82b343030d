package app.storage;

import android.content.Context;

import com.telbelix.vick.base.BaseApplication;

import java.io.File;

/**
 * Where the app keeps its own files. The log files are exported with feedback when they exist.
 */
public final class AppStorage {
    /** The app's log file, log.txt in its files folder; null before the application exists. */
    public final File logFile;
    /** The app's error log, error.txt beside it. */
    public final File errorLogFile;

    private AppStorage() {
        Context context = BaseApplication.Companion.getInstance();
        this.logFile = context == null ? null : new File(context.getFilesDir(), "log.txt");
        this.errorLogFile = context == null ? null : new File(context.getFilesDir(), "error.txt");
    }

    public static final class Holder {
        public static final AppStorage INSTANCE = new AppStorage();
    }
}
