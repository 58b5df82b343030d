/*
 * Called with an ArtWork, it only sets showDialog to true; the argument goes unused.
 */
package kk

import androidx.compose.runtime.MutableState
import com.melritor.dao.bean.ArtWork

class ArtworkThumbDialogJigsawDeleteClick(
    private val showDialog: MutableState<Boolean>,
) : (ArtWork) -> Unit {
    override fun invoke(artWork: ArtWork) {
        showDialog.value = true
    }
}
