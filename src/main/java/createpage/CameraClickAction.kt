/*
 * Camera tab handler for the create menu: it asks the fragment's photo picker to show an ad and
 * then capture, logs the click and records it.
 */
package createpage

import app.adsmanager.Source
import analytics.AnalyticsEvents
import com.melritor.ui.fragment.CreateFragment

internal class CameraClickAction(private val parent: CreateFragment.CreateFragmentAction) : () -> Unit {
    override fun invoke() {
        val fragment = parent.fragment
        // The ?. call skips capture when photoPicker is null, but the log and click record below
        // still run.
        fragment.photoPicker?.showAdThenCapture(Source.OPEN_CAMERA_FROM_CREATE)
        AnalyticsEvents.logCreateClickCamera()
        fragment.clickRecords.put("camera_click", true)
    }
}
