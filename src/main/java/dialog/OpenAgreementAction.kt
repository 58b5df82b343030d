/*
 * Opens the agreement page for the given activity via the shared manager's secondaryDelegate.
 */
package dialog

import android.app.Activity
import app.adsmanager.CommonAdUmManager

internal class OpenAgreementAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val providers = CommonAdUmManager.instance.secondaryDelegate
        providers.openAgreementPage(activity)
    }
}
