/*
 * Constraint block that places an element after the reference's end edge with a 6 dp gap and
 * aligns both top edges.
 */
package userinfo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAfterAvatar(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.end, margin = 6.dp)
            top.linkTo(reference.top)
        }
    }
}
