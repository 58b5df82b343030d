/*
 * Function object that runs the given click callback each time it is invoked.
 */
package communitydetail

class ColorItContentAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
