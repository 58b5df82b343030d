/*
 * Provides the drag-style variant of ImageWatchConfigure for a given image path. It overrides the
 * Compose preview with a fixed drawable centred in a rounded, theme-coloured square, and returns
 * fixed string resource ids from two properties.
 */
package lock_new

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.dialog.LocalPix2Colors

class DragImageWatchConfigure(imagePath: String) : ImageWatchConfigure(imagePath) {

    @Composable
    override fun showImageContent() {
        // The sizes are written as doubled values, so the box is 122 dp square with 10 dp corner
        // radius. Clip comes before background so the colour is confined to the rounded shape.
        Box(
            modifier = Modifier.size((61 * 2).dp)
                .clip(shape = RoundedCornerShape((5 * 2).dp))
                .background(LocalPix2Colors.current.dragPicContentBgColor),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services treat the image as decorative.
            Image(
                painter = painterResource(R.drawable.drag_jigsaw_pre),
                contentDescription = null
            )
        }
    }

    override val unlockAllPicsRes: Int get() {
        return R.string.store_remove_all_ads
    }

    override val jigsawLoadingRes: Int get() {
        return R.string.daily_preview_pic
    }
}
