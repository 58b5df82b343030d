package app.lock

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.dialog.dismissComposeDialog
import ui.dialog.showDialog

class ComposeConfigureDialog {
    /**
     * Suspends until Content reports a choice: confirm gives true, cancel gives false; the dialog
     * is dismissed before the caller resumes.
     */
    suspend fun showWatchDialog(activity: FragmentActivity): Boolean {
        return suspendCancellableCoroutine { continuation ->
            activity.showDialog(false, true, null) {
                Content(
                    onClickConfirm = {
                        dismissComposeDialog(this)
                        continuation.resume(true)
                    },
                    onClickCancel = {
                        dismissComposeDialog(this)
                        continuation.resume(false)
                    }
                )
            }
        }
    }
}
