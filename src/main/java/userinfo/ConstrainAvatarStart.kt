/*
 * Constraint block that stacks an element 4 dp below the reference's bottom and shares its start
 * edge, so the two line up.
 */
package userinfo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAvatarStart(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.start)
            top.linkTo(reference.bottom, margin = 4.dp)
        }
    }
}
