/*
 * Constraint block that centres the element horizontally on favoriteTabLayout and links its top to
 * that reference's bottom with no margin, placing it directly below.
 */
package compose_fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StudioUserInfoOriginalToastConstraint(
    private val favoriteTabLayout: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintLayoutScope: ConstrainScope) {
        constraintLayoutScope.centerHorizontallyTo(favoriteTabLayout)
        constraintLayoutScope.top.linkTo(favoriteTabLayout.bottom)
    }
}
