package lock_new

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The picture unlock dialog for a picture shipped as a drawable rather than a file.
 */
class ImageResWatchConfigure(@DrawableRes private val imageRes: Int) : ImageWatchConfigure("") {
    @Composable
    override fun showImageContent() {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(122.dp)
                .clip(RoundedCornerShape(10.dp))
        )
    }
}
