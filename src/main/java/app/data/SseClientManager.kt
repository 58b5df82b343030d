/*
 * Keeps one server-sent-events stream open at a time, backed by a reused OkHttp client, and adds
 * two coroutine timers that OkHttp does not provide. startListening replaces any current stream
 * and arms a 15-second connect timer, which onOpen cancels. onOpen and each onEvent then restart a
 * 30-second heartbeat timer. Either timer firing sets closing and calls the listener before
 * close(). onFailure asks the listener to reconnect only while closing is false.
 */
package app.data

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.async.task.StringBuilderUtils
import app.util3.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * SSE 客户端单例管理器。
 *
 * 使用 ProcessLifecycleOwner 的 lifecycleScope，不随 Activity 销毁。
 *
 * - listenTimeout：连接建立超时（15s），开始前就启动，onOpen 时取消
 * - heartbeat：心跳超时（30s），在 onOpen / 每次 onEvent 时重新计时
 *
 * 回调有三种：
 * 1. 自动重连（服务器异常断开、连接建立超时）：调用 onReconnect()
 * 2. 心跳超时：调用 onHeartbeatTimeout()，随后关闭连接
 * 3. 手动关闭：只调 close()，不触发回调
 */
object SseClientManager {

    private const val SSE_LISTEN_TIMEOUT = 15_000L
    private const val SSE_HEARTBEAT_TIMEOUT = 30_000L

    private val lifecycleScope: LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    // 连接建立超时
    private var listenTimeoutJob: Job? = null

    // 心跳超时（onOpen / 每次 onEvent 时重新计时，超时 = 无数据 = 连接假死）
    private var heartbeatJob: Job? = null

    private var eventSource: EventSource? = null
    private var httpClient: OkHttpClient? = null

    /**
     * True while a shutdown is under way, whether by close() or by a timer, and it suppresses
     * onReconnect in onFailure; only startListening sets it back to false.
     */
    var closing = false

    fun startListening(
        url: String,
        headers: Map<String, String>,
        body: okhttp3.RequestBody,
        listener: SseListener,
    ) {
        // The previous stream is torn down first, and close() leaves closing true, so it must be
        // reset afterwards or every failure of the new stream would be silenced.
        close()
        closing = false

        val request = Request.Builder()
            .url(url)
            .addHeader("Accept", "text/event-stream")
            .headers(headers.toHeaders())
            .post(body)
            .build()

        // The client is built once and reused by later calls; a zero read timeout disables
        // OkHttp's own stall detection, so the heartbeat timer is what catches a silent stream.
        val okHttpClient = httpClient ?: OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .build()
            .also { httpClient = it }

        val factory = EventSources.createFactory(okHttpClient)

        // 连接建立超时：15 秒内没有 onOpen → 服务器不可达，走重连
        listenTimeoutJob = lifecycleScope.launch {
            delay(SSE_LISTEN_TIMEOUT)
            if (isActive) {
                DebugLog.appendLogLine("连接建立超时，无网络或服务器不可达")
                withContext(Dispatchers.Main) {
                    // closing is set before the listener runs, so a failure reported for the
                    // abandoned source does not cause a second onReconnect.
                    closing = true
                    IOException("Connection timeout: unable to establish connection within ${SSE_LISTEN_TIMEOUT}ms")
                    listener.onReconnect()
                    close()
                }
            }
        }

        eventSource = factory.newEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                StringBuilderUtils.appendAndLog(StringBuilder("sse onOpen: "), url, "dev")
                // 连接成功，取消连接超时
                listenTimeoutJob?.cancel()
                // 启动心跳计时器
                startHeartbeatTimer(eventSource, listener)
                listener.onOpen(eventSource, response)
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                StringBuilderUtils.appendAndLog(StringBuilder("sse onEvent: "), type, "dev")
                // 收到数据，重新计时心跳超时
                listenTimeoutJob?.cancel()
                // Each event pushes the deadline back by a full 30 seconds, so events at 0s and
                // 20s move the timeout from 30s to 50s.
                startHeartbeatTimer(eventSource, listener)
                listener.onEvent(eventSource, id, type, data)
            }

            override fun onClosed(eventSource: EventSource) {
                DebugLog.logWithTag("dev", "sse onClosed")
                // Both timers are cleared here, but the eventSource field is left set, so a later
                // close() still cancels it and logs.
                listenTimeoutJob?.cancel()
                heartbeatJob?.cancel()
                heartbeatJob = null
                listener.onClosed(eventSource)
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                // A source that has already been replaced or closed must not touch the current timers.
                if (eventSource !== this@SseClientManager.eventSource) return
                heartbeatJob?.cancel()
                heartbeatJob = null
                // 取消连接超时（失败后不再需要等待）
                listenTimeoutJob?.cancel()
                // A timer or close() that already handled the shutdown has set closing, so only
                // unexpected failures reach onReconnect.
                if (!closing) {
                    DebugLog.appendLogLine("sse onFailure: ${t?.message}")
                    // 自动重连
                    listener.onReconnect()
                }
                // 手动关闭时 closing=true，不触发回调
            }
        })
    }

    /**
     * OkHttp 没有 onTimeout 回调，只能靠应用层定时器判断。
     * 超时 = 30 秒内没有收到 onOpen / onEvent，回调 onHeartbeatTimeout 并关闭连接。
     */
    private fun startHeartbeatTimer(source: EventSource, listener: SseListener) {
        // Cancelling the old job first keeps a single heartbeat timer alive, so restarts never
        // stack.
        heartbeatJob?.cancel()
        heartbeatJob = lifecycleScope.launch {
            delay(SSE_HEARTBEAT_TIMEOUT)
            if (isActive) {
                DebugLog.appendLogLine("协程计时器检测到心跳超时！正在关闭连接...")
                withContext(Dispatchers.Main) {
                    closing = true
                    // The source captured when the timer started is passed on, which may differ
                    // from the field if the stream was replaced in the meantime.
                    listener.onHeartbeatTimeout(source)
                    close()
                }
            }
        }
    }

    /** 手动关闭 SSE 连接。手动关闭不触发任何回调，也不启动重连。 */
    fun close() {
        // With no active stream this returns at once and leaves closing unchanged, so repeated
        // calls are harmless no-ops.
        if (eventSource == null) return
        closing = true
        listenTimeoutJob?.cancel()
        listenTimeoutJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        eventSource?.cancel()
        eventSource = null
        DebugLog.logWithTag("dev", "sse 手动关闭成功")
    }
}
