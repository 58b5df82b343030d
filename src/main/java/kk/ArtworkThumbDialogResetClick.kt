/*
 * Each call sets the shared showDialog state to true; the ArtWork parameter is unused.
 */
package kk

import androidx.compose.runtime.MutableState
import com.melritor.dao.bean.ArtWork

class ArtworkThumbDialogResetClick(
    private val showDialog: MutableState<Boolean>,
) : (ArtWork) -> Unit {
    override fun invoke(artWork: ArtWork) {
        showDialog.value = true
    }
}
