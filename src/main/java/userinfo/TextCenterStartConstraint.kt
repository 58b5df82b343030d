/*
 * Constraint object that centers an element vertically in its parent and pins its start to the
 * parent's start.
 */
package userinfo

import androidx.constraintlayout.compose.ConstrainScope

object TextCenterStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerVerticallyTo(parent)
            start.linkTo(parent.start)
        }
    }
}
