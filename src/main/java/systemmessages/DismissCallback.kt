/*
 * Wraps an optional dismiss action as a Unit callback; null does nothing.
 */
package systemmessages

internal class DismissCallback(private val onDismiss: (() -> Unit)?) :
    () -> Unit {
    override fun invoke() = onDismiss?.invoke().let { }
}
