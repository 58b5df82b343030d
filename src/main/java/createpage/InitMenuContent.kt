/*
 * Draws the create menu as one row of entries: an optional AI design column, then gallery, camera
 * and canvas tabs, each wired to a handler built from the fragment action. Weighted spacers set
 * the gaps between them. The AI column's visibility is read from CommonAdUmManager on each
 * composition, so the row layout changes with it.
 */
package createpage

import com.no.color.R
import app.adsmanager.CommonAdUmManager
import melranix.MelraNixIcon
import melranix.MelraNixLabel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melritor.ui.fragment.CreateFragment
import lk.CreateTabItem
import ui.dialog.adaptiveDp
import ui.dialog.onClick as clickableItem

internal class InitMenuContent(private val parent: CreateFragment.CreateFragmentAction) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(adaptiveDp(8.dp)))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Among the spacers and the AI column, weights sum to 124.5 when the AI entry
                // shows (11 + 84.5 + 6 + 6 + 6 + 11) and 40 without it, so hiding it lets every
                // spacer widen; any weight CreateTabItem sets adds to this.
                Spacer(Modifier.weight(11f))
                // Enabled is read once into a local, while hidden is checked inline in the
                // condition below.
                val melraNixEnabled = CommonAdUmManager.getInstance().isMelraNixEnabled()
                // The AI design entry is only shown when it is enabled and not hidden
                if (melraNixEnabled && !CommonAdUmManager.getInstance().isMelraNixHidden()) {
                    // The AI column's click goes to StudioUserInfoClick built with parent and 1.
                    Column(
                        modifier = Modifier.weight(84.5f).clickableItem(onClick = StudioUserInfoClick(parent, 1)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        MelraNixIcon(true, Modifier.size(adaptiveDp(48.dp)))
                        MelraNixLabel()
                    }
                }
                // This spacer stays even when the AI column is hidden, so the gallery tab then
                // sits 11 + 6 weight from the left edge.
                Spacer(Modifier.weight(6f))
                // Each handler is a new object built from parent on every composition.
                CreateTabItem(R.drawable.create_select_gallery_common, R.string.gallery, GalleryClickAction(parent))
                Spacer(Modifier.weight(6f))
                CreateTabItem(R.drawable.create_select_camera_common, R.string.camera, CameraClickAction(parent))
                Spacer(Modifier.weight(6f))
                CreateTabItem(R.drawable.create_select_canvas_common, R.string.diy_canvas, CanvasClickAction(parent))
                Spacer(Modifier.weight(11f))
            }
            // Bottom gap of 20 adaptive dp below the row.
            Spacer(Modifier.height(adaptiveDp(20.dp)))
        }
    }
}
