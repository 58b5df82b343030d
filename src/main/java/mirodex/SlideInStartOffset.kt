/*
 * Sets the slide-in start offset to one full width, so content enters from the right.
 */
package mirodex

internal object SlideInStartOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int) = fullWidth
}
