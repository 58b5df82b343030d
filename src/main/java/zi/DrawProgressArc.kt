/*
 * Builds a draw lambda that paints a pie slice whose sweep follows the animatable's value, read
 * each time it draws.
 */
package zi

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun drawProgressArc(animatable: Animatable<Float, AnimationVector1D>): DrawScope.() -> Unit {
    // For example, 0.25 sweeps 90 degrees clockwise from twelve o'clock, and 1 fills the whole
    // circle.
    return {
        // Translucent black pie slice, starting at the top
        drawArc(
            color = Color(0x33000000),
            startAngle = -90f,
            sweepAngle = 360f * animatable.value,
            useCenter = true
        )
    }
}
