/*
 * Draws a thin horizontal progress bar: a rounded track in trackColor, with a rectangle in
 * progressColor filled from the start edge in proportion to progress.
 */
package zi

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CustomLinearProgressBar(
    progress: Float,
    progressColor: Color,
    trackColor: Color,
    modifier: Modifier = Modifier
) {
    // The track is a 4 dp pill, and the caller's modifier is applied to the Box only.
    Box(
        modifier = modifier
            .background(trackColor, CircleShape)
            .height(4.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Canvas fills the 4 dp Box, and the filled width is the width times progress with
        // nothing clamping it, so 0.5 on a 300 px track gives 150 px and values above 1 reach past
        // the track's end. The rectangle has square corners and is not clipped to the pill shape.
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // 绘制已完成的进度
            drawRect(
                color = progressColor,
                topLeft = Offset(0f, 0f),
                size = Size(size.width * progress, size.height)
            )
        }
    }
}
