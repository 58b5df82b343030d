/*
 * Composable holder that keeps RedeemPicItem's arguments and calls it in the captured RowScope.
 */
package pelsatia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-runs RedeemPicItem with the captured arguments when its scope recomposes.
internal class RedeemPicItemLambda(
  val repeat: RowScope,
  val index: Int,
  val picID: Int,
  val cost: Long,
  val lockNum: Int,
  val weight: Float,
  val modifier: Modifier,
) {
  @Composable
  operator fun invoke() {
    // cost holds packed colour bits: the Long is reinterpreted as a ULong and passed to Color as
    // its raw value.
    repeat.RedeemPicItem(index, picID, Color(cost.toULong()), lockNum, weight, modifier)
  }
}
