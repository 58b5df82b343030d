/*
 * Constraint block that links the element's top to the parent's top, using the avatarWidth state
 * as the margin.
 */
package compose_fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class StudioUserInfoStatsConstraint(
    private val avatarWidth: MutableState<Dp>
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // The margin is whatever avatarWidth holds when this block runs. For example, 48.dp puts
        // the top 48 dp below the parent's top.
        constrainScope.top.linkTo(constrainScope.parent.top, avatarWidth.value)
    }
}
