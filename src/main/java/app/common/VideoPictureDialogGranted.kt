/*
 * Adapts a PermissionCallback into a no-argument action that calls onGranted.
 */
package app.common

internal class VideoPictureDialogGranted(private val callback: PermissionCallback) : () -> Unit {
    override fun invoke() {
        callback.onGranted()
    }
}
