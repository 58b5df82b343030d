/*
 * Draws the tappable more icon for a notice header, or nothing at all when the caller hides it.
 */
package dj

import com.no.color.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.dialog.onClick as baseClickable

@Composable
internal fun MessageNoticeMoreIcon(
    showMoreIcon: Boolean,
    onMoreClick: () -> Unit,
) {
    // Returning early emits no node, so no space is reserved when the icon is hidden.
    if (!showMoreIcon) {
        return
    }

    // The 48dp size and 6dp end padding fix its footprint, and taps reach onMoreClick through the
    // aliased onClick modifier.
    Image(
        painter = painterResource(R.drawable.community_detail_more),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 6.dp)
            .size(48.dp)
            .baseClickable(
                onClick = onMoreClick,
            ),
    )
}
