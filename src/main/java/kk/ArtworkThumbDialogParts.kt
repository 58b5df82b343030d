package kk

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.dialog.LocalPixColors
import java.io.File

/**
 * The artwork's picture: the saved colouring when the work is finished (or has saved progress),
 * else the picture file. Decoded off the main thread; blank until it is ready.
 */
@Composable
fun loadBitmap(path: String, finished: Boolean): Painter {
    val context = LocalContext.current
    val bitmap by produceState<ImageBitmap?>(null, path, finished) {
        value = withContext(Dispatchers.IO) {
            val saved = File(context.filesDir, DataBaseManager.getInstance().getSavedArtworkName(path))
            val file = if ((finished || saved.length() > 0) && saved.isFile) saved else File(path)
            BitmapFactory.decodeFile(file.absolutePath)?.asImageBitmap()
        }
    }
    return bitmap?.let { BitmapPainter(it) } ?: ColorPainter(Color.Transparent)
}

/** Pager page 0 is the whole jigsaw, pages 1 to 4 its pieces 0 to 3. */
fun DiyJigsawArtWork.getPathByIndex(index: Int): String =
    if (index == 0) path else DiyJigsawArtWork.getSmallPathByBigPath(path, index - 1)

/** Pages beside the current one are drawn smaller, so the centred page stands out. */
fun Modifier.transformCenter(scope: PagerScope, curPage: Int, context: Context, index: Int, width: Int): Modifier =
    graphicsLayer {
        val scale = if (index == curPage) 1f else 0.85f
        scaleX = scale
        scaleY = scale
    }

/** Opens the new-post page for the artwork (post mode, no tags). */
fun shareToCommunity(context: Context, artWork: ArtWork) {
    if (artWork.path.contains(DiyJigsawArtWork.DIY_JIGSAW)) {
        Analytics.logEvent("com_compDIY_share", "Large_comp_dialog")
    } else {
        Analytics.logEvent("com_compDIY_share", "comp_dialog")
    }
    NewPostActivityAutoBundle().apply {
        this.path = artWork.path
        artworkId = 0L
        actionType = NewPostActivity.ActionType.Post.index
        tags = arrayListOf()
    }.bind(context)
}

/** Reset confirmation: confirming resets the artwork and closes. */
@Composable
fun deleteDialog(dismiss: () -> Unit, reset: (ArtWork) -> Unit, artIcon: ArtWork) {
    val colors = LocalPixColors.current
    TextCancelAndConfirmDialog(
        R.string.waring_reset, colors.titleText,
        R.string.cancel, colors.cancelTextColor, colors.cancelButton, dismiss,
        R.string.reset, colors.confirmText, colors.confirmButton
    ) {
        reset(artIcon)
        dismiss()
    }
}

/** Delete confirmation: confirming deletes the artwork and closes. */
@Composable
fun deleteDialogV2(dismiss: () -> Unit, delete: (ArtWork) -> Unit, artIcon: ArtWork) {
    val colors = LocalPixColors.current
    TextCancelAndConfirmDialog(
        R.string.waring_delete, colors.titleText,
        R.string.cancel, colors.cancelTextColor, colors.cancelButton, dismiss,
        R.string.delete, colors.confirmText, colors.deleteTextColor
    ) {
        delete(artIcon)
        dismiss()
    }
}
