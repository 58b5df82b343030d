/*
 * Calling it runs onDismiss, then passes the artwork held since construction to onSelect; the two
 * steps never run reversed.
 */
package kk

import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork

class DismissAndSelectAlternateAction (
    private val onDismiss: () -> Unit, private val onSelect: (ArtWork) -> Unit,
    private val artWork: DiyJigsawArtWork
): () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        onSelect.invoke(artWork)
    }
}
