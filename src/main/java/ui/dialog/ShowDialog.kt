package ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.common.DialogHelper
import app.util3.DebugLog
import app.view.configureDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.no.color.R

/**
 * Shows compose content in a full-width dialog with a transparent window, under the app theme.
 * The dialog is kept in the view's tag, so the content closes it with dismissComposeDialog().
 * Only a FragmentActivity can host it (it lends the dialog view its lifecycle owners); for any
 * other activity nothing is shown.
 */
fun Activity.showDialog(
    canceledOnTouchOutside: Boolean = false,
    configure: Boolean = false,
    onDismiss: () -> Unit = {},
    content: @Composable ComposeView.() -> Unit
) {
    val activity = this
    val composeView = ComposeView(activity)
    composeView.setContent { ShowDialogContent(content, composeView) }
    val dialog = DialogHelper.SafeDialog.SafeDialogBuilder(activity).customView(composeView, false).build()
    composeView.setTag(R.id.compose_material_dialog, dialog)
    if (activity !is FragmentActivity) {
        DebugLog.logWithTag("BaseDialog", "this activity is Not FragmentActivity ,dialog Show need FragmentActivity $activity")
        return
    }
    dialog.view.setViewTreeLifecycleOwner(activity)
    dialog.view.setViewTreeViewModelStoreOwner(activity)
    dialog.view.setViewTreeSavedStateRegistryOwner(activity)
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    dialog.window?.let { window ->
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        attributes.width = activity.resources.displayMetrics.widthPixels
        window.attributes = attributes
    }
    if (configure) {
        dialog.configureDialog()
    }
    dialog.setOnDismissListener { onDismiss() }
    dialog.show()
}

@JvmName("showDialogFor")
fun showDialog(
    activity: Activity,
    canceledOnTouchOutside: Boolean = false,
    configure: Boolean = false,
    onDismiss: () -> Unit = {},
    content: @Composable ComposeView.() -> Unit
) = activity.showDialog(canceledOnTouchOutside, configure, onDismiss, content)

/** Hides the system navigation bar of this activity's window. */
fun Activity.hideNavigationBar() {
    ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
}

@JvmName("hideNavigationBarOf")
fun hideNavigationBar(activity: Activity) = activity.hideNavigationBar()
