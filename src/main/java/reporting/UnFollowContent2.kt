@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UnFollowContent2(
    private val scope: BoxScopeInstance,
    private val text: String,
    private val onClick: () -> Unit,
    private val onUnfollow: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Re-enters UnFollowContent with the captured arguments. Setting bit 0 forces this call to
        // recompose.
        UnFollowContent(
            scope,
            text,
            onClick,
            onUnfollow,
            composer,
            updateChangedFlags(changedFlags or 0b1)
        )
    }
}
