/*
 * Logs an unpublish analytics event, closes the menu, then sets showStatePost to true.
 */
package communitydetail

import androidx.compose.runtime.MutableState
import com.obdatra.app.lib.promote.Analytics

class EditTagUnpublishAction(private val onDismiss: () -> Unit, private val showStatePost: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("com_post_detail_actionBar", "unpublish")
        onDismiss()
        showStatePost.value = true

    }
}
