/*
 * Binds work to onSelect so a parameterless call passes that artwork along.
 */
package kk

import com.melritor.dao.bean.ArtWork

class CommonArtworkResetAction(
    private val onSelect: (ArtWork) -> Unit,
    private val work: ArtWork,
) : () -> Unit {
    override fun invoke() {
        onSelect(work)
    }
}
