/*
 * Invoking it simply forwards to onConfirm, with no other state change.
 */
package kk

class CommonArtworkCloseAction(
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
