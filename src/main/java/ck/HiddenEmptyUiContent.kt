/*
 * Holds a modifier and, when invoked inside composition, passes it to HiddenEmptyUi.
 */
package ck

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HiddenEmptyUiContent(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        HiddenEmptyUi(modifier = modifier)
    }
}
