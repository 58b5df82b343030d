package app.scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.ui.unit.Velocity
import com.melritor.compoent.NestedScrollViewState
import kotlin.math.abs

/**
 * Lets the leftover fling velocity move the offset with the decay spec, frame by frame, until the
 * offset stops taking the whole step (it reached 0 or maxOffset). Returns the velocity used up.
 */
internal suspend fun NestedScrollViewState.settle(velocity: Float, flingSpec: DecayAnimationSpec<Float>): Velocity {
    var lastValue = 0f
    var lastVelocity = velocity
    AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingSpec) {
        val delta = value - lastValue
        val oldOffset = offsetValue
        offsetValue = oldOffset + delta
        val consumed = offsetValue - oldOffset
        lastValue = value
        lastVelocity = this.velocity
        // Stop when the offset did not take the whole step.
        if (abs(delta - consumed) > 0.5f) {
            cancelAnimation()
        }
    }
    return Velocity(0f, velocity - lastVelocity)
}
