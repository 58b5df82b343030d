/*
 * Constraint block that puts an element directly below the given reference, with no margin, and
 * centers it horizontally on it.
 */
package userinfo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterBelowReferenceLabel(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerHorizontallyTo(reference)
            top.linkTo(reference.bottom)
        }
    }
}
