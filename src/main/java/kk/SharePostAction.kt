/*
 * Share action: runs onDismiss, logs an analytics event, then opens the new post screen with the
 * artwork's path.
 */
package kk

import com.obdatra.app.lib.promote.Analytics
import android.content.Context
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle

class SharePostAction (
    private val onDismiss: () -> Unit,
    private val artWork: DiyJigsawArtWork,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        onDismiss()
        // Paths containing _DiyJigsaw log the label Large_comp_dialog; all others log comp_dialog,
        // under the same event name.
        if (artWork.path.contains("_DiyJigsaw")) {
            Analytics.logEvent("com_compDIY_share", "Large_comp_dialog")
        } else {
            Analytics.logEvent("com_compDIY_share", "comp_dialog")
        }

        // Only path carries the image. artworkId is 0 and tags is empty.
        val builder = NewPostActivityAutoBundle().apply {
            path = artWork.path
            artworkId = 0L
            actionType = NewPostActivity.ActionType.Post.index
            tags = arrayListOf()
        }
        // The screen is started from the context supplied when the action was built.
        builder.start(
            context
        )
    }
}
