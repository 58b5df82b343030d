/*
 * Keeps preference values in an in-memory map so each key is read from storage at most once, and
 * hands every write to one background coroutine. Setters update the map at once, then queue a
 * write closure on an unbounded channel. The consumer started in init drains that channel in send
 * order on the IO dispatcher and commits each value through the editor from
 * SharedPrefsEditorUtils. Getters answer from the map, or else read the SharedPreferences file
 * named after the package and cache the result.
 */
package com.melritor.utils.kotlin_utils

import android.content.Context
import android.content.ContextWrapper
import com.telbelix.vick.base.BaseApplication
import app.util3.DebugLog
import com.gardebex.free_diy.view.SharedPrefsEditorUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object CoroutinePrefHelper {

    // 内存缓存
    private val cache = ConcurrentHashMap<String, Any>()

    // 写入通道
    private val channel = Channel<Pair<String, suspend () -> Unit>>(Channel.UNLIMITED)

    init {
        // 启动协程消费写任务
        GlobalScope.launch(Dispatchers.IO) {
            // A single consumer runs tasks one at a time in queue order, so the last write queued
            // for a key is the last one committed.
            for ((name, writeFunc) in channel) {
                // Catching per task keeps the loop alive after one write throws.
                try {
                    writeFunc()  // 执行写入
                } catch (e: Exception) {
                    DebugLog.logWithTag("mirror", "NewPreHelper 写入异常 preName = $name")
                    e.printStackTrace()
                }
            }
        }
    }

    fun getString(context: BaseApplication, preName: String, def: String): String {
        val cached = cache[preName]
        return if (cached is String) cached else {
            val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // An absent key yields def, and def is then cached: getInt("n", 5) on a missing key
            // stores 5, so a later getInt("n", 9) returns 5.
            val value = if (sp.contains(preName)) sp.getString(preName, def) else def
            // A null from getString is replaced by def before caching.
            cache[preName] = value ?: def
            value ?: def
        }
    }

    fun getBoolean(context: BaseApplication, preName: String, def: Boolean): Boolean {
        val cached = cache[preName]
        return if (cached is Boolean) cached else {
            val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val value = if (sp.contains(preName)) sp.getBoolean(preName, def) else def
            cache[preName] = value
            value
        }
    }

    fun getInt(context: BaseApplication, preName: String, def: Int): Int {
        val cached = cache[preName]
        return if (cached is Int) cached else {
            val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val value = if (sp.contains(preName)) sp.getInt(preName, def) else def
            cache[preName] = value
            value
        }
    }

    /**
     * No default is taken; an absent key reads and caches 0L.
     */
    fun getLong(context: BaseApplication, preName: String): Long {
        val cached = cache[preName]
        return if (cached is Long) cached else {
            val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val value = if (sp.contains(preName)) sp.getLong(preName, 0L) else 0L
            cache[preName] = value
            value
        }
    }

    fun setString(context: ContextWrapper, preName: String, value: String) {
        // The cache is updated before queueing, so a read right after this call sees the new value
        // even before the commit runs.
        cache[preName] = value
        setValue({ ctx, name, v ->
            val editor = SharedPrefsEditorUtils.edit(ctx)
            editor.putString(name, v as String)
            editor.commit()
        }, context, preName, value)
    }

    fun setBoolean(context: BaseApplication, preName: String, value: Boolean) {
        cache[preName] = value
        setValue({ ctx, name, v ->
            val editor = SharedPrefsEditorUtils.edit(ctx)
            editor.putBoolean(name, v as Boolean)
            editor.commit()
        }, context, preName, value)
    }

    fun setInt(context: BaseApplication, preName: String, value: Int) {
        cache[preName] = value
        setValue({ ctx, name, v ->
            val editor = SharedPrefsEditorUtils.edit(ctx)
            editor.putInt(name, v as Int)
            editor.commit()
        }, context, preName, value)
    }

    fun setLong(context: BaseApplication, preName: String, value: Long) {
        cache[preName] = value
        setValue({ ctx, name, v ->
            val editor = SharedPrefsEditorUtils.edit(ctx)
            editor.putLong(name, v as Long)
            editor.commit()
        }, context, preName, value)
    }

    // 将写入任务放入通道，由消费协程依次执行
    private inline fun setValue(
        crossinline putAction: (Context, String, Any) -> Unit,
        context: Context,
        preName: String,
        value: Any
    ) {
        // The key travels with the closure only so the consumer can name it in its error log.
        channel.trySend(preName to suspend { putAction(context, preName, value) })
    }

    private fun setFloat(
        context: Context,
        preName: String,
        value: Float
    ) {
        // Follows the same pattern as the public setters: cache first, then a queued Float commit.
        cache[preName] = value
        setValue({ ctx, name, v ->
            val editor = SharedPrefsEditorUtils.edit(ctx)
            editor.putFloat(name, v as Float)
            editor.commit()
        }, context, preName, value)
    }

}
