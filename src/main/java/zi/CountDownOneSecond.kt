/*
 * When the count is positive, waits one second and then subtracts 1000; zero or below returns at
 * once.
 */
package zi

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun countDownOneSecond(state: MutableLongState) {
    if (state.longValue > 0) {
        delay(1000)
        state.longValue -= 1000
    }
}
