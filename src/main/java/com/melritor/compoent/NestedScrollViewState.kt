/*
 * Holds a collapsing offset kept between maxOffset (zero or negative) and 0, plus a
 * NestedScrollConnection that moves it as a child scrolls. Upward scrolls (negative y) move the
 * offset in onPreScroll before the child sees them. After the child scrolls, onPostScroll moves it
 * again by the child's upward consumption or by leftover downward scroll. onPostFling clears
 * isFlinging and adds what settle returns. rememberNestedScrollViewState creates one starting at
 * offset 0 with max 0.
 */
package com.melritor.compoent

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.resources.PremiumUtils
import app.scroll.settle
import kotlin.math.abs

@Stable
internal class NestedScrollViewState(
    private val flingSpec: DecayAnimationSpec<Float>,
    initialOffset: Float,
    maxOffsetValue: Float
) {
    /**
     * Screen height in pixels, read once when the state is created.
     */
    val screenHeight = PremiumUtils.application.resources.displayMetrics.heightPixels;
    val dragCount = mutableIntStateOf(0)
    val offset = mutableFloatStateOf(initialOffset)
    /**
     * Lower bound of the offset; while it stays 0 the offset cannot move.
     */
    val maxOffset = mutableFloatStateOf(maxOffsetValue)
    val isFlinging = mutableStateOf(false)

    /**
     * With maxOffset -300, assigning -400 stores -300 and assigning 20 stores 0.
     */
    var offsetValue: Float
        get() = offset.floatValue
        set(newOffset) {
            // the offset stays between maxOffset and 0
            offset.floatValue = newOffset.coerceIn(maxOffset.floatValue, 0f)
        }

    internal val nestedScrollConnectionHolder = object : NestedScrollConnection {
            // Absolute y of the previous pre-scroll, compared against the next one.
            var previousAbsY = 0.0f
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                var offsetDiff = abs(available.y)
                // For a previous |y| of 3 and a new one of 10 the diff is 7, so isFlinging turns
                // true; only onPostFling sets it back to false.
                val diff = abs(offsetDiff - previousAbsY)

                if (diff > 1) {
                    isFlinging.value = true;
                }

                previousAbsY = abs(available.y)

                // Positive y returns zero, so downward scroll reaches the child first.
                return if (available.y > 0) {
                    // we are scrolling to bottom
                    Offset.Zero
                } else {
                    // Only the part of y that actually moved the offset is reported as consumed,
                    // and nothing when it was already at maxOffset.
                    val oldOffset = offsetValue
                    // With offset -250, max -300 and y -80 the offset becomes -300 and -50 is
                    // consumed, leaving -30 for the child.
                    offsetValue += available.y
                    // return the consumed y
                    Offset(0f, offsetValue - oldOffset)
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Here the offset moves by what the child consumed, not by what is still
                // available, and that movement is reported as consumed by this connection.
                return if (available.y < 0 || consumed.y < 0) {
                    // Else scrolling up
                    val oldOffset = offsetValue
                    offsetValue += consumed.y
                    Offset(0f, offsetValue - oldOffset)
                } else if (available.y > 0) {
                    // Downward leftover pulls the offset back toward 0; from -100 with 150
                    // available it stops at 0 and reports 100.
                    val lastOffset = offsetValue
                    offsetValue += available.y
                    Offset(0.0f, offsetValue - lastOffset);
                } else {
                    Offset.Zero
                }
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                isFlinging.value = false
                // The returned velocity is the default result plus the value settle gives for the
                // leftover vertical velocity and flingSpec.
                return super.onPostFling(consumed, available) + this@NestedScrollViewState.settle(available.y, flingSpec)
            }

        }

}

/** A remembered state that starts open (offset 0, max offset 0) and flings with the spline decay. */
@Composable
internal fun rememberNestedScrollViewState(): NestedScrollViewState {
    val spec = rememberSplineBasedDecay<Float>()
    // The first spec is kept for the life of the state, since remember has no keys.
    return remember { NestedScrollViewState(spec, 0f, 0f) }
}
