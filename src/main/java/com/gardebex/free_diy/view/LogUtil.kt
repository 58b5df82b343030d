package com.gardebex.free_diy.view

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import app.colorcluster.KeyValueHolder
import com.telbelix.vick.integration.EventBusManager

/**
 * Debug logging with a tag, log-text builders, and posting a keyed event on the app's event bus.
 */
object LogUtil {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    /** The same as d. */
    @JvmStatic
    fun debug(tag: String?, msg: String?) = d(tag, msg)

    /** The same as d. */
    @JvmStatic
    fun print(tag: String?, msg: String?) = d(tag, msg)

    /** Logs under the tag "LogUtil". */
    @JvmStatic
    fun log(msg: String?) = d("LogUtil", msg)

    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder().append(start)

    /** The same as newBuilder. */
    @JvmStatic
    fun builder(start: String?): StringBuilder = StringBuilder().append(start)

    /** Appends the value to the text being built and logs the whole of it. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String?) {
        builder.append(value)
        d(tag, builder.toString())
    }

    @JvmStatic
    fun concat(first: Any?, second: String?): String = first.toString() + second

    /** The context's display metrics; the two names say what was asked for, for the error text. */
    @JvmStatic
    fun getDisplayMetrics(context: Context?, contextName: String, resourcesName: String): DisplayMetrics {
        requireNotNull(context) { "$contextName is null" }
        return requireNotNull(context.resources) { "$resourcesName is null" }.displayMetrics
    }

    /** Posts the key and its value (may be null) as one KeyValueHolder event. */
    @JvmStatic
    fun postEvent(key: String?, value: Any?, manager: EventBusManager) {
        manager.post(KeyValueHolder(key, value))
    }

    /** The same as postEvent. */
    @JvmStatic
    fun postMessage(key: String?, value: Any?, manager: EventBusManager) = postEvent(key, value, manager)
}
