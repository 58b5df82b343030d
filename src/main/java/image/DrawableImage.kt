package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** Draws a drawable; unless keepAspect, it is stretched to fill the modifier's size. */
@Composable
fun DrawableImage(@DrawableRes res: Int, modifier: Modifier, contentDescription: String?, keepAspect: Boolean) {
    Image(
        painterResource(res),
        contentDescription,
        modifier,
        contentScale = if (keepAspect) ContentScale.Fit else ContentScale.FillBounds
    )
}
