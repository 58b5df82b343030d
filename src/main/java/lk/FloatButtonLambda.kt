package lk

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Runs FloatButton again with the captured arguments when it recomposes.
internal class FloatButtonLambda(
    private val scope: BoxScope,
    private val index: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // index is passed positionally, so it must stay FloatButton's first parameter after the
        // receiver.
        scope.FloatButton(
            index,
            expansionFlag = enabled,
            onClick = onClick,
        )
    }
}
