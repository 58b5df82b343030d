/*
 * Renders artworks as a two-column lazy grid of Android views hosted in Compose. DiyJigsawArtWork
 * items use a four-tile layout and all other artworks use a single-image layout. Each tile gets
 * two state holders, selected and pendingRemove, which createInProgressPage remembers once and
 * which its listeners can set. A pendingRemove with a non-empty path shows a delete confirmation,
 * and selected feeds artworkThumbDialog, whose callbacks start coloring, sharing, reset or delete
 * flows. The allowActions flag changes which screens are started, the flags they get, and how a
 * reset updates the view model's lists.
 */
package lk

import com.no.color.R
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.bean.ArtWork
import com.melritor.dao.bean.DiyJigsawArtWork
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.MineCompeleteArtworkBBinding
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.mvp.presenter.DiyPresenterAutoBundle
import com.melritor.mvp.presenter.DiySharePresenterAutoBundle
import com.melritor.ui.activity.JigsawShareActivityAutoBundle
import com.melritor.ui.kt_activity.MainBonusActivity
import com.melritor.viewModel.CreateViewModel
import app.ui.ActionClickListener
import analytics.AnalyticsEvents
import app.resources.PremiumUtils
import app.artwork.transform.BitmapUtils
import app.ui.click.BadgeClickListener
import app.ui.click.EventPoster
import app.ui.click.TaggedLogger
import kk.ArtworkThumbDialog as artworkThumbDialog
import kk.TextConfirmContent as textConfirmContent
import app.listeners2.asFragmentActivity
import app.glide2.GlideRequests
import app.listeners.MixedClickListener2
import app.listeners.MultiClickListener2
import app.util3.DebugLog
import app.util3.LongPressUtils
import app.util3.NightModeUtil
import app.view.ClickListenerDelegate
import app.view.PressScaleTouchListener

/**
 * Placeholder that both state holders start with and are set back to on dismiss, confirm or close.
 * The removal dialog is shown only while pendingRemove holds an artwork whose path is non-empty.
 */
private val emptyArtWork = ArtWork().apply { path = "" }

/**
 * Tile for a DiyJigsawArtWork, made of four sub-images loaded from item.path with the suffixes
 * _index_0 to _index_3. hideControls hides the three decor views.
 */
@Composable
fun CreateProgressItemDiyJigsaw(hideControls: Boolean, item: ArtWork, selected: MutableState<ArtWork>, viewModel: CreateViewModel, pendingRemove: MutableState<ArtWork>) {
    // The factory runs once when the view is created, so listeners, decor visibility and the
    // removal badge are fixed from the item at that point. The update block reloads the four
    // loading GIFs and the four tiles each time it runs.
    AndroidView(factory = { context ->
        val binding = MineCompeleteArtworkBBinding.inflate(LayoutInflater.from(context), null, false)
        binding.decorStart.visibility = if (hideControls) View.GONE else View.VISIBLE
        binding.decorCenter.visibility = if (hideControls) View.GONE else View.VISIBLE
        binding.decorEnd.visibility = if (hideControls) View.GONE else View.VISIBLE
        binding.root.setOnTouchListener(PressScaleTouchListener().also { it.pressedScale = 0.96f })
        binding.root.setOnClickListener(ClickListenerDelegate(MixedClickListener2(2, item, selected)))
        binding.ivAiWatermark.visibility = if (item.isAi) View.VISIBLE else View.GONE
        viewModel.communityArtworks[item.path]?.let {
            // The removal badge becomes visible only when the artwork's path has a
            // communityArtworks entry and that entry's postId is also a key of communityPostIds.
            // In every other case the badge keeps the visibility set by the layout.
            if (viewModel.communityPostIds.containsKey(it.postId)) {

                binding.communityRemove.visibility = View.VISIBLE
                binding.communityRemove.setOnClickListener(BadgeClickListener(1, pendingRemove, item))
            }
        }
        binding.root
    }, modifier = Modifier.fillMaxSize(), update = {
        val binding = MineCompeleteArtworkBBinding.bind(it)
        val gifId = if (NightModeUtil.isNightMode(PremiumUtils.application)) R.drawable.dark_loading else R.drawable.loading
        (Glide.with(it.context) as GlideRequests).asGifRequest().load(gifId).into(binding.loading0)
        (Glide.with(it.context) as GlideRequests).asGifRequest().load(gifId).into(binding.loading1)
        (Glide.with(it.context) as GlideRequests).asGifRequest().load(gifId).into(binding.loading2)
        (Glide.with(it.context) as GlideRequests).asGifRequest().load(gifId).into(binding.loading3)
        BitmapUtils.loadArtworkIntoView(item.path + "_index_0", binding.artwork0, binding.loading0)
        BitmapUtils.loadArtworkIntoView(item.path + "_index_1", binding.artwork1, binding.loading1)
        BitmapUtils.loadArtworkIntoView(item.path + "_index_2", binding.artwork2, binding.loading2)
        BitmapUtils.loadArtworkIntoView(item.path + "_index_3", binding.artwork3, binding.loading3)
    }
    )
}

/**
 * Tile for every artwork that is not a DiyJigsawArtWork: one image loaded from item.path, the same
 * press scaling and removal badge rule as the jigsaw tile, plus long-press setup on the container.
 */
@Composable
fun CreteProgressItemCommon(item: ArtWork, selected: MutableState<ArtWork>, viewModel: CreateViewModel, pendingRemove: MutableState<ArtWork>) {
    // The views are found by id with a non-null assertion, so the item_artwork layout must contain
    // every id used here, or inflation will throw.
    AndroidView(factory = { context ->
        val view = (LayoutInflater.from(context).inflate(R.layout.item_artwork, null, false))
        val container = view.findViewById<View>(R.id.item_container)!!
        container.setOnTouchListener(PressScaleTouchListener().also { it.pressedScale = 0.96f })
        container.setOnClickListener(ClickListenerDelegate(ActionClickListener(2, item, selected)))
        val starImg = view.findViewById<View>(R.id.ivAiWatermark)!!
        starImg.isVisible = item.isAi
        val removeView = view.findViewById<View>(R.id.community_remove)!!
        viewModel.communityArtworks[item.path]?.let {
            // Same rule as the jigsaw tile: the badge shows only if both the communityArtworks
            // lookup and the communityPostIds lookup succeed.
            if (viewModel.communityPostIds.containsKey(it.postId)) {

                removeView.visibility = View.VISIBLE
                removeView.setOnClickListener(MultiClickListener2(2, pendingRemove, item))
            }
        }
        view
    }, modifier = Modifier.fillMaxSize(), update = {
        val loadingId = if (NightModeUtil.isNightMode(PremiumUtils.application)) R.drawable.dark_loading else R.drawable.loading
        val loadingView = it.findViewById<ImageView>(R.id.item_loading)!!
        (Glide.with(it.context) as GlideRequests).asGifRequest().load(loadingId).into(loadingView)
        val image = it.findViewById<ImageView>(R.id.item_artwork)!!
        run {
            // Clearing the drawable first keeps a previously shown bitmap off screen while
            // loadArtwork fetches the new one.
            image.setImageDrawable(null)
            image.visibility = View.VISIBLE
            BitmapUtils.loadArtwork(item.path, image, loadingView)
        }

        LongPressUtils.setupLongPress(
            it.findViewById(R.id.collect_love),
            it.findViewById(R.id.item_container),
            it.findViewById(R.id.item_container),
            item.path,
            false,
            false,
            true
        )
    })
}

/**
 * Picks the tile by the runtime type of item. Only the jigsaw tile takes hideControls, which the
 * page passes as allowActions.
 */
@Composable
fun CreateProgressItem(hideControls: Boolean, item: ArtWork, selected: MutableState<ArtWork>, viewModel: CreateViewModel, pendingRemove: MutableState<ArtWork>) {
    if (item is DiyJigsawArtWork) {
        CreateProgressItemDiyJigsaw(hideControls, item, selected, viewModel, pendingRemove)
    } else
        CreteProgressItemCommon(item, selected, viewModel, pendingRemove)
}

/**
 * Builds the grid and the two dialogs. data is read by the grid, so changes to the
 * SnapshotStateList recompose the visible items.
 */
@Composable
internal fun createInProgressPage(data: SnapshotStateList<ArtWork>, allowActions: Boolean, viewModel: CreateViewModel, state: LazyGridState) {
    // remember keeps the same holder across recompositions, so every tile and dialog writes to and
    // reads from one shared state.
    val selected = remember {
        mutableStateOf(emptyArtWork)
    }
    val pendingRemove = remember {
        mutableStateOf(emptyArtWork)
    }

    // Captured once here and used by the dialog callbacks to start activities, delete files and
    // check for MainBonusActivity.
    val context = LocalContext.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(start = 9.dp, top = 8.dp, end = 9.dp, bottom = 11.5.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp)
    ) {
        // The key joins the path with hashCode, so two entries with the same path get different
        // keys whenever their hash codes differ. An item whose key changes gets a new slot, which
        // runs the tile factory again with the current item.
        itemsIndexed(data, key = { idx, item ->
            item.path+item.hashCode()
        }) { idx, item ->
            CreateProgressItem(allowActions, item, selected, viewModel, pendingRemove)
        }
    }
    // The dialog stays composed only while an artwork is pending removal. Setting pendingRemove
    // back to emptyArtWork hides it.
    if (pendingRemove.value.path.isNotEmpty()) {
        // Back press and outside taps dismiss the dialog and clear pendingRemove without deleting.
        // The confirm action clears pendingRemove after the delete is issued.
        Dialog(onDismissRequest = { pendingRemove.value = emptyArtWork }, properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)) {
            // The confirm action deletes the artwork that was pending at click time, then clears
            // the holder so the dialog closes.
            textConfirmContent(stringResource(id = R.string.remove_msg)) {
                viewModel.deleteArtWork(pendingRemove.value, allowActions, context)
                pendingRemove.value = emptyArtWork
            }
        }
    }
    // Closing the thumbnail dialog resets selected. The final argument is evaluated on each
    // recomposition and is true only when the selected path has no communityArtworks entry, a
    // cached profile exists, and allowActions is true.
    artworkThumbDialog(selected.value, {
        selected.value = emptyArtWork
    }, {
        // A missing entry gives null, and null == true is false, so only an existing entry with
        // type 1 counts as a community artwork.
        val isCommunityArtwork = viewModel.communityArtworks[it.path]?.let { ca -> ca.type == 1 } == true
        context.asFragmentActivity()?.let { act ->
            val url = if (it is DiyJigsawArtWork) it.currentPicPath else it.path
            // Three routes: a URL without "canvas" opens NewColorPresenterAutoBundle. A canvas URL
            // opens DiyPresenterAutoBundle when allowActions is false, or
            // DiySharePresenterAutoBundle when it is true.
            if (!url.contains("canvas")) {
                NewColorPresenterAutoBundle().apply {
                    originalPath = url
                    // Only when allowActions is false is the event logged and fromComplete set.
                    if (!allowActions) {
                        AnalyticsEvents.logCompColor()
                        fromComplete = true
                    }
                }.apply {
                    mIsCommunityArtwork = isCommunityArtwork
                }.startActivity(act)
            } else if (!allowActions) {
                DiyPresenterAutoBundle().apply { mPath = url }.start(act)
            } else {
                DiySharePresenterAutoBundle().apply {
                    mPath = url
                    // This branch runs only when allowActions is true, so the flag is always true
                    // here.
                    this.isFromUnFinisheCanvas = allowActions
                }.apply { needInit = true }.launch(act)
            }
        }
    }, {
        // For a jigsaw, showAi needs no community entry, a cached profile and allowActions. For
        // example, with allowActions true but no cached profile, showAi is false. For other
        // artworks showAi equals allowActions.
        val showAi = if (it is DiyJigsawArtWork) !viewModel.communityArtworks.containsKey(it.path) && BaseLoginPresenter.loadCachedProfile() != null && allowActions else allowActions
        val isCommunityArtwork = viewModel.communityArtworks[it.path]?.let { ca -> ca.type == 1 } == true
        DebugLog.logWithTag("devlog", "diyColorShare $it")
        context.asFragmentActivity()?.let { act ->
            val url = if (it is DiyJigsawArtWork) it.currentPicPath else it.path
            if (!url.contains("canvas")) {
                // A jigsaw whose current path has no "_index_" goes to the jigsaw share screen.
                // Single pieces and every other artwork go to NewColorPresenterAutoBundle marked
                // as unfinished.
                if (it is DiyJigsawArtWork && !url.contains("_index_")) {
                    JigsawShareActivityAutoBundle().apply {
                        path = url
                        isDiyJigsaw = true
                        canPost = showAi
                    }.start(act)
                } else {
                    NewColorPresenterAutoBundle().apply {
                        originalPath = url
                        mIsFromUnfinished = true
                        mIsCommunityArtwork = isCommunityArtwork
                    }.startActivity(act)
                }
            } else
                DiySharePresenterAutoBundle().apply {
                    mPath = url
                    this.isFromUnFinisheCanvas = showAi
                    isFromCompleted = false
                    needInit = true
                }.launch(act)
        }
    }, { artWork ->
        viewModel.run {
            // Resetting deletes the saved files, marks the pages as reset in the database, then
            // updates the UI state.
            if (artWork is DiyJigsawArtWork) {
                val bigPath = artWork.currentPicPath
                TaggedLogger.logMessage("diyColorReset path ", bigPath, "devlog")
                // A whole jigsaw expands into all its small paths. Each file is deleted in its own
                // try, so one failure is logged and the rest still run before the database reset
                // and resetArtwork.
                if (!bigPath.contains("_index_")) {
                    val pathList = DiyJigsawArtWork.getAllSmallPathByBigPath(bigPath)
                    pathList.forEach {
                        try {
                            BitmapUtils.deleteInternalFile(PremiumUtils.application, DataBaseManager.getInstance().getSavedArtworkName(it))
                        } catch (e: Exception) {
                            TaggedLogger.logMessage("diyColorReset error path ", it, "devlog")
                        }
                    }
                    DataBaseManager.getInstance().updatePagesToReset(pathList, artWork.type.toInt())
                    artWork.resetArtwork()
                } else {
                    // A single piece path deletes and resets only that one page.
                    try {
                        BitmapUtils.deleteInternalFile(context, DataBaseManager.getInstance().getSavedArtworkName(bigPath))
                    } catch (e: Exception) {
                        DebugLog.logWithTag("devlog", "diyColorReset error path $bigPath")
                    }
                    DataBaseManager.getInstance().updatePagesToReset(bigPath, artWork.type.toInt())
                }
            } else {
                DebugLog.logWithTag("devlog", "diyColorReset path ${artWork.path}")
                // This delete is not inside a try, so the database reset below runs only if it
                // returns normally.
                BitmapUtils.deleteInternalFile(context, DataBaseManager.getInstance().getSavedArtworkName(artWork.path))
                DataBaseManager.getInstance().updatePagesToReset(artWork.path, artWork.type.toInt())
                // Only a MainBonusActivity host gets its Mine fragment reset.
                if (context is MainBonusActivity) {
                    context.resetMineFragment()
                }
            }
            // When allowActions is false, a global change event is posted. Otherwise the artwork
            // is removed from completedList and inserted at the head of inProgressList.
            if (!allowActions) {
                EventPoster.post("global_change", null, EventBusManager.getInstance())
            } else {
                // The artwork is removed first, then inserted at index 0, so it appears first in
                // the in-progress list.
                completedList.remove(artWork)
                inProgressList.add(0, artWork)
            }
        }
    }, {
        // Deletes through the view model with the same allowActions flag that the removal dialog
        // uses.
        viewModel.run {
            // The flag passed is allowActions, true on the Completed page, the same as in the removal dialog.
            deleteArtWork(it, allowActions, context)
        }
    }, viewModel.communityArtworks.containsKey(selected.value.path).not() && BaseLoginPresenter.loadCachedProfile() != null && allowActions)
}
