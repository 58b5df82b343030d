/*
 * Logs an analytics event, opens the new-post screen in edit mode filled from the current post,
 * then dismisses the menu.
 */
package communitydetail

import android.content.Context
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.melritor.viewModel.CommunityDetailViewModel
import com.obdatra.app.lib.promote.Analytics

class EditTagEditAction(private val viewModel: CommunityDetailViewModel, private val context: Context, private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("com_post_detail_actionBar", "editTag")
        // The screen gets the post's URL, id and tag names from viewModel.postBean, with
        // actionType set to the Edit index.
        NewPostActivityAutoBundle().apply {
            path = viewModel.postBean.postUrl
            artworkId = viewModel.postBean.postId
            actionType = NewPostActivity.ActionType.Edit.index
            tags = viewModel.postBean.tagName

        }.start(context)
        // Dismissal runs only after start has been called.
        onDismiss()
    }
}
