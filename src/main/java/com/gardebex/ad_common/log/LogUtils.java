/*
 * Static entry points that format a tag and a message into one string and pass it to LogManager's
 * queue, so all file writing stays on its writer thread. The Throwable overload prints the stack
 * trace into an in-memory stream, appends that text to the message, and then delegates to the tag
 * overload.
 */
package com.gardebex.ad_common.log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class LogUtils {
    /**
     * 输出消息
     */
    public static void i(String TAG, String message) {
        // Tag and message are joined with four dashes, e.g. ("Net","fail") queues "Net----fail".
        LogManager.getInstance().i(TAG + "----" + message);
    }

    /**
     * 输出异常消息
     */
    public static void i(String TAG, String message, Throwable e) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        // Printing into the byte stream captures the full trace, including causes, as text.
        e.printStackTrace(ps);
        String exception = baos.toString();
        try {
            ps.close();
            baos.close();
        } catch (Exception exception1) {
            exception1.printStackTrace();
        }
        message = message + exception;
        i(TAG, message);
    }

    /**
     * 不带TAG
     * 输出消息
     *
     * @param message 消息内容
     */
    public static void i(String message) {
        i("", message);
    }

    /**
     * 输出Debug消息
     *
     * @param message 消息内容
     */
    public static void d(String TAG, String message) {
        LogManager.getInstance().i(message);
    }

    /**
     * 不带TAG
     * 输出Debug消息
     *
     * @param message 消息内容
     */
    public static void d(String message) {
        d("", message);
    }

    /**
     * 输出错误消息
     *
     * @param message 消息内容
     */
    public static void e(String TAG, String message) {
        LogManager.getInstance().i(message);
    }

    /**
     * 不带TAG
     * 输出错误消息
     *
     * @param message 消息内容
     */
    public static void e(String message) {
        e("", message);
    }

}
