package lk

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.no.color.R
import head.createHeadModel
import ui.dialog.getColors
import ui.dialog.onClick
import zi.GlideImageFromResource

/**
 * A user's round head on defaultBg (seen until the picture is in). showBorder rings it in the line
 * colour; highlight (the user's own post) rings it in the pink of the own name.
 */
@Composable
fun HeadImage(
    modifier: Modifier,
    url: String,
    defaultBg: Color,
    onClick: () -> Unit,
    highlight: Boolean,
    showBorder: Boolean,
    borderWidth: Dp
) {
    val ring = if (highlight || showBorder)
        Modifier.border(borderWidth, if (highlight) Color(0xFFFF5475) else getColors().divider, CircleShape)
    else Modifier
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(defaultBg)
            .then(ring)
            .onClick { onClick() }
    ) {
        GlideImageFromResource(
            model = createHeadModel(url),
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            placeholder = R.drawable.my_artwork_default_head
        )
    }
}
