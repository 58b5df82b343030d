/*
 * Calls onConfirm and then onSelect with the captured work, always in that order.
 */
package kk

import com.melritor.dao.bean.ArtWork

class CommonArtworkFillAction(
    private val onConfirm: () -> Unit,
    private val onSelect: (ArtWork) -> Unit,
    private val work: ArtWork,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        onSelect(work)
    }
}
