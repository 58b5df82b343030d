/*
 * Constraint block that places the element below followReference, with its start on the
 * goodReference anchor and its end 5 dp before collectRef's start.
 */
package compose_fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class StudioUserInfoPairedLuminaryConstraint(
    private val collectRef: ConstrainedLayoutReference,
    private val goodReference: ConstraintLayoutBaseScope.VerticalAnchor,
    private val followReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Because both horizontal sides are linked, the element sits between the anchor and
        // collectRef. With ConstraintLayout's default bias it is centred in that gap, less the 5
        // dp end margin.
        constrainScope.end.linkTo(collectRef.start, 5.dp)
        constrainScope.start.linkTo(goodReference)
        constrainScope.top.linkTo(followReference.bottom)
    }
}
