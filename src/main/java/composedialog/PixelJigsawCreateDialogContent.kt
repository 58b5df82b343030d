/*
 * Shows a cancel-or-continue prompt about creating a larger pixel jigsaw, drawn inside the
 * ComposeView that hosts the dialog. Cancel closes that view. Continue logs an analytics event,
 * opens a second dialog whose title and message keys depend on the dark flag and whose confirm
 * action is the given callback, and only then closes the first view. The top-level function wraps
 * the class as the receiver lambda that showDialog expects.
 */
package composedialog

import com.no.color.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.obdatra.app.lib.promote.Analytics
import kk.TextCancelAndConfirmDialog
import mirodex.MiroDexDialogContent
import app.listeners.PixelCompletionCallback
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.showDialog

/**
 * The three constructor values are read only inside the confirm handler. guide is not called here;
 * it is handed on as the second dialog's onConfirm.
 */
class PixelJigsawCreateDialogContent(
    private val activity: FragmentActivity,
    private val dark: Boolean,
    private val guide: PixelCompletionCallback
) : @Composable (ComposeView) -> Unit {
    @Composable
    override fun invoke(view: ComposeView) {
        // Width is 0.7778 of what the host allows, so a 360dp-wide host gives a card of about
        // 280dp. Height follows the dialog content.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7778f)
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Cancel only dismisses the hosting view and logs nothing. The event is logged only on
            // Continue.
            TextCancelAndConfirmDialog(
                title = R.string.pixel_jigsaw_create_msg,
                titleColor = getColors().titleColor,
                cancelText = R.string.cancel,
                cancelTextColor = getColors().cancelColor,
                cancelBackgroundColor = getColors().cancelBackground,
                onCancel = { dismissComposeDialog(view) },
                confirmText = R.string.continue_msg,
                confirmTextColor = getColors().onAccent,
                confirmBackgroundColor = getColors().buttonColor,
                onConfirm = {
                    Analytics.logEvent("diy_createLarger_dialog", "Continue")
                    val titleAndMsgKey = if (dark) {
                        // Step keys for the dark variant. The follow-up dialog receives them as
                        // its title and message.
                        Pair("dark/step_1", "dark/step_2")
                    } else {
                        // Same steps under the light prefix, used whenever dark is false.
                        Pair("light/step_1", "light/step_2")
                    }
                    val (title, msg) = titleAndMsgKey
                    showDialog(
                        activity = activity,
                        content = {
                            MiroDexDialogContent(
                                title = title,
                                message = msg,
                                onConfirm = guide
                            )(this)
                        }
                    )
                    dismissComposeDialog(view)
                }
            )
        }
    }
}

/**
 * The dialog as the composable content showDialog takes; the class alone has no compiled form of
 * the composable function type (invoking it threw AbstractMethodError).
 */
fun pixelJigsawCreateDialog(activity: FragmentActivity, dark: Boolean, guide: PixelCompletionCallback): @Composable ComposeView.() -> Unit =
    { PixelJigsawCreateDialogContent(activity, dark, guide)(this) }
