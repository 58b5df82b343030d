/*
 * Holds the BoxScope receiver and the arguments of one BlockDialogContent call. Invoking it
 * composes that dialog content again with the same text, isBlocked state and onClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import ek.BlockDialogContent

internal class BlockDialogContentRestart(
    private val scope: BoxScope,
    private val text: String,
    private val isBlocked: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-enters BlockDialogContent with the captured arguments.
        scope.BlockDialogContent(
            text,
            isBlocked,
            onClick,
        )
    }
}
