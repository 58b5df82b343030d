/*
 * Coalesces bursts of schedule calls into one run of action. Each call pushes the due time back by
 * the debounce, but never past 8 s after the first call of the burst. One job waits until that
 * time, then launches action under a mutex so that runs never overlap.
 */
package app.billing2

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DebounceWithMaxWaitScheduler(
    private val scope: CoroutineScope,
    private val action: suspend () -> Unit,
) {
    private val mutex = Mutex()
    private var job: Job? = null
    private var windowStartAt = 0L
    private var dueAt = 0L

    fun reset() {
        // An action already started by the inner launch is not a child of job, so it keeps
        // running.
        job?.cancel()
        job = null
        windowStartAt = 0L
        dueAt = 0L
    }

    /**
     * @param debounceMs 为 null 时默认 1500ms
     */
    fun schedule(debounceMs: Long?) {
        val debounce = debounceMs ?: 1500L

        val now = SystemClock.elapsedRealtime()
        if (windowStartAt == 0L) windowStartAt = now

        // max wait：窗口内最多 8s
        val maxWaitAt = windowStartAt + 8_000L

        // With the 1500 ms default and calls at 0, 1000, …, 7000 ms, the due time becomes
        // min(8500, 8000) = 8000.
        dueAt = minOf(now + debounce, maxWaitAt)

        // The running loop re-reads dueAt, so updating it is enough to extend the wait.
        if (job?.isActive == true) return

        job = scope.launch {
            while (true) {
                val remaining = dueAt - SystemClock.elapsedRealtime()
                if (remaining <= 0L) break
                delay(remaining)
            }
            // The window is cleared before action runs, so later calls start a fresh 8 s window.
            windowStartAt = 0L
            dueAt = 0L
            scope.launch {
                mutex.withLock {
                    action()
                }
            }
        }
    }
}
