/*
 * Holds the BoxScope receiver and the three callbacks of one CommunityEditTagAndPublishContent
 * call. Invoking it composes that content again with the same onEdit, onUnpublish and onPublish,
 * in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ek.CommunityEditTagAndPublishContent

internal class CommunityEditTagAndPublishContentRestart(
    private val scope: BoxScope,
    private val onEdit: () -> Unit,
    private val onUnpublish: () -> Unit,
    private val onPublish: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-enters CommunityEditTagAndPublishContent with the captured arguments.
        scope.CommunityEditTagAndPublishContent(
            onEdit,
            onUnpublish,
            onPublish,
        )
    }
}
