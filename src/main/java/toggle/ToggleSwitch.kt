package toggle

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A switch: a rounded track of the given width with a round thumb of thumbSize, inset by
 * thumbPadding. A tap reports the opposite of checked through onCheckedChange.
 */
@Composable
fun ToggleSwitch(
    thumbPadding: Dp,
    width: Dp,
    thumbSize: Dp,
    checked: Boolean,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color,
    checkedThumbColor: Color,
    uncheckedThumbColor: Color,
    onCheckedChange: (Boolean) -> Unit
) {
    val height = thumbSize + thumbPadding * 2
    val thumbOffset by animateDpAsState(if (checked) width - thumbSize - thumbPadding * 2 else 0.dp, label = "thumb")
    Box(
        modifier = Modifier
            .size(width, height)
            .clip(RoundedCornerShape(height / 2))
            .background(if (checked) checkedTrackColor else uncheckedTrackColor)
            .clickable { onCheckedChange(!checked) },
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .padding(thumbPadding)
                .offset(x = thumbOffset)
                .size(thumbSize)
                .clip(CircleShape)
                .background(if (checked) checkedThumbColor else uncheckedThumbColor)
        )
    }
}
