/*
 * Callable object whose composable invoke renders CountDown and nothing else.
 */
package premium

import androidx.compose.runtime.Composable

class CountDownContent() {
    @Composable
    operator fun invoke() {
        CountDown()
    }
}
