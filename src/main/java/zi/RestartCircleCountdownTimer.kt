/*
 * Shows a CircleCountdownTimer with a lambda that calls the optional callback, or does nothing
 * when it is null.
 */
package zi

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun restartCircleCountdownTimer(modifier: Modifier, onFinished: (() -> Unit)?) {
    CircleCountdownTimer(modifier) { onFinished?.invoke() }
}
