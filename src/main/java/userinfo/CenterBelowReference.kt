/*
 * Constraint block that centers an element horizontally on the given reference and links its top
 * to that reference's bottom edge.
 */
package userinfo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterBelowReference(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerHorizontallyTo(reference)
            top.linkTo(reference.bottom)
        }
    }
}
