/*
 * Invoking it simply calls the wrapped onDismiss callback.
 */
package ck

internal class HiddenPathDialogContentDismiss(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
