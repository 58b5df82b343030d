package app.lock

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util3.DebugLog
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A lock dialog from an XML layout. The error and loading dialogs use the shared configs; this
 * dialog's own layout is kept in configure. Defaults are a transparent background and width 280,
 * wider than the shared 240 error and loading dialogs.
 */
abstract class LockXmlConfigureDialog @JvmOverloads constructor(
    resId: Int,
    backGroundResId: Int = android.R.color.transparent,
    width: Float = 280.0f
) : BaseLockConfigureDialog(DialogConfigs.errorConfigure, DialogConfigs.loadingConfigure) {

    @JvmField
    val configure = DialogConfigure(resId, backGroundResId, width)

    /**
     * Subclasses wire onConfirm and onCancel into views of the inflated layout.
     */
    abstract fun bindContent(contentView: View, onConfirm: () -> Unit, onCancel: () -> Unit)

    /**
     * Watch-ad resolves true and close resolves false. Without a custom view no click can resume
     * it, so the call waits until cancelled. Final, so XML subclasses customise only bindContent.
     */
    final override suspend fun showWatchDialog(context: FragmentActivity): Boolean {
        DebugLog.logWithTag("dev", "LockXmlConfigureDialog ---- showWatchDialog ")
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val dialog = createDialog(configure, context)
                continuation.invokeOnCancellation { dialog.dismiss() }
                dialog.customView?.let { view ->
                    bindContent(view,
                        {
                            dialog.dismiss()
                            continuation.resume(true)
                        },
                        {
                            dialog.dismiss()
                            continuation.resume(false)
                        }
                    )
                }
                dialog.show()
            }
        }
    }
}
