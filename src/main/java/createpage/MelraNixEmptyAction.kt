/*
 * AI design handler for the empty page: starts MelraNixActivity with 0 from the host fragment's
 * activity, and does nothing when that activity is null.
 */
package createpage

import androidx.fragment.app.Fragment
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity
import com.melritor.ui.fragment.CreateFragment

internal class MelraNixEmptyAction(private val parent: CreateFragment.CreateFragmentEmptyHost) : () -> Unit {
    override fun invoke() {
        val fragment: Fragment = parent.fragment
        if (fragment.activity != null) {
            MelraNixActivity.start(fragment.activity, 0)
        }
    }
}
