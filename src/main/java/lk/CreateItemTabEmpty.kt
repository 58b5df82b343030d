/*
 * No-op callback for places that need a () -> Unit.
 */
package lk

private object CreateItemTabEmpty : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
