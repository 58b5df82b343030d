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
        // Paths containing "_DiyJigsaw" are logged as Large_comp_dialog. All other paths are
        // logged as comp_dialog.
        if (artWork.path.contains("_DiyJigsaw")) {
            Analytics.logEvent("com_compDIY_share", "Large_comp_dialog")
        } else {
            Analytics.logEvent("com_compDIY_share", "comp_dialog")
        }

        // Only path1 carries the image. authID is 0 and uriList is empty.
        val builder = NewPostActivityAutoBundle().apply {
            path1 = artWork.path
            authID = 0L
            type = NewPostActivity.ActionType.Post.index
            uriList = arrayListOf()
        }
        builder.start(
            context
        )
    }
}
