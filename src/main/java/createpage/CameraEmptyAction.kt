/*
 * Camera button handler for the empty create page: it asks the host fragment's photo picker to
 * show an ad and then capture, logs and records the click.
 */
package createpage

import app.adsmanager.Source
import analytics.AnalyticsEvents
import com.melritor.ui.fragment.CreateFragment

internal class CameraEmptyAction(private val parent: CreateFragment.CreateFragmentEmptyHost) : () -> Unit {
    override fun invoke() {
        val fragment = parent.fragment
        // If photoPicker is null, nothing opens, yet the click is still logged and recorded.
        fragment.photoPicker?.showAdThenCapture(Source.OPEN_CAMERA_FROM_CREATE)
        AnalyticsEvents.logCreateClickCamera()
        fragment.clickRecords.put("camera_click", true)
    }
}
