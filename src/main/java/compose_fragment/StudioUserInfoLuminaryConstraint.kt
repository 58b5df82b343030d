/*
 * Constraint block that centres the element horizontally on goodTabLayout and links its top to
 * that reference's bottom with no margin, placing it directly below.
 */
package compose_fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StudioUserInfoLuminaryConstraint(
    private val goodTabLayout: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerHorizontallyTo(goodTabLayout)
        constrainScope.top.linkTo(goodTabLayout.bottom)
    }
}
