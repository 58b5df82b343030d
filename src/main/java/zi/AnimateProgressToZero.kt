/*
 * Animates a progress value linearly from its current value down to zero over 500 ms, then calls
 * the optional callback.
 */
package zi

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun animateProgressToZero(
    animatable: Animatable<Float, AnimationVector1D>,
    onFinished: (() -> Unit)?
) {
    animatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 500, delayMillis = 0, easing = LinearEasing)
    )
    // Not reached if animateTo is cancelled, because it throws instead of returning.
    onFinished?.invoke()
}
