/*
 * Draws the progress part of a bar, sized from the scope at each draw call.
 */
package zi

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the given fraction of the canvas width, at full height, with rounded corners.
internal class CustomLinearProgressBarFill(
    val color: Color,
    val fraction: Float
) : Function1<DrawScope, Unit> {
  override fun invoke(drawScope: DrawScope) {
    // Fraction 0.25 on a 200 px wide scope gives a 50 px bar; the value is used as given, with no
    // clamping.
    val width: Float = drawScope.size.width * this.fraction
    val height: Float = drawScope.size.height
    val size: Size = Size(width, height)
    // The radius is 4 px, not dp, so it does not scale with screen density.
    val cornerRadius: CornerRadius = CornerRadius(4.0F, 4.0F)
    drawScope.drawRoundRect(this.color, Offset.Zero, size, cornerRadius)
  }
}
