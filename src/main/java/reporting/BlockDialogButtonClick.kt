/*
 * Click action that forwards each invocation straight to the wrapped onClick.
 */
package reporting

internal class BlockDialogButtonClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
