/*
 * Builds the transform for an AnimatedContent keyed by a Boolean. New content slides in from one
 * full width to the right while fading in. Old content slides out one full width to the left while
 * fading out.
 */
package mirodex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

internal object DiyStepTransition :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    /**
     * The scope is never read, so the same transform applies whichever way the Boolean changes.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
        (slideInHorizontally(initialOffsetX = SlideInStartOffset) + fadeIn()) togetherWith
            (slideOutHorizontally(targetOffsetX = SlideOutEndOffset) + fadeOut())
}
