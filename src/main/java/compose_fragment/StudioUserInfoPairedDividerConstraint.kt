/*
 * Stateless constraint block, kept as a single shared object, that links the element's top to the
 * parent's top.
 */
package compose_fragment

import androidx.constraintlayout.compose.ConstrainScope

internal object StudioUserInfoPairedDividerConstraint :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
