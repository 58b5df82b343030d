/*
 * Invoking it calls onAction only while enabled is true; otherwise nothing happens.
 */
package kk

class ArtWorkToolLayout3(
    private val enabled: Boolean,
    private val onAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onAction()
        }
    }
}
