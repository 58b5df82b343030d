/*
 * Supplies the image-watch content for the drag puzzle: a 122 dp square with corners rounded to 10
 * dp, filled with the theme's background colour and showing the drag_jigsaw_pre image centred,
 * plus the title and image IDs returned to the parent ImageWatchConfigure.
 */
package com.melritor.lock_new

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
import com.gardebex.ad_common.compose_base.GlobalAppTheme

class DragImageWatchConfigure(title: String) : ImageWatchConfigure(title) {

    @Composable
    override fun ShowImageContent() {
        val colors = GlobalAppTheme.colors2
        // Clip comes before background, so the fill is drawn inside the rounded corners; with the
        // order reversed, the corners would be painted square.
        Box(
            modifier = Modifier
                .size(122.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color = colors.background),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.drag_jigsaw_pre),
                contentDescription = null,
            )
        }
    }

    override fun getTitleResId(): Int {
        return R.string.store_remove_all_ads
    }

    override fun getImageResId(): Int {
        return R.string.daily_preview_pic
    }
}
