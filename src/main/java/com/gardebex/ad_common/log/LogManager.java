/*
 * Writes log lines to a file from one background thread. Callers only add strings to a queue, and
 * the thread started in the constructor takes them in order and appends each one with a timestamp.
 * setPause raises a shared volatile flag that the loop checks after each write; once paused, the
 * thread passes the file to a one-shot callback and then checks the flag every 3 seconds. getDays
 * and getDirFilePath supply values to the FileManager base class.
 */
package com.gardebex.ad_common.log;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.telbelix.vick.base.BaseApplication;
import com.gardebex.ad_common.utils.LogFilePathManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 类描述：日志的管理类
 */
public class LogManager extends FileManager implements Runnable {

    /**
     * initConfigure must run before the thread starts, because run checks mLogFile immediately and
     * ends if it is null. Queuing "start" first makes the version header the first line this
     * instance writes.
     */
    private LogManager() {
        initConfigure();
        mMsgQueue.add("start");
        new Thread(this).start();
    }

    /**
     * The JVM initialises this class once, on the first getInstance call, so the constructor and
     * its thread run a single time even under concurrent calls.
     */
    public static class Holder {
        public static final LogManager instance = new LogManager();
    }

    public static LogManager getInstance() {
        return Holder.instance;
    }

    @Override public int getDays() {
        return 5;
    }

    /**
     * Volatile so the writer thread sees a value that setPause set from another thread.
     */
    public volatile boolean isPause = false;
    /**
     * Unbounded FIFO queue: add never blocks callers, and lines are written in the order they were
     * enqueued.
     */
    public final LinkedBlockingQueue<String> mMsgQueue = new LinkedBlockingQueue<>();
    public LogFileOnceFinishEnd mLogFileOnceFinishEnd;

    @Override public String getDirFilePath() {
        return LogFilePathManager.Companion.getInstance().getLOG_DIR();
    }

    @Override public void run() {
        String versionName = "";
        while (mLogFile != null) {
            try {
                Context context = BaseApplication.Companion.getInstance();
                PackageInfo pInfo = null;
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = pInfo.versionName;
                new StringBuilder().append("versionName ").append(versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // isPause is read only after take returns, so a pause takes effect only after the next
            // message. setPause(true) queues a marker so that take wakes, the marker is written,
            // and the loop then exits.
            while (!isPause) {
                try {
                    String msg = mMsgQueue.take();
                    log(msg, versionName);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The callback runs on the writer thread and is cleared so that it fires once per
            // setPause call.
            if (null != mLogFileOnceFinishEnd) {
                mLogFileOnceFinishEnd.onFileWriteFinish(mLogFile);
                mLogFileOnceFinishEnd = null;
            }
            try {
                // While paused, the loop waits 3 s, reads the version again and skips writing.
                // After setPause(false), writing resumes within about that delay.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only enqueues the message; the file is touched later, on the writer thread.
     */
    public synchronized void i(String msg) {
        mMsgQueue.add(msg);
    }

    /**
     * The formatter and Date are shared and mutated in log, which this code calls only from the
     * writer thread.
     */
    public final SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final Date date = new Date();

    /**
     * The "start" marker becomes a banner with the time and version; any other input becomes
     * "time--input", e.g. "Net----ok" gives "<time>--Net----ok".
     */
    public final void log(String input, String version) {
        BufferedWriter bufferedWriter = null;
        FileWriter fileWriter = null;
        try {
            date.setTime(System.currentTimeMillis());
            String now = tempDate.format(date);
            String header = "";
            String end = "";
            if ("start".equals(input))
                header = "===================" + now + "-- Version: " + version + " ==========================";
            else
                end = now + "--" + input;
            input = header + end;
            // The file is opened in append mode and closed for every line, so earlier content is
            // kept and each line is flushed as soon as it is written.
            fileWriter = new FileWriter(mLogFile, true);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(input);
            bufferedWriter.newLine();
            bufferedWriter.flush();
            bufferedWriter.close();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (bufferedWriter != null)
                    bufferedWriter.close();
                if (fileWriter != null)
                    fileWriter.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    public interface LogFileOnceFinishEnd {
        void onFileWriteFinish(File file);
    }

    public synchronized void setPause(boolean isPause, LogFileOnceFinishEnd logFileOnceFinishEnd) {
        this.isPause = isPause;
        this.mLogFileOnceFinishEnd = logFileOnceFinishEnd;
        if (isPause)
            mMsgQueue.add("=========== Uploading files at the moment =====================");
    }
}
