/*
 * A function object that forwards every call to the wrapped click callback.
 */
package lk

internal class FloatButtonStudioLikeRefreshClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
