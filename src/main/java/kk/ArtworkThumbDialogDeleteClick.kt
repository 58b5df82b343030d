/*
 * Sets the shared showDialog state to true when called; the ArtWork argument is ignored.
 */
package kk

import androidx.compose.runtime.MutableState
import com.melritor.dao.bean.ArtWork

class ArtworkThumbDialogDeleteClick(
    private val showDialog: MutableState<Boolean>,
) : (ArtWork) -> Unit {
    override fun invoke(artWork: ArtWork) {
        showDialog.value = true
    }
}
