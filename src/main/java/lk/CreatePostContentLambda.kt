package lk

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Runs CreatePostContent again with the captured arguments when it recomposes.
internal class CreatePostContentLambda(
    private val scope: BoxScope,
    private val enabled: Boolean,
    private val onShowSubscription: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Values are fixed at construction, so changing enabled requires building a new instance.
        scope.CreatePostContent(floatButtonClick = enabled, onClick = onShowSubscription)
    }
}
