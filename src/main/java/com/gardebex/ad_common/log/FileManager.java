package com.gardebex.ad_common.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类描述：日志文件的管理类. One log file a day in getDirFilePath(); files older than getDays() days are deleted.
 */
public abstract class FileManager {
    /**
     * Today's log file; null until initConfigure has run, or when the folder cannot be made.
     */
    public File mLogFile;

    public abstract int getDays();

    public abstract String getDirFilePath();

    /**
     * Makes the folder, deletes the old log files and picks today's file.
     */
    public void initConfigure() {
        File dir = new File(getDirFilePath());
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        long oldest = System.currentTimeMillis() - getDays() * 24L * 60 * 60 * 1000;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.lastModified() < oldest) {
                    file.delete();
                }
            }
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        mLogFile = new File(dir, "log_" + day + ".txt");
    }
}
