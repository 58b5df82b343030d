package app.lock

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class LockXmlConfigureDialog : BaseLockConfigureDialog() {
    abstract val configure: DialogConfig

    /**
     * Watch-ad resolves true and close resolves false. Without a custom view no click can resume
     * it, so the call waits until cancelled.
     */
    suspend fun showWatchDialog(activity: FragmentActivity): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val dialog = createDialog(configure, activity)
            dialog.customView?.let { view ->
                view.bindContent(
                    onCloseClick = {
                        dialog.dismiss()
                        continuation.resume(false)
                    },
                    onWatchAdClick = {
                        dialog.dismiss()
                        continuation.resume(true)
                    }
                )
            }
            dialog.show()
        }
    }
}
