package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A shape with all four corners rounded by this many dp. */
fun Float.roundedShape(): Shape = RoundedCornerShape(this.dp)
