/*
 * Keeps an in-memory map of preference values in front of PreferenceUtils, so getters read storage
 * only on a cache miss and setters update the map at once. Each setter also queues the real write
 * as a suspend action on an unbounded channel. A single coroutine on the IO dispatcher drains that
 * channel in send order, so later writes to a key land after earlier ones. A write that throws is
 * logged with its key and skipped, and the cached value stays as set.
 */
package app.billing2

import android.content.ContextWrapper
import app.media.PreferenceUtils
import app.util3.DebugLog
import com.telbelix.vick.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

object CoroutinePrefHelper {
    /**
     * Shared by all getters and setters. An entry holds whatever type was last stored, so a getter
     * of another type reloads from storage and replaces it: after setInt("k", 3), getString("k",
     * "") reads storage and overwrites the Int.
     */
    @JvmField
    val cache = ConcurrentHashMap<String, Any>()

    // 无界通道，按顺序保存待写入的请求
    private val channel =
        Channel<Pair<String, suspend () -> Unit>>(Channel.UNLIMITED)

    init {
        // 启动一个 IO 协程消费写入请求
        GlobalScope.launch(Dispatchers.IO) {
            // Runs for the whole process because the channel is not closed here. Actions run one
            // at a time.
            for ((preName, action) in channel) {
                try {
                    action()
                } catch (e: Exception) {
                    DebugLog.logWithTag("mirror", "NewPreHelper 写入异常 preName = $preName")
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun getString(context: BaseApplication, key: String, default: String): String {
        var value = cache[key]
        if (value !is String) {
            // The elvis fallback keeps null out of the map, which ConcurrentHashMap would reject.
            value = PreferenceUtils.getString(context, key, default) ?: default
            cache[key] = value
        }
        return value as String
    }

    @JvmStatic
    fun getInt(context: BaseApplication, key: String, default: Int): Int {
        var value = cache[key]
        if (value !is Int) {
            value = PreferenceUtils.getInt(context, key, default)
            cache[key] = value
        }
        return value as Int
    }

    @JvmStatic
    fun getLong(context: BaseApplication, key: String): Long {
        var value = cache[key]
        if (value !is Long) {
            value = PreferenceUtils.getLong(context, key)
            cache[key] = value
        }
        return value as Long
    }

    @JvmStatic
    fun getBoolean(context: BaseApplication, preName: String, def: Boolean): Boolean {
        var value = cache[preName]
        if (value !is Boolean) {
            value = PreferenceUtils.getBoolean(context, preName, def)
            cache[preName] = value
        }
        return value as Boolean
    }

    @JvmStatic
    fun setString(context: ContextWrapper, key: String, value: String) {
        // The cache is updated before the write is queued, so a read right after this returns the
        // new value even if the disk write has not run yet.
        cache[key] = value
        // trySend never suspends on an unlimited channel, so plain Java callers can use it.
        channel.trySend(key to {
            PreferenceUtils.putString(context, key, value)
        })
    }

    @JvmStatic
    fun setInt(context: BaseApplication, key: String, value: Int) {
        cache[key] = value
        channel.trySend(key to {
            PreferenceUtils.putInt(context, key, value)
        })
    }

    @JvmStatic
    fun setLong(context: BaseApplication, key: String, value: Long) {
        cache[key] = value
        channel.trySend(key to {
            PreferenceUtils.putLong(context, key, value)
        })
    }

    @JvmStatic
    fun setBoolean(context: BaseApplication, preName: String, value: Boolean) {
        cache[preName] = value
        channel.trySend(preName to {
            PreferenceUtils.putBoolean(context, preName, value)
        })
    }
}
