/*
 * Calls onSelect with the artwork captured at construction and takes no arguments.
 */
package kk

import com.melritor.dao.bean.ArtWork

class CommonArtworkDeleteAction(
    private val onSelect: (ArtWork) -> Unit,
    private val work: ArtWork,
) : () -> Unit {
    override fun invoke() {
        onSelect(work)
    }
}
