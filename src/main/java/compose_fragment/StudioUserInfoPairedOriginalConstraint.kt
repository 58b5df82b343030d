/*
 * Constraint block that places the element below collectRef, with its start 5 dp after
 * goodReference's end and its end on the followReference anchor.
 */
package compose_fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class StudioUserInfoPairedOriginalConstraint(
    private val goodReference: ConstrainedLayoutReference,
    private val followReference: ConstraintLayoutBaseScope.VerticalAnchor,
    private val collectRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // This mirrors StudioUserInfoPairedLuminaryConstraint, with the 5 dp gap moved to the
        // start side. With both sides linked, the element is centred in the remaining space under
        // the default bias.
        constrainScope.start.linkTo(goodReference.end, 5.dp)
        constrainScope.end.linkTo(followReference)
        constrainScope.top.linkTo(collectRef.bottom)
    }
}
