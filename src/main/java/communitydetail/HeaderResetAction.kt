/*
 * Sets the follow dialog state to "-999", replacing any stored text.
 */
package communitydetail

import androidx.compose.runtime.MutableState

class HeaderResetAction(
    private val showStateFollowDialog: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        showStateFollowDialog.value = "-999"
    }
}
