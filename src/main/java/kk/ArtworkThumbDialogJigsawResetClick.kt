/*
 * Ignores the ArtWork it receives and only switches showDialog to true.
 */
package kk

import androidx.compose.runtime.MutableState
import com.melritor.dao.bean.ArtWork

class ArtworkThumbDialogJigsawResetClick(
    private val showDialog: MutableState<Boolean>,
) : (ArtWork) -> Unit {
    override fun invoke(artWork: ArtWork) {
        showDialog.value = true
    }
}
