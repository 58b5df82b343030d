/*
 * Constraint block that centres an element vertically on reference, by linking its top and bottom
 * to it, and aligns its end with reference's end.
 */
package pelsatia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PicTaskTitleConstrainToReference(val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(projection: ConstrainScope) {
    with(projection) {
    top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
        end.linkTo(reference.end)
    }
  }
}
