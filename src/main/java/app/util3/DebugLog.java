/*
 * Gathers log lines into the shared LogBuffer and holds small helpers for JSON parsing, a
 * null-checked callback and restarting the app. Every logging entry point ends by adding one
 * string to LogBuffer's lines while holding the buffer's lock, so callers on different threads
 * don't corrupt the list. logWithTag first joins tag and message with StringConcatHelper, and
 * logException adds the stack trace text to the message before going the same way. The JSON
 * helpers turn null, blank or unparsable input into null instead of throwing.
 */
package app.util3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import kotlin.jvm.functions.Function1;
import app.text.StringConcatHelper;
import com.google.gson.Gson;
import logging.LogBuffer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class DebugLog {
    /**
     * Adds the message as is, with no tag; appendLogLine below does exactly the same.
     */
    public static void appendLog(String message) {
        LogBuffer logBuffer = LogBuffer.ConfigDispatcher.instance;
        // All writers in this class lock the same buffer instance, which keeps additions to lines
        // one at a time.
        synchronized (logBuffer) {
            logBuffer.lines.add(message);
        }
    }

    public static void appendLogLine(String message) {
        LogBuffer logBuffer = LogBuffer.ConfigDispatcher.instance;
        synchronized (logBuffer) {
            logBuffer.lines.add(message);
        }
    }

    public static void logMessage(String message) {
        logWithTag("", message);
    }

    public static void logWithTag(String tag, String message) {
        LogBuffer logBuffer = LogBuffer.ConfigDispatcher.instance;
        String line = StringConcatHelper.concatStrings(tag, "", message);
        synchronized (logBuffer) {
            logBuffer.lines.add(line);
        }
    }

    public static void d(String tag, String msg) {
        logWithTag(tag, msg);
    }

    public static void e(String tag, String msg, Throwable th) {
        logException(tag, msg, th);
    }

    public static void log(String message) {
        logWithTag("", message);
    }

    public static void debug(String message) {
        logWithTag("dev", message);
    }

    public static void logException(String tag, String message, Throwable th) {
        // The stack trace is printed into memory and turned into text with the platform default
        // charset.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(byteArrayOutputStream);
        th.printStackTrace(printStream);
        String stackTrace = byteArrayOutputStream.toString();
        try {
            printStream.close();
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Message and trace are joined with no separator, so a message ending without a space runs
        // straight into the exception's class name.
        logWithTag(tag, message + stackTrace);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(Class<T> cls, String json) {
        if (json == null) {
            return null;
        }
        try {
            // Whitespace-only input counts as empty and yields null; a Gson parse failure is
            // printed and also yields null.
            if (!TextUtils.isEmpty(json.trim())) {
                return new Gson().fromJson(json, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object fromJsonType(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            if (!TextUtils.isEmpty(json.trim())) {
                return new Gson().fromJson(json, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJsonFile(File file, Class<T> cls) {
        // A missing file yields null from the blank-input check, while errors from readText are
        // not caught here and reach the caller.
        return (T) fromJson(cls, file.exists() ? kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8) : "");
    }

    public static final void invokeRequired(ArrayList arrayList, Function1 block) {
        // A null list throws IllegalArgumentException; any other list is handed straight to block.
        if (arrayList == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        block.invoke(arrayList);
    }

    /** Restarts the app from its launcher screen in a new task (after a language change). */
    public static void restart(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            // NEW_TASK together with CLEAR_TASK drops the existing task so the launcher screen
            // starts alone; the current activity is finished even when no launch intent is found.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
