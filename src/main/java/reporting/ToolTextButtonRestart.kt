/*
 * Holds the text resource id, label colour, container colour and click action of one
 * ToolTextButton call. Invoking it draws the same button again with those four values in the same
 * positional order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.runtime.Composable
import ek.ToolTextButton
import androidx.compose.ui.graphics.Color

internal class ToolTextButtonRestart(
    private val textRes: Int,
    private val color: Color,
    private val containerColor: Color,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-enters ToolTextButton with the same arguments.
        ToolTextButton(
            textRes,
            color,
            containerColor,
            onClick,
        )
    }
}
