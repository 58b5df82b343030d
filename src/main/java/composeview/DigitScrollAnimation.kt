/*
 * After a delay, scrolls an offset linearly from 0 to the last digit index; the run time is
 * totalDuration times a ScrollMath.scrollSteps value for the digit, divided by scale.
 */
package composeview

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import util.ScrollMath

private suspend fun animateDigitScroll(
  delayMillis: Long,
  digitIndex: Int,
  totalDuration: Long,
  scale: Float,
  offsetAnimatable: Animatable<Float, AnimationVector1D>,
  digits: List<Int>
) {
  delay(delayMillis)
  val baseDuration = ScrollMath.scrollSteps(digitIndex, 1, 8, 28)
  val duration = totalDuration * baseDuration
  val iterationDuration =
    duration / scale
  // Snapping to 0 first restarts the scroll from the first digit on every call.
  offsetAnimatable.snapTo(
    targetValue = 0f
  )
  offsetAnimatable.animateTo(
    targetValue = (digits.size - 1).toFloat(),
    animationSpec = tween(
      durationMillis = iterationDuration.toInt(),
      easing = LinearEasing
    )
  )
}
