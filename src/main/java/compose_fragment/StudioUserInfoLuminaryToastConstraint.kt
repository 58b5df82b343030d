/*
 * Constraint block that centres the element horizontally on likeTabLayout and links its top to
 * that reference's bottom with no margin, placing it directly below.
 */
package compose_fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StudioUserInfoLuminaryToastConstraint(
    private val likeTabLayout: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerHorizontallyTo(likeTabLayout)
        constrainScope.top.linkTo(likeTabLayout.bottom)
    }
}
