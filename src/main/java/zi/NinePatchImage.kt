package zi

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Shows the nine-patch drawable id stretched over the whole area the modifier gives it (the
 * patches keep their corners, as in a view background).
 */
@Composable
fun NinePatchImage(modifier: Modifier, id: Int) {
    val context = LocalContext.current
    val drawable = remember(id) { ContextCompat.getDrawable(context, id) }
    Box(modifier.drawBehind {
        drawIntoCanvas { canvas ->
            drawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawable?.draw(canvas.nativeCanvas)
        }
    })
}
