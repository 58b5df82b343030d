package composeview

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Becoming selected waits 100 ms before fading in; deselecting fades right away.
@Composable
private fun Transition.Segment<Boolean>.segmentSpec(): FiniteAnimationSpec<Color> = if (false isTransitioningTo true) tween(150, 100, LinearEasing) else tween(100, 0, LinearEasing)
