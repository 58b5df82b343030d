/*
 * Singleton action that does nothing, usable wherever a () -> Unit is required.
 */
package kk

object CommonArtworkNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
