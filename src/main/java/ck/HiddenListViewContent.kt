/*
 * Captures items, modifier and click callback, then forwards all three unchanged to HiddenListView
 * when invoked inside composition.
 */
package ck

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HiddenListViewContent(private val items: List<String>, private val modifier: Modifier, private val onClick: (String) -> Unit) {
    @Composable
    operator fun invoke() {
        HiddenListView(items = items, modifier = modifier, onClick = onClick)
    }
}
