/*
 * Constraint block that centres an element vertically in the parent and pins its start to the
 * parent's start.
 */
package pelsatia

import androidx.constraintlayout.compose.ConstrainScope

internal object PicTaskTitleFillParent : (ConstrainScope) -> Unit {
  override fun invoke(projection: ConstrainScope) {
    with(projection) {
    top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
  }
}
