/*
 * Callback that starts MelraNixActivity with the argument 2 from the context's fragment activity.
 * It does so only while the fragment's view model is non-null, and it logs no analytics event.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity
import app.listeners2.asFragmentActivity

internal class OpenMelraNixAction(
    private val context: Context,
    private val fragment: NewCreateFragment,
) : () -> Unit {
    override fun invoke() {
        context.asFragmentActivity()?.let { activity ->
            if (fragment.viewModel != null) {
                MelraNixActivity.start(activity, 2)
            }
        }
    }
}
