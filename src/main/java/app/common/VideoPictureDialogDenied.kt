/*
 * Adapts a PermissionCallback into a no-argument action that calls onDenied.
 */
package app.common

internal class VideoPictureDialogDenied(private val callback: PermissionCallback) : () -> Unit {
    override fun invoke() {
        callback.onDenied()
    }
}
