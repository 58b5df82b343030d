/*
 * Holds the BoxScope receiver, height, onDismiss and content lambda of one BaseBottomSheetContent
 * call. Invoking it calls BaseBottomSheetContent on that scope again. The fields never change, so
 * every invocation repeats the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import ek.BaseBottomSheetContent
import androidx.compose.ui.unit.Dp

internal class BaseBottomSheetContentRestart(
    private val scope: BoxScope,
    private val height: Dp,
    private val onDismiss: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-enters BaseBottomSheetContent with the captured arguments.
        scope.BaseBottomSheetContent(
            height,
            onDismiss,
            content,
        )
    }
}
