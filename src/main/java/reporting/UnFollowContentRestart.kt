/*
 * Holds the BoxScope receiver, the text and both callbacks of one UnFollowContent call. Invoking
 * it composes that content again with the same text, onClick and onUnfollow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ek.UnFollowContent

internal class UnFollowContentRestart(
    private val scope: BoxScope,
    private val text: String,
    private val onClick: () -> Unit,
    private val onUnfollow: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-enters UnFollowContent with the captured arguments.
        scope.UnFollowContent(
            text,
            onClick,
            onUnfollow,
        )
    }
}
