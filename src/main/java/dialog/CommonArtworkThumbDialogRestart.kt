/*
 * Wraps commonArtworkThumbDialog in a class, forwarding the stored artwork and callbacks under
 * that function's parameter names, with onFill passed as color and showCommunityShare as
 * showCommuShare.
 */
package dialog

import androidx.compose.runtime.Composable
import com.melritor.dao.bean.ArtWork
import kk.commonArtworkThumbDialog

class CommonArtworkThumbDialogRestart(
    private val work: ArtWork,
    private val onDismiss: () -> Unit,
    private val onFill: (ArtWork) -> Unit,
    private val onShare: (ArtWork) -> Unit,
    private val onReset: (ArtWork) -> Unit,
    private val onDelete: (ArtWork) -> Unit,
    private val showCommunityShare: Boolean,
) {
    @Composable
    fun Content() {
        commonArtworkThumbDialog(
            artIcon = work, dismiss = onDismiss, color = onFill, share = onShare,
            reset = onReset, delete = onDelete, showCommuShare = showCommunityShare
        )
    }
}
