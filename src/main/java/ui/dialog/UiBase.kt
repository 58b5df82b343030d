/*
 * Adds two Modifier extensions for taps. One shrinks the element while it is pressed and runs the
 * callback on tap. The other drops any click that comes within a time window of the last accepted
 * one, and shows no ripple. Both keep their state in remember, so it lasts across recompositions
 * at each call site.
 */
package ui.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun Modifier.clickableScale(
    onClick: () -> Unit
): Modifier {
    // The pointerInput(Unit) block never restarts, so this lets it call the latest onClick, not
    // the one captured at first composition.
    val currentOnClick = rememberUpdatedState(onClick)
    val isPressed = remember { mutableStateOf(false) }

    // Pressing shrinks the element by 5% toward 0.95. Releasing or cancelling animates it back to
    // 1.
    val scale by animateFloatAsState(
        targetValue = if (isPressed.value) 0.95f else 1f,
        label = ""
    )

    return this
        .scale(scale)
        .pointerInput(Unit) {
            detectTapGestures(
                onPress = {
                    isPressed.value = true
                    try {
                        awaitRelease()
                    } finally {
                        // A cancelled gesture throws out of awaitRelease, and the finally block
                        // still clears the pressed state.
                        isPressed.value = false
                    }
                },
                onTap = {
                    isPressed.value = false
                    currentOnClick.value()
                }
            )
        }
}

@Composable
fun Modifier.onClick(
    delayMillis: Long = 800L,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // This starts at 0, so the first click always passes.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = {
            // Ignores clicks arriving within delayMillis of the last accepted one
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue >= delayMillis) {
                // Only accepted clicks move the window forward. With 800 ms, a click at 1000
                // passes, one at 1500 is dropped (500 < 800), and one at 1800 passes (800 >= 800).
                lastClickTime.longValue = now
                onClick()
            }
        }
    )
}
