/*
 * Callback for the gallery button. It logs a gallery click event first, so the event is counted
 * even when nothing opens. It then asks the view model to open the gallery only when the context
 * gives a fragment activity and the fragment has a view model.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import app.listeners2.asFragmentActivity
import com.obdatra.app.lib.promote.Analytics

internal class OpenGalleryAction(
    private val context: Context,
    private val fragment: NewCreateFragment,
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("publish_new_click", "gallery")
        context.asFragmentActivity()?.let { activity ->
            fragment.viewModel?.openGallery(activity)
        }
    }
}
