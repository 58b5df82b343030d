/*
 * Click action for the picture option: it closes the dialog's view first, then calls
 * requestCameraPermission with the activity and an action that reports onGranted to the callback.
 */
package app.common

import androidx.compose.ui.platform.ComposeView
import com.melritor.ui.activity.BaseColorShareActivity
import ui.dialog.dismissComposeDialog

internal class VideoPictureDialogPictureClick(
    private val view: ComposeView,
    private val activity: BaseColorShareActivity<*, *>,
    private val callback: PermissionCallback
) : () -> Unit {
    override fun invoke() {
        dismissComposeDialog(view)
        requestCameraPermission(activity, VideoPictureDialogGranted(callback))
    }
}
