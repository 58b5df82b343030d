@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

internal class BaseBottomSheetContent4(
    private val scope: BoxScopeInstance,
    private val height: Dp,
    private val onDismiss: () -> Unit,
    private val content: ComposableLambda,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Re-enters BaseBottomSheetContent with the captured arguments. Setting bit 0 forces this
        // call to recompose rather than be skipped.
        BaseBottomSheetContent(
            scope,
            height,
            onDismiss,
            content,
            composer,
            updateChangedFlags(changedFlags or 0b1)
        )
    }
}
