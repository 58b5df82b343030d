/*
 * Shows a Compose dialog on the activity asking whether the painting is complete, with a yes and a
 * no button. Each button first closes the dialog through dismissComposeDialog and only then runs
 * one of the two callbacks passed in, so each callback runs after the close call.
 */
package kk

import com.no.color.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import ui.dialog.dismissComposeDialog
import ui.dialog.getColors
import ui.dialog.showDialog
fun FragmentActivity.showCanvasFinishDialog(
    confirmAction: () -> Unit,
    cancelAction: () -> Unit,
) {
    showDialog(true) {
        // The box takes 0.7778 of the available width and wraps its height to its content, so the
        // dialog width scales with the screen.
        Box(
            Modifier.fillMaxWidth(0.7778F).wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Title and button labels come from string resources, and every color is read from
            // getColors() at the point of use.
            TextCancelAndConfirmDialog(
                title = R.string.painting_been_completed,
                titleColor = getColors().dialogTextColor,

                cancelText = R.string.canvas_no,
                cancelBackgroundColor = getColors().cancelBackgroundColor,
                cancelTextColor = getColors().cancelTextColor,
                onCancel = {
                    dismissComposeDialog(this@showDialog)
                    confirmAction.invoke()
                },

                confirmText = R.string.canvas_yes,
                confirmBackgroundColor = getColors().confirmBackgroundColor,
                confirmTextColor = getColors().confirmTextColor,
                onConfirm = {
                    dismissComposeDialog(this@showDialog)
                    cancelAction.invoke()
                }
            )
        }
    }
}
