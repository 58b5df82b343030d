/*
 * Wraps the activity into a no-argument action that calls hideNavigationBar on it when invoked.
 */
package app.common

import com.melritor.ui.activity.BaseColorShareActivity
import ui.dialog.hideNavigationBar

internal class VideoPictureDialogHideNavigation(private val activity: BaseColorShareActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        hideNavigationBar(activity)
    }
}
