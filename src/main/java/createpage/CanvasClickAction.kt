/*
 * Canvas tab handler for the create menu: passes the fragment's activity to
 * CreateFragment.openCanvas.
 */
package createpage

import com.melritor.ui.fragment.CreateFragment

internal class CanvasClickAction(private val parent: CreateFragment.CreateFragmentAction) : () -> Unit {
    override fun invoke() {
        CreateFragment.openCanvas(parent.fragment.activity)
    }
}
