package app.lock

import androidx.fragment.app.FragmentActivity
import app.listeners.ActionClickListener
import app.util3.DebugLog
import com.melritor.databinding.DialogAdErrorNewLayoutBinding
import com.melritor.databinding.DialogAdLoadingNewLayoutBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import lock_new.bindPressAction

abstract class BaseLockConfigureDialog {
    abstract val loadingConfigure: DialogConfig
    abstract val errorConfigure: DialogConfig

    /**
     * Suspends until button b resolves it with true; without a custom view nothing can resume it,
     * so it waits until cancelled.
     */
    suspend fun showLoadingDialog(activity: FragmentActivity): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val dialog = createDialog(loadingConfigure, activity)
            dialog.customView?.let { view ->
                val binding = DialogAdLoadingNewLayoutBinding.bind(view)
                binding.b.setOnClickListener(ActionClickListener {
                    dialog.dismiss()
                    continuation.resume(true)
                })
            }
            // Cancelling the caller closes the dialog so it does not stay on screen after the
            // coroutine is gone.
            continuation.invokeOnCancellation {
                if (dialog.isShowing) dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Resolves false when b closes the dialog and true when c asks to try again.
     */
    suspend fun showErrorDialog(activity: FragmentActivity): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val dialog = createDialog(errorConfigure, activity)
            dialog.customView?.let { view ->
                val binding = DialogAdErrorNewLayoutBinding.bind(view)
                binding.b.setOnClickListener(ActionClickListener {
                    DebugLog.logWithTag("zjx", "LockXmlConfigureDialog - showErrorDialog: user clicked close")
                    dialog.dismiss()
                    continuation.resume(false)
                })
                binding.c.bindPressAction {
                    DebugLog.logWithTag("zjx", "LockXmlConfigureDialog - showErrorDialog: user clicked tryAgain, isNeedNetWork=true")
                    dialog.dismiss()
                    continuation.resume(true)
                }
            }
            dialog.show()
        }
    }
}
