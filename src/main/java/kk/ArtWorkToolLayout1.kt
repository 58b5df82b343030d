/*
 * Runs onAction when invoked, but only if enabled is true.
 */
package kk

class ArtWorkToolLayout1(
    private val enabled: Boolean,
    private val onAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onAction()
        }
    }
}
