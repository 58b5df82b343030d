/*
 * Handles a confirmed user-name edit by logging an analytics event and updating the view model's
 * name.
 */
package lk

import android.text.TextUtils
import com.melritor.viewModel.CreateViewModel
import app.util3.DebugLog
import com.obdatra.app.lib.promote.Analytics

internal class CreateHeadUserNameEdit(
    private val viewModel: CreateViewModel
) : (String) -> Unit {
    override fun invoke(userName: String) {
        DebugLog.logWithTag("dev", "myArtworkUserNameEditYes click")
        // Null or zero-length names stop here after the debug log. Names made only of spaces still
        // pass.
        if (TextUtils.isEmpty(userName)) {
            return
        }
        Analytics.logEvent("personal_alter", "name")
        viewModel.updateUserName(userName)
    }
}
