/*
 * Constraint block that puts an element 4 dp under the reference's bottom, with its start edge
 * aligned to the reference's start.
 */
package userinfo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainCountStart(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.start)
            top.linkTo(reference.bottom, margin = 4.dp)
        }
    }
}
