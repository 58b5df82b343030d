/*
 * Draws one VIP-zone artwork tile. It first draws a 1dp border in the theme's border color with
 * 9dp rounded corners. It then loads the image with Glide from the download URL of the stored
 * path, clips it to the same corners and shows a default drawable until the load finishes. The
 * cell's maximum width in pixels goes to the transformation together with that same URL. The
 * extension function is the entry point and supplies the BoxWithConstraints scope.
 */
package premium

import com.no.color.R
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.data.DataFiles
import com.melritor.tools.kotlin_tool.BaseColorTransFormation as ArtworkTransformation
import com.bumptech.glide.request.RequestOptions
import ui.dialog.LocalPix3Colors
import zi.GlideImageFromResource

internal class VipZoneArtwork(private val artworkPath: String) {
    @Composable
    fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // maxWidth is in dp, so converting it needs the density, and toInt truncates: 100.dp at
        // density 2.75 gives 275.
        val sizePx = density.run { scope.maxWidth.toPx().toInt() }
        
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 1.dp, 
                    color = LocalPix3Colors.current.borderColor, 
                    shape = RoundedCornerShape(9.dp)
                )
        )

        // Inside a Box this image is drawn after the border, so it sits on top of it and fills the
        // same area.
        GlideImageFromResource(
            model = DataFiles.originalPathToDownloadUrl(artworkPath),
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(9.dp)),
            placeholder = R.drawable.my_artwork_default_head,
            requestOptions = RequestOptions.bitmapTransform(
                ArtworkTransformation(
                    DataFiles.originalPathToDownloadUrl(artworkPath), 
                    sizePx
                )
            )
        )
    }
}

/** One VIP-zone artwork filling its BoxWithConstraints cell. */
@Composable
fun BoxWithConstraintsScope.VipZoneArtworkContent(artworkPath: String) {
    VipZoneArtwork(artworkPath).invoke(this)
}
