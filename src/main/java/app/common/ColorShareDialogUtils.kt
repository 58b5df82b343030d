@file:JvmName("ColorShareDialogUtils")

package app.common

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.adsmanager.Source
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

/**
 * Runs [onGranted] once pictures may be read from the gallery: at once when the permission is held,
 * else after the user grants it. A refusal calls [onDenied] with true when the system will no longer
 * ask, so that only the app settings can grant it. [source] is the screen that asks.
 */
fun requestMediaPermission(source: Source, activity: FragmentActivity, onGranted: () -> Unit, onDenied: (Boolean) -> Unit) {
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activity.activityResultRegistry.register(
        "media_permission_" + source.name, ActivityResultContracts.RequestPermission()
    ) { granted ->
        launcher?.unregister()
        if (granted) onGranted() else onDenied(!activity.shouldShowRequestPermissionRationale(permission))
    }
    launcher.launch(permission)
}

/** The save/share choice between the picture and the video; isShare picks the dialog's title. */
fun showVideoOrPictureSelectDialog(activity: BaseColorShareActivity<*, *>, callback: PermissionCallback, isShare: Boolean) {
    showDialog(activity, onDismiss = VideoPictureDialogHideNavigation(activity)) {
        VideoPictureDialogContent(isShare, activity, callback).invoke(this)
    }
}
