/*
 * Gallery button handler for the empty create page: it asks the host fragment's photo picker to
 * show an ad and then pick, logs and records the click.
 */
package createpage

import app.adsmanager.Source
import analytics.AnalyticsEvents
import com.melritor.ui.fragment.CreateFragment

internal class GalleryEmptyAction(private val parent: CreateFragment.CreateFragmentEmptyHost) : () -> Unit {
    override fun invoke() {
        val fragment = parent.fragment
        // Same call as the create menu's gallery tab, including the 3 and OPEN_CAMERA_FROM_CREATE;
        // a null photoPicker skips only this step.
        fragment.photoPicker?.showAdThenPick(fragment.activity, 3, Source.OPEN_CAMERA_FROM_CREATE)
        AnalyticsEvents.logCreateClickGallery()
        fragment.clickRecords.put("gallery_click", true)
    }
}
