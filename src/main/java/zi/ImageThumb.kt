/*
 * Shows one image as a square, clickable grid cell and layers badges over the picture: a like mark
 * when the path is in the stored like list, and a vip mark when the path text contains "vip". The
 * picture is drawn first, so the badges sit on top inside the same Box. A banner request is made
 * when showAd is set.
 */
package zi

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.adsmanager.CommonAdUmManager
import com.melritor.dao.data.DataBaseManager
import bitmap.bitmapImage
import modifiers.roundedClip
import ui.dialog.LocalPixColors
import ui.dialog.clickableScale

@Composable
fun ImageThumb(
    imagePath: String,
    isSelected: Boolean = false,
    showAd: Boolean = false,
    onClick: () -> Unit
    ) {
    // fillMaxWidth with aspectRatio 1 makes the height equal the width, so a 100 dp wide cell is
    // 100 dp tall.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clickableScale { onClick() }
            .roundedClip(10f)
    ) {
        bitmapImage(
            modifier = Modifier
                .fillMaxSize()
                .padding(1.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(LocalPixColors.current.background),
            selected = isSelected,
            path = imagePath)
        // This is an exact path match against the singleton's like list, read on every
        // composition.
        if (DataBaseManager.getInstance().likeList.contains(imagePath)) {
            Image(
                modifier = Modifier
                    .padding(top = 10.dp, end = 13.dp)
                    .size(width = 13.dp, height = 12.dp)
                    .align(Alignment.TopEnd),
                painter = painterResource(R.drawable.collect_small),
                contentDescription = null,
            )
        }
        // This is a plain substring test, so any path holding those three letters anywhere gets
        // the badge.
        if (imagePath.contains("vip")) {
            Image(
                modifier = Modifier
                    .padding(start = 10.dp, top = 2.dp)
                    .size(20.dp)
                    .align(Alignment.TopStart),
                painter = painterResource(R.drawable.vip_artwork_logo),
                contentDescription = null,
            )
        }
        if (showAd) {
            // It is called from composition, so it runs again each time this composable recomposes
            // with showAd true.
            CommonAdUmManager.getInstance().showBanner()
        }
    }
}
