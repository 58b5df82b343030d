/*
 * Zero-argument wrapper that calls onSelect with the artwork fixed at construction time.
 */
package kk

import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork

class SelectArtWorkOtherAction (
    private val onSelect: (ArtWork) -> Unit,
    private val artWork: DiyJigsawArtWork
): () -> Unit {
    override fun invoke()  {
        onSelect(artWork)
    }
}
