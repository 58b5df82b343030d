/*
 * Holds an untyped pair of arguments and casts them according to kind when invoked. first and
 * second must match the types the chosen branch expects; a mismatched outer type fails the cast at
 * runtime.
 */
package ck

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pelsatia.MoreItemRewardText

internal class HiddenScreenCall(private val kind: Int, private val first: Any?, private val second: Any?) {
    // kind 0 recomposes HiddenScreen, any other kind MoreItemRewardText
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> HiddenScreen(items = first as List<String>, onSelect = second as (String) -> Unit)
            else -> MoreItemRewardText(coin = first as String, modifier = second as Modifier)
        }
    }
}
