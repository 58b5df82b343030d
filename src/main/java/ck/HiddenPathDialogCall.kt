/*
 * Carries a nullable preview path and both callbacks, forwarding them to HiddenPathDialog when
 * invoked during composition.
 */
package ck

import androidx.compose.runtime.Composable

internal class HiddenPathDialogCall(private val path: String?, private val onDismiss: () -> Unit, private val onSelect: (String) -> Unit) {
    @Composable
    operator fun invoke() {
        HiddenPathDialog(path = path, onDismiss = onDismiss, onSelect = onSelect)
    }
}
