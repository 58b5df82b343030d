/*
 * Paints a dashed rounded outline over content that has already been drawn.
 */
package zi

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Draws the content, then a dashed rounded border on top of it.
internal class DashedBorderDrawer(
    val strokeWidth: Float,
    val cornerRadius: Float,
    val color: Color
) : Function1<ContentDrawScope, Unit> {
  override fun invoke(contentScope: ContentDrawScope) {
    // Content is drawn first, so the border lands on top of it.
    contentScope.drawContent()
    // Dashes are twice the stroke width with a fixed 3 px gap, so a strokeWidth of 2 gives 4 px
    // dashes and 3 px gaps.
    val dashLength: Float = this.strokeWidth * 2
    val intervals: FloatArray = floatArrayOf(dashLength, 3.0F)
    val stroke: Stroke = Stroke(width = this.strokeWidth, pathEffect = PathEffect.dashPathEffect(intervals))
    val cornerRadius: CornerRadius = CornerRadius(this.cornerRadius, this.cornerRadius)
    // With no offset or size, the rect spans the whole scope, and half the stroke lies outside its
    // bounds.
    contentScope.drawRoundRect(this.color, cornerRadius = cornerRadius, style = stroke)
  }
}
