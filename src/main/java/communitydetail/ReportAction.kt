/*
 * Closes the menu and logs a report event, then sets showStatePost for users with a cached profile
 * or sends others to the login page.
 */
package communitydetail

import android.content.Context
import androidx.compose.runtime.MutableState
import analytics.UiEvents
import app.listeners2.asFragmentActivity
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.fragment.MineFragment
import com.obdatra.app.lib.promote.Analytics

class ReportAction(
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val showStatePost: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        Analytics.logEvent("com_post_detail_actionBar", "report")
        // A non-null cached profile counts as signed in; otherwise a login popup event is recorded
        // with the source "com_report".
        if (BaseLoginPresenter.loadCachedProfile() != null) {
            showStatePost.value = true
        } else {
            UiEvents.reportLoginPopup("com_report")
            // The login page opens only when the context resolves to a fragment activity;
            // otherwise nothing more happens.
            context.asFragmentActivity()?.let {
                MineFragment.openLoginPage(it, "community", "com_report")
            }
        }

    }
}
