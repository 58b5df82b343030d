/*
 * Callback for the canvas button. It logs a canvas click event, then opens the canvas through
 * CreateFragment whenever the context resolves to a fragment activity; it needs no view model.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.ui.fragment.CreateFragment
import app.listeners2.asFragmentActivity
import com.obdatra.app.lib.promote.Analytics

internal class OpenCanvasAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("publish_new_click", "canvas")
        context.asFragmentActivity()?.let { activity ->
            CreateFragment.openCanvas(activity)
        }
    }
}
