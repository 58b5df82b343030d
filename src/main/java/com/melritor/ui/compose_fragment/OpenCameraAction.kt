/*
 * Callback for the camera button. It logs a camera click event first, so the event is counted even
 * when nothing opens. It then opens the camera through the view model only when the context
 * resolves to a fragment activity and the fragment has a view model.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import app.listeners2.asFragmentActivity
import com.obdatra.app.lib.promote.Analytics

internal class OpenCameraAction(
    private val context: Context,
    private val fragment: NewCreateFragment,
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("publish_new_click", "camera")
        context.asFragmentActivity()?.let { activity ->
            fragment.viewModel?.openCamera(activity)
        }
    }
}
