package app.create

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity

/** For kind 0 [target] is a MutableState<Boolean> to reset, otherwise the fragment that opens the AI design page. */
internal class StudioUserInfoFlagAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    /**
     * The caller must pass a target of the type that kind expects. A mismatch throws
     * ClassCastException at the cast.
     */
    override fun invoke() {
        if (kind == 0) {
            (target as MutableState<Boolean>).value = false
        } else {
            val fragment = target as Fragment
            // A fragment that is not attached has no activity, so nothing is launched.
            fragment.activity?.let {
                MelraNixActivity.launch(it, 1)
            }
        }
    }
}
