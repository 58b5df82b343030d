/*
 * Builds the dispose handler for a DisposableEffect. Invoking it only registers onDispose, so
 * onDismiss runs when the effect leaves composition, not at setup.
 */
package reporting

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class BaseBottomSheetDisposeEffect(private val onDismiss: () -> Unit) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return scope.onDispose { onDismiss() }
    }
}
