/*
 * Canvas button handler for the empty page: passes the host fragment's activity to
 * CreateFragment.openCanvas.
 */
package createpage

import com.melritor.ui.fragment.CreateFragment

internal class CanvasEmptyAction(private val parent: CreateFragment.CreateFragmentEmptyHost) : () -> Unit {
    override fun invoke() {
        CreateFragment.openCanvas(parent.fragment.activity)
    }
}
