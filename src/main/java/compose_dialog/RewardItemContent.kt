/*
 * Wraps one reward entry with a fixed tile size so the instance can be invoked as a composable
 * that draws RewardItem.
 */
package compose_dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import compose_dialog.RewardAllDialog.Companion.RewardItem

class RewardItemContent(
    private val item: RewardEntry,
    private val width: Dp,
    private val height: Dp
) {
    @Composable
    operator fun invoke() {
        RewardItem(item = item, width = width, height = height)
    }
}
