/*
 * Sets the slide-out end offset to minus the full width, so content exits to the left.
 */
package mirodex

internal object SlideOutEndOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int) = -fullWidth
}
