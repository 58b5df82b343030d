package createpage

import com.melritor.ui.compose_activity.ai_design.MelraNixActivity
import com.melritor.ui.fragment.CreateFragment

/** A click in the create menu; type 1 is the AI design entry. */
internal class StudioUserInfoClick(
    private val parent: CreateFragment.CreateFragmentAction,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        val activity = parent.fragment.activity ?: return
        if (type == 1) {
            MelraNixActivity.start(activity, 0)
        }
    }
}
