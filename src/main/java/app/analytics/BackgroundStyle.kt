package app.analytics

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Rounded, filled backgrounds: the modifier is clipped to the corner radius and filled with the colour. */
object BackgroundStyle {

    /** radius in dp. */
    fun background(radius: Int, modifier: Modifier, color: Color): Modifier =
        roundedBackground(radius.dp, modifier, color)

    /** cornerRadius in dp. */
    fun roundedBackground(cornerRadius: Float, modifier: Modifier, backgroundColor: Color): Modifier =
        roundedBackground(cornerRadius.dp, modifier, backgroundColor)

    fun roundedBackground(cornerRadius: Dp, modifier: Modifier, clipMainColor: Color): Modifier {
        val shape = RoundedCornerShape(cornerRadius)
        return modifier.clip(shape).background(clipMainColor, shape)
    }
}

/** This modifier with a rounded background of radius dp. */
fun Modifier.BackgroundStyle(radius: Float, color: Color): Modifier =
    BackgroundStyle.roundedBackground(radius.dp, this, color)
