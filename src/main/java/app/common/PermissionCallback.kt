package app.common

/** The two outcomes of the save/share choice: picture (onGranted) or video (onDenied). */
interface PermissionCallback {
    fun onGranted()

    fun onDenied()
}
