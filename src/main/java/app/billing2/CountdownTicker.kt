@file:JvmName("CountdownTicker")

package app.billing2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The body of CountdownController's job: from durationMillis down to zero, one step per
 * intervalMillis, each step written to the countdown flow as hours, minutes, seconds and millis;
 * Idle once it has run out.
 */
fun countdownTicks(durationMillis: Long, intervalMillis: Long): suspend CoroutineScope.() -> Unit = {
    var left = durationMillis
    while (left > 0) {
        CountdownController.countdownState.value = CountdownState.Running(
            (left / 3_600_000L).toInt(), (left / 60_000L % 60).toInt(), (left / 1000L % 60).toInt(), (left % 1000L).toInt()
        )
        delay(intervalMillis)
        left -= intervalMillis
    }
    CountdownController.countdownState.value = CountdownState.Idle.INSTANCE
}
