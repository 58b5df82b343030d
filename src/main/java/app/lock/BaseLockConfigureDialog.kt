/*
 * Shows lock dialogs described by a DialogConfigure and lets suspending callers wait for the
 * user's choice. The loading and error dialogs switch to the main thread and are built through
 * createDialog. Each one has buttons in its bound custom view that resume the coroutine, and is
 * dismissed if the caller is cancelled. createDialog makes every dialog non-cancelable, so only
 * those buttons or cancellation end the wait. It also attaches an ActivityDismissListener when
 * isWatchAdDialog holds.
 */
package app.lock

import androidx.fragment.app.FragmentActivity
import app.common.DialogHelper
import app.util3.DebugLog
import app.view.configureDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.databinding.DialogAdErrorNewLayoutBinding
import com.melritor.databinding.DialogAdLoadingNewLayoutBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lock_new.WatchAdGetCoinConfigure

abstract class BaseLockConfigureDialog(
    @JvmField val errorConfigure: DialogConfigure?,
    @JvmField val loadingConfigure: DialogConfigure?
) : ConfigureDialog {

    override fun allowsWatchAd(): Boolean = true

    /**
     * Resolves only true, when close is clicked, and otherwise waits until it is cancelled.
     * loadingConfigure must be non-null, or the !! throws.
     */
    suspend fun showLoadingDialog(activity: FragmentActivity): Boolean = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val dialog = createDialog(loadingConfigure!!, activity)
            dialog.customView?.let { view ->
                val binding = DialogAdLoadingNewLayoutBinding.bind(view)
                binding.close.setOnClickListener {
                    dialog.dismiss()
                    continuation.resume(true)
                }
            }
            // Dismisses only while the dialog is still showing, because a button click may already
            // have dismissed it.
            continuation.invokeOnCancellation {
                if (dialog.isShowing) dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Resolves false when b closes the dialog and true when c asks to try again. A null
     * errorConfigure means there is no error dialog: false at once.
     */
    override suspend fun showErrorDialog(context: FragmentActivity): Boolean {
        val configure = errorConfigure ?: return false
        DebugLog.logWithTag("dev", "LockXmlConfigureDialog - showErrorDialog")
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val dialog = createDialog(configure, context)
                dialog.customView?.let { view ->
                    val binding = DialogAdErrorNewLayoutBinding.bind(view)
                    binding.close.setOnClickListener {
                        DebugLog.logWithTag("zjx", "LockXmlConfigureDialog - showErrorDialog: user clicked close")
                        dialog.dismiss()
                        continuation.resume(false)
                    }
                    binding.tryAgain.setOnClickListener {
                        DebugLog.logWithTag("zjx", "LockXmlConfigureDialog - showErrorDialog: user clicked tryAgain, isNeedNetWork=true")
                        dialog.dismiss()
                        continuation.resume(true)
                    }
                }
                continuation.invokeOnCancellation {
                    if (dialog.isShowing) dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    fun createDialog(dialogConfigure: DialogConfigure, activity: FragmentActivity): MaterialDialog {
        val dialog = DialogHelper.createRatioWidthDialog(activity, dialogConfigure.resId, dialogConfigure.backGroundResId, dialogConfigure.width)
        // Back presses and outside touches are disabled, so no dismissal can happen without
        // resuming the waiting caller.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.configureDialog()
        if (isWatchAdDialog()) {
            dialog.setOnDismissListener(ActivityDismissListener(activity))
        }
        return dialog
    }

    /**
     * True by default for WatchAdGetCoinConfigure subclasses; overriding this decides whether
     * createDialog attaches the dismiss listener.
     */
    open fun isWatchAdDialog(): Boolean = this is WatchAdGetCoinConfigure
}
