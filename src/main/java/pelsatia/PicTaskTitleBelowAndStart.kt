/*
 * Constraint block that aligns an element's bottom with figureRef's bottom and its start with
 * iconRef's start.
 */
package pelsatia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PicTaskTitleBelowAndStart(val figureRef: ConstrainedLayoutReference, val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(projection: ConstrainScope) {
    with(projection) {
    bottom.linkTo(figureRef.bottom)
        start.linkTo(iconRef.start)
    }
  }
}
