/*
 * Shared single-instance dismiss action whose invocation does nothing.
 */
package reporting

internal class BlockDialogNoOpDismiss : () -> Unit {
    override fun invoke() {}
    companion object {
        val instance = BlockDialogNoOpDismiss()
    }
}
