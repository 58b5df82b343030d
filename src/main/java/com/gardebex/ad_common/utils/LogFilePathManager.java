package com.gardebex.ad_common.utils;

import com.telbelix.vick.base.BaseApplication;

import java.io.File;

/**
 * Where the app's log files go: the "log" folder in the app's files folder.
 */
public final class LogFilePathManager {
    public static final Companion Companion = new Companion();
    private static LogFilePathManager instance;

    private final String logDir;

    private LogFilePathManager() {
        logDir = BaseApplication.Companion.getInstance().getFilesDir().getAbsolutePath() + File.separator + "log";
    }

    public String getLOG_DIR() {
        return logDir;
    }

    public static final class Companion {
        public synchronized LogFilePathManager getInstance() {
            if (instance == null) {
                instance = new LogFilePathManager();
            }
            return instance;
        }
    }
}
