/*
 * Validates the dialog's fields when confirm is pressed. A non-empty invite code under seven
 * characters triggers a toast and an analytics event and leaves the dialog open. Otherwise the
 * dialog in view is dismissed and onSubmit receives the pair (nickname, invite code). The nickname
 * itself is not checked.
 */
package kk

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import ui.dialog.dismissComposeDialog

internal class ConfirmClickHandler(
    private val activity: FragmentActivity,
    private val view: ComposeView,
    private val onSubmit: (confirm: Pair<String, String>) -> Unit,
    private val inviteCodeState: MutableState<TextFieldValue>,
    private val nicknameState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        // An entered invite code must have at least 7 characters
        if (inviteCodeState.value.text.isNotEmpty() && inviteCodeState.value.text.length < 7) {
            Toast.makeText(activity, R.string.fission_not_enough, Toast.LENGTH_LONG).show()
            Analytics.logEvent("invite_code_true", "false")
            return
        }

        dismissComposeDialog(view)
        onSubmit.invoke(Pair(nicknameState.value.text, inviteCodeState.value.text))
    }
}
