@file:JvmName("ColorShareDialogUtils")

package app.common

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melritor.ui.activity.BaseColorShareActivity
import ui.dialog.showDialog

/**
 * Runs [onGranted] once pictures may be written for saving or sharing: at once where no permission
 * is needed (Android 10 and later) or it is already held, else after the user grants it. A refusal
 * runs nothing.
 */
fun requestCameraPermission(activity: FragmentActivity, onGranted: () -> Unit) {
    val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    ) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activity.activityResultRegistry.register(
        "color_share_permission", ActivityResultContracts.RequestPermission()
    ) { granted ->
        launcher?.unregister()
        if (granted) onGranted()
    }
    launcher.launch(permission)
}

/** The save/share choice between the picture and the video; isShare picks the dialog's title. */
fun showVideoOrPictureSelectDialog(activity: BaseColorShareActivity<*, *>, callback: PermissionCallback, isShare: Boolean) {
    showDialog(activity, onDismiss = VideoPictureDialogHideNavigation(activity)) {
        VideoPictureDialogContent(isShare, activity, callback).invoke(this)
    }
}
