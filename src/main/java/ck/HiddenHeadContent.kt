/*
 * Holds a modifier and passes it to HiddenHead when invoked during composition.
 */
package ck

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HiddenHeadContent(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        HiddenHead(modifier = modifier)
    }
}
