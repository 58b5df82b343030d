/*
 * When invoked, resolves the context to a FragmentActivity and launches MelraNixActivity from it
 * with the value 4; without such an activity, nothing happens.
 */
package app.create

import android.content.Context
import app.listeners2.asFragmentActivity
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity
import com.melritor.viewModel.CreateViewModel

internal class StudioUserInfoMelraNixAction(
    private val context: Context,
    viewModel: CreateViewModel
) : () -> Unit {
    override fun invoke() {
        context.asFragmentActivity()?.let {
            MelraNixActivity.launch(it, 4)
        }
    }
}
