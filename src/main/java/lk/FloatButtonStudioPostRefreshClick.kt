/*
 * Wraps a click callback; each call runs it once and does nothing else.
 */
package lk

internal class FloatButtonStudioPostRefreshClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
