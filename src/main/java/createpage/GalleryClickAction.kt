/*
 * Gallery tab handler for the create menu: it asks the photo picker to show an ad and then pick,
 * passing the fragment's activity, logs the click and records it.
 */
package createpage

import app.adsmanager.Source
import analytics.AnalyticsEvents
import com.melritor.ui.fragment.CreateFragment

internal class GalleryClickAction(private val parent: CreateFragment.CreateFragmentAction) : () -> Unit {
    override fun invoke() {
        val fragment = parent.fragment
        // Passes 3 and the same OPEN_CAMERA_FROM_CREATE source as the camera handlers; a null
        // photoPicker skips only this step.
        fragment.photoPicker?.showAdThenPick(fragment.activity, 3, Source.OPEN_CAMERA_FROM_CREATE)
        AnalyticsEvents.logCreateClickGallery()
        fragment.clickRecords.put("gallery_click", true)
    }
}
