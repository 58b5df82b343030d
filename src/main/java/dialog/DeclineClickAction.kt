/*
 * Click handler for declining: logs the choice, dismisses the dialog, then runs the caller's
 * callback, without touching any stored flag.
 */
package dialog

import androidx.compose.ui.platform.ComposeView
import com.obdatra.app.lib.promote.Analytics
import ui.dialog.dismissComposeDialog

internal class DeclineClickAction(private val view: ComposeView, private val onDecline: () -> Unit) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("com_rule_popup_click", "decline")
        dismissComposeDialog(view)
        onDecline()
    }
}
