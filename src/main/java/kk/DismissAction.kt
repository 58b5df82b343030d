/*
 * Wraps a callback as a function object, so invoking it simply runs onDismiss.
 */
package kk

class DismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
