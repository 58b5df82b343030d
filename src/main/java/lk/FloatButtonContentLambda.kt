/*
 * Holds a BoxScope and three click callbacks so FloatButtonContent can be called later inside that
 * scope.
 */
package lk

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Runs FloatButtonContent again with the captured arguments when it recomposes.
internal class FloatButtonContentLambda(
    private val scope: BoxScope,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The callbacks are matched by position: primary goes to the suspend click, secondary to
        // the studio post click, and tertiary to the studio like click.
        scope.FloatButtonContent(
            onSuspendOnClick = onPrimaryClick,
            onStudioPostClick = onSecondaryClick,
            onStudioLikeClick = onTertiaryClick

        )
    }
}
