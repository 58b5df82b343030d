package app.lock

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import app.util3.DebugLog
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ui.dialog.dismissComposeDialog
import ui.dialog.showDialog

/**
 * A lock dialog drawn in Compose. Always uses the shared error and loading layouts from
 * DialogConfigs.
 */
abstract class ComposeConfigureDialog : BaseLockConfigureDialog(DialogConfigs.errorConfigure, DialogConfigs.loadingConfigure) {

    /**
     * onConfirm and onCancel are the dialog's button actions.
     */
    @Composable
    abstract fun Content(onConfirm: () -> Unit, onCancel: () -> Unit)

    /**
     * Suspends until Content reports a choice: confirm gives true, cancel gives false; the dialog
     * is dismissed before the caller resumes. Final, so subclasses customise only Content.
     */
    final override suspend fun showWatchDialog(context: FragmentActivity): Boolean {
        DebugLog.logWithTag("dev", "ComposeConfigureDialog ---- showWatchDialog ")
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                var dismiss: (() -> Unit)? = null
                continuation.invokeOnCancellation { context.runOnUiThread { dismiss?.invoke() } }
                context.showDialog(false, true) {
                    val dialog = this
                    dismiss = { dismissComposeDialog(dialog) }
                    if (continuation.isCancelled) dismissComposeDialog(dialog)
                    Content(
                        {
                            dismissComposeDialog(this)
                            continuation.resume(true)
                        },
                        {
                            dismissComposeDialog(this)
                            continuation.resume(false)
                        }
                    )
                }
            }
        }
    }
}
