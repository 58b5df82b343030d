@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CommunityEditTagAndPublishContent2(
    private val scope: BoxScopeInstance,
    private val onEdit: () -> Unit,
    private val onUnpublish: () -> Unit,
    private val onPublish: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Re-enters CommunityEditTagAndPublishContent with the captured arguments. Bit 0 forces
        // this call to recompose.
        CommunityEditTagAndPublishContent(
            scope,
            onEdit,
            onUnpublish,
            onPublish,
            composer,
            updateChangedFlags(changedFlags or 0b1)
        )
    }
}
