@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package reporting

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

internal class ToolTextButton1(
    private val textRes: Int,
    private val color: Color,
    private val containerColor: Color,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Re-enters ToolTextButton with the same arguments. Setting bit 0 forces this call to
        // recompose rather than be skipped.
        ToolTextButton(
            textRes,
            color,
            containerColor,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 0b1)
        )
    }
}
