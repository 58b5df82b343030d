package zi

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/**
 * Draws a dashed border together with the content; strokeWidth and cornerRadius are in px.
 */
fun Modifier.dashedBorder(color: Color, strokeWidth: Float, cornerRadius: Float): Modifier =
    drawWithContent(DashedBorderDrawer(strokeWidth, cornerRadius, color))
