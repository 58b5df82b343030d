/*
 * Constraint object that pins an element near its parent's top-start corner, 4 dp down from the
 * top edge.
 */
package userinfo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TextTopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 4.dp)
            start.linkTo(parent.start)
        }
    }
}
