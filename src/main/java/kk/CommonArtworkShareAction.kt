/*
 * Runs onConfirm, then passes the captured work to onSelect, on every call.
 */
package kk

import com.melritor.dao.bean.ArtWork

class CommonArtworkShareAction(
    private val onConfirm: () -> Unit,
    private val onSelect: (ArtWork) -> Unit,
    private val work: ArtWork,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        onSelect(work)
    }
}
