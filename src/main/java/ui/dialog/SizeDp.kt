package ui.dialog

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** For Java callers: a modifier of dp (a plain number) in width and height, scaled like scaledDp. */
@Composable
fun sizeDp(dp: Float): Modifier = Modifier.size(scaledDp(dp.dp))

/** For Java callers: a modifier of dp (a plain number) in width only, scaled like scaledDp. */
@Composable
fun widthDp(dp: Float): Modifier = Modifier.width(scaledDp(dp.dp))

/** For Java callers: a modifier of dp (a plain number) in height only, scaled like scaledDp. */
@Composable
fun heightDp(dp: Float): Modifier = Modifier.height(scaledDp(dp.dp))

/** For Java callers: dp (a plain number) as a boxed Dp value, e.g. for inspector properties. */
fun boxedDp(dp: Float): Any = dp.dp

/** For Java callers: sets a DrawContext's size from a packed Size value (width in the high 32 bits, height low). */
fun setDrawSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, packedSize: Long) {
    context.size = androidx.compose.ui.geometry.Size(
        Float.fromBits((packedSize shr 32).toInt()), Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()))
}
