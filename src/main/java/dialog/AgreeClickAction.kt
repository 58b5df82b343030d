/*
 * Click handler for agreeing: logs the choice, dismisses the dialog hosted in the view, then
 * clears the agreement flag in memory and in stored preferences.
 */
package dialog

import androidx.compose.ui.platform.ComposeView
import com.obdatra.app.lib.promote.Analytics
import app.resources.PremiumUtils
import app.billing2.CoroutinePrefHelper.setBoolean
import kk.CommunityAgreementState
import ui.dialog.dismissComposeDialog

internal class AgreeClickAction(private val view: ComposeView) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("com_rule_popup_click", "agree")
        dismissComposeDialog(view)
        // Both the live state and the stored key are set to false.
        CommunityAgreementState.needShowAgreement.value = false
        val context = PremiumUtils.getContext()
        setBoolean(context, "NeedShowCommunityAgreementDialog", false)
    }
}
