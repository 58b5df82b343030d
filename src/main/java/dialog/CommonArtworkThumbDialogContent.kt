/*
 * Composes a rounded dialog card for one artwork: a close icon, a square thumbnail drawn from the
 * artwork's path, a row of fill, share, reset and delete tools, and an optional community-share
 * button. All behaviour comes from the constructor's callbacks and flag, so the class keeps no
 * state of its own. Fill, share and the community button call onDismiss before acting, while reset
 * and delete only pass the artwork on. Which tools appear or can share depends on substrings of
 * the path and on the database's finished flag.
 */
package dialog

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jl.ComposeBitmap as ComposeBitmapTool
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import modifiers.roundCorners
import ui.dialog.SpacerHeight
import ui.dialog.onClick as baseClickable
import ui.dialog.getColors
import ui.dialog.getColors3
import ui.dialog.gradientDialogButton
import kk.ArtWorkToolLayout

/**
 * showCommunityShare alone decides whether the community post button is added beneath the tool
 * row.
 */
class CommonArtworkThumbDialogContent(
    private val onDismiss: () -> Unit,
    private val showCommunityShare: Boolean,
    private val work: ArtWork,
    private val onFill: (ArtWork) -> Unit,
    private val onShare: (ArtWork) -> Unit,
    private val onReset: (ArtWork) -> Unit,
    private val onDelete: (ArtWork) -> Unit,
) {
    @Composable
    fun Content() {
        // The path is read once for the thumbnail and the "canvas" checks, while the click
        // handlers read work.path again when they run.
        val path = work.path

        // The close icon and the column are both children of this box, so the icon overlaps the
        // top-right corner of the content instead of taking its own row.
        Box (
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .roundCorners(10.dp)
                .background(getColors().background),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(R.drawable.create_close),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
                    .align(Alignment.TopEnd)
                    .baseClickable { onDismiss() }
            )

            Column(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // The thumbnail is a square whose side is 57.8% of the available width; on a 360
                // dp wide card that is about 208 dp.
                Box(
                    modifier = Modifier.fillMaxWidth(0.578f)
                        .aspectRatio(1f)
                        .roundCorners(10.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The bitmap fills the square and gets the same rounded clip and dialog
                    // background, so any transparent areas blend with the card.
                    ComposeBitmapTool(
                        path = path,
                        modifier = Modifier
                            .fillMaxSize()
                            .roundCorners(10.dp)
                            .background(getColors().background)
                    )
                }

                SpacerHeight(14)

                // 操作栏：填充、分享、重置、删除
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(13.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Fill dismisses the dialog first, then hands the artwork to onFill.
                    ArtWorkToolLayout(
                        R.drawable.create_artwork_color,
                        R.string.color_fill,
                        action = {
                            onDismiss()
                            onFill(work)
                        }
                    )

                    // Recomputed on each recomposition; an artwork qualifies when the database
                    // reports it finished, or whenever its path contains "canvas", regardless of
                    // that flag.
                    val canShare =
                        DataBaseManager.getInstance().isArtworkFinished(work.path) || path.contains("canvas")
                    ArtWorkToolLayout(
                        R.drawable.create_artwork_share,
                        R.string.share,
                        canShare,
                        action = {
                            onDismiss()
                            onShare(work)
                        }
                    )

                    // Canvas paths get no reset tool, so the row then holds three tools instead of
                    // four; reset does not dismiss the dialog itself.
                    if (!path.contains("canvas")) {
                        ArtWorkToolLayout(
                            R.drawable.create_artwork_reset,
                            R.string.reset,
                            action = { onReset(work) }
                        )
                    }

                    // Delete is shown for every artwork and, like reset, leaves dismissing to the
                    // caller.
                    ArtWorkToolLayout(
                        R.drawable.create_artwork_delete,
                        R.string.delete,
                        action = { onDelete(work) }
                    )
                }

                if (showCommunityShare) {
                    // The context is captured during composition because the click lambda below
                    // runs outside composition and cannot read LocalContext there.
                    val context = LocalContext.current
                    SpacerHeight(15)
                    gradientDialogButton(
                        text = stringResource(R.string.color_community_share),
                        getColors().gradientStart,
                        getColors3().gradientEnd,
                        fontSize = 14.sp,
                        widthFraction = 0.814f,
                        height = 5.181f
                    ) {
                        onDismiss()
                        // Both branches log the same event name; only the label differs,
                        // "Large_comp_dialog" for paths containing "_DiyJigsaw" and "comp_dialog"
                        // otherwise.
                        if (work.path.contains("_DiyJigsaw")) {
                            Analytics.logEvent("com_compDIY_share", "Large_comp_dialog")
                        } else {
                            Analytics.logEvent("com_compDIY_share", "comp_dialog")
                        }
                        // The post screen's bundle carries this artwork's path, a zero artwork id,
                        // the Post action index and an empty tag list, and is then bound to the
                        // captured context.
                        NewPostActivityAutoBundle().apply {
                            this.path = work.path
                            artworkId = 0L
                            actionType = NewPostActivity.ActionType.Post.index
                            tags = arrayListOf()
                        }.bind(context)
                    }
                }
            }
        }

    }
}
